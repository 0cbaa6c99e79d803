// Stand-in for youth5201314 Banner v1 (not served here).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Base loader whose pages are plain ImageViews. Subclasses load the image in displayImage. The
 * Banner sets CENTER_CROP on the view after createImageView and before displayImage, as v1 does,
 * so a loader that wants another scale type sets it in displayImage.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
