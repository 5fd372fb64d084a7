/*
 * Holds the running application in a static field, set in onCreate, and a list of activities added
 * through addActivity, so that exit() can finish all of them at once and then forget them.
 */
package com.garlavik;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用：保存退出游戏时要关闭的界面
 */
public class MyAppalication extends Application {

    private static MyAppalication instance;

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyAppalication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭保存的所有界面
     */
    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
