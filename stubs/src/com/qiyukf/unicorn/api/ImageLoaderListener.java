// Stand-in for the QiYu SDK (not served here).
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** Receives an asynchronously loaded image. */
public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);
}
