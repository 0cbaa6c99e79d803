/*
 * Shows each zone's bannerUrl as a rounded, center-cropped image loaded with Glide. The same white
 * placeholder is used while loading and on error, and disk caching is set to ALL.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 精品推荐
 */
class PromotionAdapter : BaseQuickAdapter<HomeZoneBean.HomeZoneData, BaseViewHolder>(
    R.layout.item_promotion
) {


    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: HomeZoneBean.HomeZoneData) {

        val mImage = helper.getView<ImageView>(R.id.image)
         // The transformations run in order: the crop fills the view first, then a 12dp radius
         // with zero margin rounds all four corners of the cropped bitmap. This is why the corners
         // stay visible whatever the source's aspect ratio.
         val options = RequestOptions.bitmapTransform(
            MultiTransformation<Bitmap>(
                CenterCrop(),
                RoundedCornersTransformation(
                    GlideUtils.dip2px(context, 12f),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
        ).placeholder(R.mipmap.ic_placeholder_white)
            .error(R.mipmap.ic_placeholder_white)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .load(item.bannerUrl)
            .apply(options).into(mImage)

    }

}
