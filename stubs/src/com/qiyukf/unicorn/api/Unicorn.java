// Stand-in for the NetEase QiYu customer-service SDK "Unicorn" (com.qiyukf.unicorn:unicorn, not
// served here). The customer-service host cannot run here.
package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * Keeps the configuration it is given and reports the SDK initialised once config and initSdk
 * have both been called. openServiceActivity opens nothing: the chat needs QiYu's servers.
 */
public class Unicorn {

    private static Context context;
    private static String appKey;
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static boolean initialized;

    private Unicorn() {
    }

    public static boolean config(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        Unicorn.context = context != null ? context.getApplicationContext() : null;
        Unicorn.appKey = appKey;
        Unicorn.options = options;
        Unicorn.imageLoader = imageLoader;
        return true;
    }

    /** Finishes initialisation; has no effect before config. */
    public static void initSdk() {
        initialized = context != null;
    }

    public static boolean isInit() {
        return initialized;
    }

    private static ConsultSource opened;

    /** The customer-service chat is not available here, so nothing is opened; the request is kept. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        opened = source;
    }

    /** The last chat the app asked to open (title, page, staff group), or null. */
    public static ConsultSource lastOpened() {
        return opened;
    }
}
