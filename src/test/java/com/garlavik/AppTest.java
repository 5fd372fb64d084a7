package com.garlavik;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as a launcher does and plays the game's side through the engine stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Game_SplashActivity splash;
    protected ActivityController<MainActivity> controller;
    protected MainActivity game;

    /** The launch intent from the manifest starts the splash; after its time, the intent it sends starts the game. */
    @Before
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        splash = Robolectric.buildActivity(Game_SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        controller = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        game = controller.get();
        ShadowLog.clear();
    }

    protected EgretNativeAndroid engine() {
        return ReflectionHelpers.getField(game, "nativeAndroid");
    }

    /** A call from the game's script to the app. */
    protected void fromGame(String name, String message) {
        engine().callFromGame(name, message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What was logged under tag, in order. */
    protected static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The messages that the game received under name, in order. */
    protected static List<String> received(String name) {
        List<String> messages = new ArrayList<>();
        for (String message : logged("EgretNative")) {
            if (message.startsWith(name + ": ")) {
                messages.add(message.substring(name.length() + 2));
            }
        }
        return messages;
    }
}
