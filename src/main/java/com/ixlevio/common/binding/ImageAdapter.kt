/*
 * Data binding adapters that put images into an ImageView: an Int resource id is set directly,
 * while a String source is loaded through Glide with fitCenter, full disk caching and a
 * placeholder that also serves as the error image.
 */
package com.ixlevio.common.binding

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.ixlevio.common.R

object ImageAdapter {

    /**
     * Both setImageUrl overloads bind android:src; data binding chooses this one when the bound
     * value is an Int.
     */
    @BindingAdapter(value = ["android:src"], requireAll = false)
    @JvmStatic
    fun setImageUrl(imageView: ImageView, @DrawableRes src: Int) {
        imageView.setImageResource(src)
    }

    /**
     * @param imageView 原本的[View]
     * @param src       图片路径
     * @param placeholder 占位图
     */
    @BindingAdapter(value = ["android:src", "android:placeholder"], requireAll = false)
    @JvmStatic
    fun setImageUrl(imageView: ImageView, src: String?, @DrawableRes placeholder: Int) {
        // Because requireAll is false, an unbound placeholder arrives as 0, and 0 falls back to
        // R.mipmap.ic_placeholder for both the loading and the error image.
        val options = RequestOptions()
            .fitCenter()
            .placeholder(if (placeholder != 0) placeholder else R.mipmap.ic_placeholder)
            .error(if (placeholder != 0) placeholder else R.mipmap.ic_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(imageView.context)
            .load(src)
            .apply(options)
            .into(imageView)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:circleSrc", "android:placeholder"], requireAll = false)
    fun setCircleImageUrl(imageView: ImageView, circleSrc: String?, @DrawableRes placeholder: Int) {
        // Same options as the String setImageUrl plus circleCrop, bound through the separate
        // circleSrc attribute so it never clashes with android:src.
        val options = RequestOptions()
            .fitCenter()
            .placeholder(if (placeholder != 0) placeholder else R.mipmap.ic_placeholder)
            .error(if (placeholder != 0) placeholder else R.mipmap.ic_placeholder)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        Glide.with(imageView.context)
            .load(circleSrc)
            .apply(options)
            .into(imageView)
    }
}
