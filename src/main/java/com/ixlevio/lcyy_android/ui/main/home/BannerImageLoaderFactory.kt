/*
 * Builds banner image loaders on demand.
 */
package com.ixlevio.lcyy_android.ui.main.home

import android.widget.ImageView
import com.ixlevio.common.utils.BannerRoundImageLoader

internal object BannerImageLoaderFactory : () -> BannerRoundImageLoader{
    /**
     * Each call returns a new loader using FIT_XY scaling, so images stretch to fill.
     */
    override fun invoke() = BannerRoundImageLoader(ImageView.ScaleType.FIT_XY,0)
}
