/*
 * Tests of the home screen. Settings are written to the default shared preferences before home
 * starts, and are read back after dialogs save them. The music player is reached through
 * reflection and the click player through home.click. The tests check muting and the release of
 * players on recreate, the language, level and exit dialogs, the store and share intents, and a
 * rate reminder on the third launch.
 */
package com.Galvivo.Math.MathGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class HomeTest extends Host {

    /**
     * home_sound is private, so reflection is the only way to reach the music player.
     */
    static MediaPlayer music(home h) throws Exception {
        java.lang.reflect.Field music = home.class.getDeclaredField("home_sound");
        music.setAccessible(true);
        return (MediaPlayer) music.get(h);
    }

    static void save(String key, String value) {
        // commit writes at once, so a home started right after this reads the new value.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(key, value).commit();
    }

    static String saved(String key) {
        // null when the key was never saved.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(key, null);
    }

    static Dialog open(home h, int id) {
        h.findViewById(id).performClick();
        // Assumes the click opened a dialog. ShadowDialog hands back the most recent one.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void startReadsSavedPreferencesAndPlaysMusic() throws Exception {
        // Saved values are read at start: "fr" gives French labels, and "Medium" is shown as
        // "Moyen" and sets select_level to 2.
        save("language", "fr");
        save("level_pref", "Medium");
        home h = startHome();
        assertEquals("Français", text(h, R.id.language));
        assertEquals("Moyen", text(h, R.id.level));
        assertEquals(2, home.select_level);
        assertEquals("x\u207F", text(h, R.id.power));
        assertTrue(music(h).isPlaying());
    }

    @Test
    public void soundButtonMutesAndUnmutesAndIsSaved() throws Exception {
        home h = startHome();
        // Muting activates the button, stops the music and saves "true" as a string.
        h.findViewById(R.id.sound).performClick();
        assertTrue(h.findViewById(R.id.sound).isActivated());
        assertFalse(music(h).isPlaying());
        assertEquals("true", saved("sound_pref"));

        // A new home reads sound_pref and starts muted and silent, and setclick then does not play
        // the click sound.
        home muted = startHome();
        assertTrue(muted.findViewById(R.id.sound).isActivated());
        assertFalse(music(muted).isPlaying());
        home.click.pause();
        home.setclick(home.click);
        assertFalse(home.click.isPlaying());

        muted.findViewById(R.id.sound).performClick();
        assertFalse(muted.findViewById(R.id.sound).isActivated());
        assertTrue(music(muted).isPlaying());
        assertEquals("false", saved("sound_pref"));
    }

    @Test
    public void aNewHomeReleasesThePlayersOfTheLastOne() throws Exception {
        ActivityController<home> controller = Robolectric.buildActivity(home.class).setup();
        MediaPlayer music = music(controller.get()), click = home.click;
        // recreate puts the old music and click players in the END state, and the new home's
        // players sound again.
        controller.recreate();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(click).getState());
        assertTrue(music(controller.get()).isPlaying());
        home.setclick(home.click);
        assertTrue(home.click.isPlaying());
    }

    @Test
    public void languageDialogMarksSavedLanguageAndAppliesTheChoice() {
        save("language", "es");
        home h = startHome();
        Dialog dialog = open(h, R.id.language);
        int white = h.getResources().getColor(R.color.white);
        // The saved language is marked with a white background, while the others have colour 0.
        assertEquals(white, ((ColorDrawable) dialog.findViewById(R.id.espagnol).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) dialog.findViewById(R.id.english).getBackground()).getColor());

        dialog.findViewById(R.id.italiano).performClick();
        // ok dismisses the dialog, saves "it" and relabels home. A learning screen opened
        // afterwards shows Italian text too.
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("it", saved("language"));
        assertEquals("Italiano", text(h, R.id.language));
        assertEquals("Facile", text(h, R.id.level));
        assertEquals("Scrivi", text(openLearning(1), R.id.write));
    }

    @Test
    public void levelDialogChecksSavedLevelAndSavesTheNewOne() {
        home h = startHome();
        Dialog dialog = open(h, R.id.level);
        assertTrue(((RadioButton) dialog.findViewById(R.id.easy)).isChecked());
        dialog.findViewById(R.id.hard).performClick();
        dialog.findViewById(R.id.ok).performClick();
        // The level is saved as "Hard", and select_level becomes 3.
        assertEquals("Hard", saved("level_pref"));
        assertEquals("Hard", text(h, R.id.level));
        assertEquals(3, home.select_level);

        // Clearing the static value shows that a new home restores level 3 from the preferences
        // and checks hard in the dialog.
        home.select_level = 1;
        startHome();
        assertEquals(3, home.select_level);
        assertTrue(((RadioButton) open(startHome(), R.id.level).findViewById(R.id.hard)).isChecked());
    }

    @Test
    public void unknownSavedLevelLeavesTheDefaults() {
        // An unknown saved level leaves select_level at 2 and the level label empty.
        save("level_pref", "Impossible");
        home.select_level = 2;
        home h = startHome();
        assertEquals(2, home.select_level);
        assertEquals("", text(h, R.id.level));
    }

    @Test
    public void exitDialogNoStaysYesCloses() {
        home h = startHome();
        Dialog dialog = open(h, R.id.close);
        // No only dismisses the dialog, and Yes finishes home.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(h.isFinishing());
        open(h, R.id.close).findViewById(R.id.yes).performClick();
        assertTrue(h.isFinishing());
    }

    @Test
    public void rateOpensTheStoreOrFallsBackToTheWebPage() {
        home h = startHome();
        h.findViewById(R.id.rate).performClick();
        // The first tap sends ACTION_VIEW to the market details URI.
        Intent market = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.Galvivo.Math.MathGames", market.getDataString());

        String web = "http://play.google.com/store/apps/details?id=com.Galvivo.Math.MathGames";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(h.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checkActivities on, Robolectric starts only intents that resolve. The market URI no
        // longer resolves, while the web URL has the browser registered above, so the fallback is
        // what starts.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        h.findViewById(R.id.rate).performClick();
        assertEquals(web, shadowOf(h).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareOpensAChooserWithTheShareText() {
        home h = startHome();
        h.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a plain-text ACTION_SEND whose text ends with the store details id.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.Galvivo.Math.MathGames"));
    }

    @Test
    public void rateReminderShowsOnTheThirdLaunch() {
        // The launch count carries across homes within one test, since Host resets only the
        // android-rate singleton: the first two starts show no dialog, and the third shows one.
        startHome();
        startHome();
        assertNull(ShadowDialog.getLatestDialog());
        startHome();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
