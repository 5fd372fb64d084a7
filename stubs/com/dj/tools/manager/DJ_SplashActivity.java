// Stand-in for the channel SDK (sign-in, pay, exit), which no registry serves: not the real SDK.
// A plain splash that needs none of the app's resources, then onSplashStop().
package com.dj.tools.manager;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public abstract class DJ_SplashActivity extends Activity {

    public abstract void onSplashStop();

    public abstract boolean getIsLandscape();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIsLandscape()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        TextView splash = new TextView(this);
        splash.setText(getApplicationInfo().loadLabel(getPackageManager()));
        splash.setTextColor(Color.WHITE);
        splash.setBackgroundColor(Color.DKGRAY);
        splash.setGravity(Gravity.CENTER);
        setContentView(splash);
        if (savedInstanceState == null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    onSplashStop();
                }
            }, 2000);
        }
    }
}
