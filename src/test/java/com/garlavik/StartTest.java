/*
 * Checks the state that AppTest.start() leaves. The splash asked for landscape and finished. The
 * game screen puts the engine's root layout first in its content, covers that layout with the bg
 * loading image, keeps the screen on and has an existing preload directory. The application's
 * exit() then finishes the game screen.
 */
package com.garlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;

/**
 * The start: the README's start command runs this, from the launcher to the game screen.
 */
public class StartTest extends AppTest {

    @Test
    public void launcherGoesFromSplashToGameScreen() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, splash.getRequestedOrientation());
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());

        FrameLayout root = engine().getRootFrameLayout();
        assertSame(root, ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
        // The loading image must be the last, and so topmost, child of the root layout.
        ImageView loading = (ImageView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(R.drawable.bg, shadowOf(loading.getDrawable()).getCreatedFromResId());
        assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(new File(engine().config.preloadPath).isDirectory());

        // That the game screen is finishing afterwards shows it registered itself for exit().
        MyAppalication.getInstance().exit();
        assertTrue(game.isFinishing());
        System.out.println("Game screen shown: " + game.getLocalClassName() + " with the loading image over the engine's layout");
    }
}
