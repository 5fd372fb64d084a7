/*
 * Opens a page through the game's onwebView call and checks HomeActivity's WebView, then drives
 * the exit dialog that back shows on the game screen. The page tests call the WebView's client
 * directly through its shadow. The confirm test blocks System.exit with a security manager, so it
 * can read the exit status and see which activities finished.
 */
package com.garlavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.security.Permission;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The web page screen that the game opens, and leaving the game.
 */
public class HomeAndExitTest extends AppTest {
    private static final String PAGE = "http://localhost/notice.html";

    private HomeActivity home;
    private WebView webView;

    /**
     * Fails early if the game's call did not start HomeActivity, before any test looks at its
     * WebView.
     */
    private void openPage() {
        fromGame("onwebView", PAGE);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        webView = home.findViewById(R.id.homeView);
    }

    @Test
    public void webViewShowsThePageFromTheGame() {
        openPage();
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Robolectric's WebView loads nothing, so the page-start and page-finish callbacks are
        // invoked by hand to show and then hide the progress dialog.
        client.onPageStarted(webView, PAGE, null);
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("正在加载网页,请稍后...", shadowOf(loading).getMessage().toString());
        client.onPageFinished(webView, PAGE);
        assertFalse(loading.isShowing());

        // true means the client handled the link itself; the last loaded URL shows it loaded the
        // link in the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "http://localhost/next.html"));
        assertEquals("http://localhost/next.html", shadowOf(webView).getLastLoadedUrl());

        // A key other than back must leave the screen open, and back must finish it.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void telLinksAreNotFollowed() {
        openPage();
        // The tel: link is consumed but not loaded, so the first page stays the last loaded URL.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:10086"));
        assertEquals(PAGE, shadowOf(webView).getLastLoadedUrl());
    }

    private AlertDialog exitDialog() {
        game.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("游戏自带退出界面", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void cancelKeepsTheGameRunning() {
        // The positive button keeps playing: after the looper runs, nothing may be logged to the
        // engine, exitGame included.
        exitDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());
        assertTrue(logged("EgretNative").isEmpty());
    }

    @Test
    public void confirmClosesEverythingAndExits() {
        // A second registered screen shows that confirming finishes activities beyond the game
        // itself.
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("htmlUrl", PAGE)).setup().get();
        MyAppalication.getInstance().addActivity(other);
        AlertDialog dialog = exitDialog();

        SecurityManager previous = System.getSecurityManager();
        // An array lets the anonymous manager record the status; -1 remains if exit is never
        // reached.
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit stopped by the test");
            }

            // An empty checkPermission allows every other action, including the setSecurityManager
            // call that restores the old manager.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException expected) {
            // System.exit(0) was reached
        } finally {
            // Restored in finally so that later tests in the same JVM run without the blocking
            // manager.
            System.setSecurityManager(previous);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(other.isFinishing());
        assertTrue(game.isFinishing());
        // start() cleared the log, so the engine's first entry must be its exitGame call.
        assertTrue(logged("EgretNative").get(0).startsWith("exitGame"));
    }
}
