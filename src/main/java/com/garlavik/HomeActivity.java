/*
 * Shows one web page in a full-screen WebView. The URL comes from the "htmlUrl" extra, which
 * MainActivity's onwebView interface sets. Cookies are cleared and JavaScript is enabled before
 * loading. MyWebViewClient keeps every navigation in the same view, and it starts and stops the
 * one shared progress dialog around each page load.
 */
package com.garlavik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class HomeActivity extends Activity {

    private WebView myWebView = null;
    /**
     * Created the first time a page starts and reused for later pages, so it always shows the
     * message it was first built with.
     */
    private SendingProgressDialog m_progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.home);
        myWebView=findViewById(R.id.homeView);

        // 清楚所有cookie
        CookieManager cookieManager = CookieManager.getInstance();
        // Runs before any page loads, so the page starts with no cookies left in this app's
        // WebView store.
        cookieManager.removeAllCookie();

        WebSettings mWebSettings = myWebView.getSettings();
        //允许使用JavaScript
        mWebSettings.setJavaScriptEnabled(true);

        //是否支持缩放
        mWebSettings.setSupportZoom(false);
        //是否显示有焦点的缩放点
        mWebSettings.setBuiltInZoomControls(false);

        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        //滚动条显示在内容区域外并覆盖在内容上
        myWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // 开启多窗口
        myWebView.getSettings().setSupportMultipleWindows(true);
        MyWebViewClient client =new MyWebViewClient();
        myWebView.setWebViewClient(client);


        Intent intent = getIntent();
        String htmlUrl = intent.getStringExtra("htmlUrl");

        myWebView.loadUrl(htmlUrl);


    }



    /**
     * Called from onPageStarted for every page; the msg argument only takes effect when the dialog
     * is first built.
     */
    protected void initSendingDialog(String msg) {
        if (m_progressDialog == null)
            m_progressDialog = new SendingProgressDialog(this, msg);
        m_progressDialog.start();
    }


    private class MyWebViewClient extends WebViewClient {
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // 拦截电话链接，不做加载
            if (url.startsWith("tel:")) {
                // Returning true without loading drops "tel:" links, so no dialer opens and the
                // current page stays.
                return true;
            }

            // Loading here and returning true keeps each link inside this WebView instead of
            // handing it to another app.
            view.loadUrl(url);
            return true;

        }





        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

            // The check covers a page that finishes when no onPageStarted has built the dialog.
            if (m_progressDialog != null)

                m_progressDialog.stop();

        }



        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);

            // A failure to open the dialog is only printed, so the page keeps loading without it.
            try {



                initSendingDialog("正在加载网页,请稍后...");



            } catch (Exception e) {

                e.printStackTrace();

            }

        }



    }






    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this activity at once instead of going back through the WebView history,
        // returning to the activity that opened it.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            finish();
        return super.onKeyDown(keyCode, event);
    }



}
