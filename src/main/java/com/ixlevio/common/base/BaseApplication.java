package com.ixlevio.common.base;

import android.app.Application;

/**
 * The application base: keeps the process-wide instance and the device id (ANDROID_ID, set by
 * the start screen) that requests send to the log host.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;
    public static String DID_DATA = "";

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
