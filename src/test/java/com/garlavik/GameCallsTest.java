/*
 * Drives MainActivity's handlers the way the game's script would, through fromGame. Each test then
 * checks what the app did: the children of the engine's root layout, replies read back from the
 * EgretNative log by received, the clipboard, toasts or started intents. Tests for keys and the
 * lifecycle dispatch events or move the activity controller instead.
 */
package com.garlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's calls into MainActivity, the W/A/S/D keys, pause and resume.
 */
public class GameCallsTest extends AppTest {

    @Test
    public void hideLoadingViewRemovesTheLoadingImageOnce() {
        FrameLayout root = engine().getRootFrameLayout();
        int withImage = root.getChildCount();
        fromGame("hideLoadingView", "");
        assertEquals(withImage - 1, root.getChildCount());
        // A second hide must remove nothing more, so a count of withImage - 1 both times proves
        // the image is taken off only once.
        fromGame("hideLoadingView", "");
        assertEquals(withImage - 1, root.getChildCount());
    }

    @Test
    public void initializationSdkHidesLoadingAndAnswersTheGame() throws Exception {
        FrameLayout root = engine().getRootFrameLayout();
        int withImage = root.getChildCount();
        fromGame("initializationSDK", "");
        assertEquals(withImage - 1, root.getChildCount());
        // received strips the "onInitializeComplete: " prefix, leaving the JSON text that the app
        // sent to the game.
        JSONObject answer = new JSONObject(received("onInitializeComplete").get(0));
        assertEquals(0, answer.getInt("code"));
        // A delta of 0 demands exactly the double 1111.1.
        assertEquals(1111.1, answer.getDouble("gameVersion"), 0);
    }

    @Test
    public void messagesFromTheGameAreAnswered() {
        fromGame("sendToNative", "hello");
        // Each reply reaches the game under its own name: sendToNative is answered on sendToJS,
        // and @hhSwitchAccount on onLogout.
        assertEquals(Collections.singletonList("Get message: hello"), received("sendToJS"));
        fromGame("@hhSwitchAccount", "");
        assertEquals(Collections.singletonList("登出了"), received("onLogout"));
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        fromGame("@onCopy", "ABC123");
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openUrlStartsAViewIntent() {
        fromGame("@openUrl", "http://localhost/news.html");
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://localhost/news.html"), intent.getData());
    }

    @Test
    public void stateAndErrorsAreLogged() {
        fromGame("@onState", "running");
        fromGame("@onError", "404");
        fromGame("@onJSError", "undefined is not a function");
        List<String> log = logged("游戏主界面");
        assertTrue(log.contains("Get @onState: running"));
        assertTrue(log.contains("Get @onError: 404"));
        assertTrue(log.contains("Get @onJSError: undefined is not a function"));
    }

    @Test
    public void onlyWasdKeysReachTheGame() {
        // KEYCODE_Q is the control case: it is dispatched like the others but must produce no
        // message.
        int[] keys = {KeyEvent.KEYCODE_W, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_S, KeyEvent.KEYCODE_D, KeyEvent.KEYCODE_Q};
        for (int key : keys) {
            game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        // These are the Android key codes of W, A, S and D in the order dispatched (KEYCODE_W is
        // 51, A 29, S 47, D 32), sent as text; Q's code must be absent from both lists.
        List<String> wasd = Arrays.asList("51", "29", "47", "32");
        assertEquals(wasd, received("onKeyDown"));
        assertEquals(wasd, received("onKeyUp"));
    }

    @Test
    public void pauseAndResumeReachTheEngine() {
        controller.pause().resume();
        // start() cleared the log, so pause followed by resume must be the only EgretNative
        // entries.
        assertEquals(Arrays.asList("pause", "resume"), logged("EgretNative"));
    }
}
