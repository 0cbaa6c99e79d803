/*
 * Loads each banner page with Glide, building the transformation list from the view's scale type
 * and the radius in pixels.
 */
package com.ixlevio.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.loader.ImageLoader

/**
 * 轮播图的图片加载器：用 Glide 加载每一页，圆角半径 radius 单位为 px（0 表示不切圆角）。
 * scaleType 为 null 时沿用 Banner 给 ImageView 设的缩放方式；CENTER_CROP 时先裁剪再切圆角，
 * 圆角就落在看得见的四个角上。
 */
class BannerRoundImageLoader(
    private val scaleType: ImageView.ScaleType?,
    private val radius: Int
) : ImageLoader() {

    constructor(radius: Int) : this(null, radius)

    override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
        // The given scale type is set before the check below reads it, so it decides whether
        // CenterCrop is added.
        scaleType?.let { imageView.scaleType = it }
        val transformations = ArrayList<Transformation<Bitmap>>()
        if (imageView.scaleType == ImageView.ScaleType.CENTER_CROP) {
            transformations.add(CenterCrop())
        }
        // RoundedCorners only accepts a radius above 0.
        if (radius > 0) {
            transformations.add(RoundedCorners(radius))
        }
        // DiskCacheStrategy.ALL keeps both the downloaded source and the transformed result on
        // disk.
        var options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
        if (transformations.isNotEmpty()) {
            // With several transformations Glide applies them in list order; when the list is
            // empty, transform is skipped and Glide falls back to its own handling of the view's
            // scale type.
            options = options.transform(*transformations.toTypedArray())
        }
        Glide.with(context).load(path).apply(options).into(imageView)
    }
}
