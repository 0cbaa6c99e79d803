/*
 * Wraps Glide requests for ImageViews: each method starts from Glide.with(context), adds its own
 * RequestOptions for placeholder, error image, caching and shape, and loads into the view.
 * loadRoundImage converts its dp radius with dip2px before building the transform.
 */
package com.ixlevio.common.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixlevio.common.R

/**
 * Glide 加载图片的统一入口。model 可以是网址、本地路径、File、Bitmap、Drawable 或资源 id，
 * 即 Glide 的 load(Object) 接受的任何东西。
 */
object GlideUtils {

    /**
     * 普通加载，加载中和失败都显示 placeholder（默认 ic_placeholder）。
     */
    fun loadImage(
        context: Context,
        model: Any?,
        imageView: ImageView,
        @DrawableRes placeholder: Int = R.mipmap.ic_placeholder
    ) {
        // The same drawable serves as placeholder and error image, and DiskCacheStrategy.ALL keeps
        // both the source and the transformed result on disk.
        Glide.with(context)
            .load(model)
            .apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(imageView)
    }

    /**
     * 不带占位图的加载（小图标用，加载前后不出现灰底）。
     */
    fun loadImageNormal(context: Context, model: Any?, imageView: ImageView) {
        // No options are added, so Glide's defaults apply, including its default disk caching.
        Glide.with(context).load(model).into(imageView)
    }

    /**
     * 只在加载失败时显示 error 图。
     */
    fun loadImageWithError(context: Context, model: Any?, imageView: ImageView, @DrawableRes error: Int) {
        Glide.with(context)
            .load(model)
            .apply(RequestOptions().error(error).diskCacheStrategy(DiskCacheStrategy.ALL))
            .into(imageView)
    }

    /**
     * 居中裁剪后切圆角，radius 单位 dp。
     */
    fun loadRoundImage(context: Context, model: Any?, imageView: ImageView, radius: Int) {
        val radiusPx = dip2px(context, radius.toFloat())
        // RoundedCorners needs a radius above 0, so a radius that converts to 0 px, such as 0 dp,
        // keeps only the center crop.
        val options = if (radiusPx > 0) {
            RequestOptions().transform(CenterCrop(), RoundedCorners(radiusPx))
        } else {
            RequestOptions().transform(CenterCrop())
        }
        Glide.with(context)
            .load(model)
            .apply(options.placeholder(R.mipmap.ic_placeholder).error(R.mipmap.ic_placeholder))
            .into(imageView)
    }

    /**
     * 加载 gif（如资源 id 的加载动画），循环播放。
     */
    fun loadGif(context: Context, model: Any?, imageView: ImageView) {
        Glide.with(context).asGif().load(model).into(imageView)
    }

    /**
     * 圆形头像，加载中和失败显示 placeholder（默认 ic_placeholder）。
     */
    fun loadCircleImage(
        context: Context,
        model: Any?,
        imageView: ImageView,
        @DrawableRes placeholder: Int = R.mipmap.ic_placeholder
    ) {
        // circleCropTransform cuts the image to a circle, and the placeholder and cache settings
        // are added on top of it.
        Glide.with(context)
            .load(model)
            .apply(
                RequestOptions.circleCropTransform()
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            )
            .into(imageView)
    }

    /**
     * dp 转 px，四舍五入到整数像素，如密度 3.0 时 12dp -> 36。
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, density 1.5 and 5
        // dp give 7.5 + 0.5 = 8.
        return (dpValue * scale + 0.5f).toInt()
    }
}
