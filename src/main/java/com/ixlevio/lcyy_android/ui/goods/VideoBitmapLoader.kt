/*
 * For each image entry with a video URL, builds a thumbnail and caches it in the activity's shared
 * videoBitmapMap, skipping URLs that are already cached.
 */
package com.ixlevio.lcyy_android.ui.goods

import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.extension.getVideoThumbnail
import com.ixlevio.lcyy_android.ui.goods.bean.Img

internal class VideoBitmapLoader(
    private val list: ArrayList<Img>,
    private val activity: GoodsDetailsActivity
) : () -> Unit {
    override fun invoke() {
        for (img in list) {
            if (!StringUtils.isEmpty(img?.videoUrl)) {
                val bitmap = GoodsDetailsActivity.videoBitmapMap[img?.videoUrl]
                if (bitmap == null) {
                    // Extraction runs on the calling thread; only the map write goes through
                    // launchUI.
                    val imageBitmap = getVideoThumbnail(img?.videoUrl!!)
                    activity.viewModel.launchUI {
                        // A null thumbnail returns early, so nothing is cached and a later run
                        // tries that URL again.
                        GoodsDetailsActivity.videoBitmapMap[img.videoUrl] = imageBitmap ?: return@launchUI
                    }
                }
            }
        }
    }
}
