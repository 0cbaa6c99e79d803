// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served here).
package com.downloader;

import android.content.Context;

/**
 * The app's sources only initialise the downloader, so this keeps the application context and
 * nothing else.
 */
public class PRDownloader {

    private static Context context;

    private PRDownloader() {
    }

    public static void initialize(Context context) {
        PRDownloader.context = context.getApplicationContext();
    }
}
