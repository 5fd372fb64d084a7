/*
 * Makes a preload folder inside the app's private files directory when constructed, and keeps its
 * absolute path, ending in a slash, in preloadPath.
 */
package com.garlavik;

import android.app.Activity;
import android.content.Context;

import java.io.File;

/**
 * 更新游戏资源：引擎从 preloadPath 目录读取资源更新包
 */
public class GameUpdateComponent {

    public String preloadPath;

    public GameUpdateComponent(Context context, Activity activity) {
        File dir = new File(context.getFilesDir(), "preload");
        dir.mkdirs();
        preloadPath = dir.getAbsolutePath() + "/";
    }
}
