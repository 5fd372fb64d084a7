/*
 * When the inherited splash flow calls onSplashStop, this screen starts com.garlavik.MainActivity
 * by class name and finishes itself, so Back cannot return here; it reports landscape orientation.
 */
package com.garlavik;

import android.content.Intent;

import com.dj.tools.manager.DJ_SplashActivity;

/**
 * SplashScreen：欢迎界面
 */
public class Game_SplashActivity extends DJ_SplashActivity {
    @Override
    public void onSplashStop() {
        Intent intent = new Intent();
        intent.setClassName(this, "com.garlavik.MainActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public boolean getIsLandscape() {
        return true;
    }

}
