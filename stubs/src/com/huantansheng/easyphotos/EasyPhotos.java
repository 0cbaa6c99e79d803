// Stand-in for EasyPhotos (HuanTanSheng, com.github.HuanTanSheng:EasyPhotos 3.1.x, not served
// here): only its camera entry point.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;

/**
 * createCamera(...).start(requestCode) takes one photo with the system camera; the caller's
 * onActivityResult then gets an ArrayList of Photo under RESULT_PHOTOS.
 */
public class EasyPhotos {

    /** Result extra: ArrayList&lt;Photo&gt; with the photos taken. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /** The real library warms its album cache here; this stand-in has no album, so nothing to do. */
    public static void preLoad(Context context) {
    }

    /** {@code useWidth}: the real library then fills in the photo's size; Photo here has none. */
    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity);
    }
}
