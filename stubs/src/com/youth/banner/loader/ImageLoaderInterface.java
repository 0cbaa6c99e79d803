// Stand-in for youth5201314 Banner v1 (com.youth.banner:banner 1.4.x, not served here).
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Makes the page view for one banner item and shows the item's image in it.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
