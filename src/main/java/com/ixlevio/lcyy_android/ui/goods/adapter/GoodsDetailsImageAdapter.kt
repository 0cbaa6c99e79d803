/*
 * Binds each gallery entry as either a still image or a video player. A non-empty imgPath takes
 * priority; otherwise the video branch runs only when both thumbUrl and videoUrl are present. The
 * video poster comes from GoodsDetailsActivity.videoBitmapMap, keyed by the raw videoUrl, when a
 * frame is cached there. Otherwise a background thread extracts a frame and posts the result to
 * the UI thread. The player's tag holds the bound item, so a late result for a row that has since
 * been recycled is dropped.
 */
package com.ixlevio.lcyy_android.ui.goods.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import cn.jzvd.JzvdStd

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.getVideoThumbnail
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.goods.bean.Img

import me.panpf.sketch.SketchImageView

class GoodsDetailsImageAdapter : BaseQuickAdapter<Img, BaseViewHolder>(R.layout.item_goods_details_image) {
    override fun convert(holder: BaseViewHolder, item: Img) {
        val image:SketchImageView = holder.getView(R.id.image)
        val videoplayer:JzvdStd = holder.getView(R.id.videoplayer)
        // The tag is set before branching so the asynchronous callback below can compare it by
        // identity with the item it was started for.
        videoplayer.tag = item
        if (!StringUtils.isEmpty(item?.imgPath)) {
            image.visibility = View.VISIBLE
            videoplayer.visibility = View.GONE
            // Any exception from zoom setup or display is caught and ignored, so a bad path leaves
            // the image blank instead of failing the bind.
            try {
                image.isZoomEnabled = false
                val zoomer = image.zoomer
                zoomer?.setReadMode(true)
                image.displayImage(item?.imgPath)
            } catch (ex: Exception) {

            }
        } else if (!StringUtils.isEmpty(item?.thumbUrl) && !StringUtils.isEmpty(item?.videoUrl)) {
            image.visibility = View.GONE
            videoplayer.visibility = View.VISIBLE
            // The player gets the URL-decoded link, but the cache lookup below uses the undecoded
            // videoUrl as its key.
            val videoLink = EncodeUtils.urlDecode(item?.videoUrl.orEmpty())
            videoplayer.setUp(videoLink, "")
            val screenWidth: Int = context.resources.displayMetrics.widthPixels
            // The player starts square at the screen width until a frame gives the real aspect
            // ratio.
            videoplayer.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth)
            val videoBitmap = GoodsDetailsActivity.videoBitmapMap[item?.videoUrl]
            if (videoBitmap == null) {
                try {
                    // Frame extraction runs on a plain thread, off the UI thread. This code only
                    // reads the cache and never writes to it.
                    Thread {
                        val bitmap = videoLink.getVideoThumbnail()
                        ThreadUtils.runOnUiThread {
                            // If the row was rebound to another item while extraction ran, the
                            // result is discarded.
                            if (videoplayer.tag !== item) return@runOnUiThread
                            if (bitmap != null) {
                                // The height keeps the frame's aspect ratio, multiplying before
                                // dividing in integer maths. For example, a 1080-pixel screen and
                                // a 1280×720 frame give 1080*720/1280 = 607.
                                val videoWidgetHeight = context.resources.displayMetrics.widthPixels * bitmap.height / bitmap.width
                                videoplayer.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoWidgetHeight)
                            }
                            // The layout change above still applies, but the poster is skipped
                            // once the activity is destroyed. The cast requires the adapter's
                            // context to be an Activity.
                            if ((context as Activity).isDestroyed) return@runOnUiThread
                            GlideUtils.loadImage(context, bitmap, videoplayer.posterImageView)
                        }
                    }.start()
                } catch (ex: Exception) {

                }

            } else {
                // A cached frame is sized with the same formula and loaded at once, with no
                // thread.
                val videoWidgetHeight = context.resources.displayMetrics.widthPixels * videoBitmap.height / videoBitmap.width
                videoplayer.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, videoWidgetHeight)
                GlideUtils.loadImage(context, videoBitmap, videoplayer.posterImageView)
            }

        }
    }
}
