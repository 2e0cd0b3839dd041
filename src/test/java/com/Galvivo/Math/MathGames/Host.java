package com.Galvivo.Math.MathGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hotchemi.android.rate.AppRate;

/**
 * What a device gives the app and Robolectric does not: sound files that load, and a fresh
 * android-rate singleton for each test (Robolectric resets the media info after each test).
 * Its helpers start screens the way the app does, from the intent the previous screen sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {

    @Before
    public void host() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    static home startHome() {
        return Robolectric.buildActivity(home.class).setup().get();
    }

    /** Starts a game the way learning does, once home has read the saved level. */
    static <T extends Activity> ActivityController<T> startGame(Class<T> game, int operation, int level) {
        startHome();
        home.whichone = operation;
        home.select_level = level;
        return Robolectric.buildActivity(game).setup();
    }

    /** Presses the view with this id and starts the screen that it asked for. */
    static <T extends Activity> T press(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Opens learning from home for one operation button, 1 to 6. */
    static learning openLearning(int button) {
        home h = startHome();
        int[] buttons = {R.id.plus, R.id.minus, R.id.mul, R.id.div, R.id.power, R.id.root};
        return press(h, buttons[button - 1], learning.class);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the result dialog that ends a game, which must be showing. */
    static String result() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.result)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The view of an id named in code, such as "cercle3_player". */
    static View view(Activity screen, String id) {
        return screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
    }

    /** The colour of a plain shape: a view's background, or a drawable of the app's. */
    static int colour(View view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    static int colour(Activity screen, int drawable) {
        return ((GradientDrawable) screen.getResources().getDrawable(drawable)).getColor().getDefaultColor();
    }

    static void later(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The true result of a question as a game shows it, such as "12÷4=", "3⁴=?" or "√49=7",
     * failing where the question has no whole answer.
     */
    static int answer(String question) {
        String left = question.substring(0, question.indexOf('='));
        if (left.startsWith("\u221A")) {
            int x = Integer.parseInt(left.substring(1)), root = (int) Math.round(Math.sqrt(x));
            assertEquals(question, x, root * root);
            return root;
        }
        Matcher m = Pattern.compile("(\\d+)([+\\-×÷])(\\d+)").matcher(left);
        if (!m.matches()) {
            int digits = left.replaceAll("[^0-9].*", "").length(), exponent = 0;
            for (char c : left.substring(digits).toCharArray())
                exponent = exponent * 10 + "\u2070\u00B9\u00B2\u00B3\u2074\u2075\u2076\u2077\u2078\u2079".indexOf(c);
            return (int) Math.pow(Integer.parseInt(left.substring(0, digits)), exponent);
        }
        int x = Integer.parseInt(m.group(1)), y = Integer.parseInt(m.group(3));
        switch (m.group(2)) {
            case "+": return x + y;
            case "-": return x - y;
            case "×": return x * y;
            default:
                assertEquals(question, 0, x % y);
                return x / y;
        }
    }
}
