/*
 * Binds HomeMidImg items into image cells of one shared height, with each cell's width following
 * its image's aspect ratio. The caller sets the height through setHeight, which rebinds every row.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidImg

/**
 * 首页中间 图片组件adapter
 */
class HomeCenterImageAdapter : BaseQuickAdapter<HomeMidImg, BaseViewHolder>(R.layout.item_home_center_full_image) {
    var mHeight = 0


    fun setHeight(height:Int){
        mHeight = height
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HomeMidImg) {

        holder.apply {
            getView<ImageView>(com.example.module_core.R.id.ivImage).apply {
                GlideUtils.loadImage(this@HomeCenterImageAdapter.context,item.imgUrl,this)

                // 等比换算
                val params = layoutParams
                // Example: mHeight 300, imgWidth 600 and imgHeight 400 give width 450. Until
                // setHeight is called, mHeight is 0 and the cell gets zero size.
                params.width = (mHeight * item.imgWidth / item.imgHeight.toDouble()).toInt()
                params.height = mHeight
                layoutParams = params
            }

        }

    }
}
