// Stand-in for the QiYu SDK (not served here).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Image loading the SDK delegates to the app. */
public interface UnicornImageLoader {

    /** Blocking load; null when the image cannot be loaded. */
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
