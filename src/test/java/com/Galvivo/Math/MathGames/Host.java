package com.Galvivo.Math.MathGames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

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

    /** Presses the view with this id and starts the screen that it asked for. */
    static <T extends Activity> T press(Activity from, int id, Class<T> screen) {
        from.findViewById(id).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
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
}
