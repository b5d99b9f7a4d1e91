/*
 * Initializes the CJ ad SDK once per process with the app id, before any activity is created.
 */
package com.quanonix.www;

import android.app.Application;

import cj.mobile.CJMobileSdk;

/**
 * 应用入口：初始化广告 SDK。
 */
public class MyApplication extends Application {
    //广告 SDK 的应用 id
    private static final String AD_APP_ID = "quanonix";

    @Override
    public void onCreate() {
        super.onCreate();
        CJMobileSdk.init(this, AD_APP_ID);
    }
}
