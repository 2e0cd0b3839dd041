package com.Galvivo.Math.MathGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomeTest extends Host {

    static MediaPlayer music(home h) throws Exception {
        java.lang.reflect.Field music = home.class.getDeclaredField("home_sound");
        music.setAccessible(true);
        return (MediaPlayer) music.get(h);
    }

    static void save(String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString(key, value).commit();
    }

    static String saved(String key) {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString(key, null);
    }

    @Test
    public void startReadsSavedPreferencesAndPlaysMusic() throws Exception {
        save("language", "fr");
        save("level_pref", "Medium");
        home h = startHome();
        assertEquals("Français", ((Button) h.findViewById(R.id.language)).getText().toString());
        assertEquals("Moyen", ((Button) h.findViewById(R.id.level)).getText().toString());
        assertEquals(2, home.select_level);
        assertEquals("x\u207F", ((Button) h.findViewById(R.id.power)).getText().toString());
        assertTrue(music(h).isPlaying());
    }
}
