/*
 * Serializable data for video playback. The companion factory builds it from a home find-video
 * item, copying the URL, name and thumbnail and taking the first product SKU.
 */
package com.ixlevio.lcyy_android.ui.find.bean

import com.ixlevio.lcyy_android.ui.main.bean.HomeFindVideoData
import java.io.Serializable

/**
 * 视频 播放 实体
 */
data class VideoPlayerBean(
    val videoUrl: String?,
    val sku:String?,
    val videoName: String,
    val thumb: String?
) : Serializable {

    companion object {
        fun getVideoPlayerBeanForHomeFindVideoData(data: HomeFindVideoData):VideoPlayerBean{
            return data.productSkuList.let {
                // A null or empty SKU list gives an empty-string sku rather than null.
                VideoPlayerBean(data.videoUrl,  if ((it?.size?:0) > 0)it?.get(0) else "",
                    data.videoName,data.thumb)
            }
        }
    }
}
