/*
 * Draws one entry of a category menu from a MainTypeBean. The checked entry gets a white
 * background, a visible left marker and a bold title in the highlight colour. Entries flagged
 * isCheckTop or isCheckBottom get their own backgrounds.
 */
package com.ixlevio.lcyy_android.ui.main.type.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R

class MainTypeListAdapter : BaseQuickAdapter<MainTypeBean, BaseViewHolder>(R.layout.item_main_type_list) {
    override fun convert(helper: BaseViewHolder, item: MainTypeBean) {
        val mRlItem = helper.getView<RelativeLayout>(R.id.rlItem)
        val mIvLeft = helper.getView<ImageView>(R.id.ivLeft)
        val mTvTitle = helper.getView<TextView>(R.id.tvTitle)
        mTvTitle.text = item.typeName
        mRlItem?.setBackgroundResource(
            when {
                item.isCheck -> {
                    R.drawable.shape_g_ffffff
                }
                item.isCheckTop -> {
                    R.drawable.shape_g_f7f7f7_12_bottom_right
                }
                item.isCheckBottom -> {
                    R.drawable.shape_g_f7f7f7_12_top_right
                }
                else -> {
                    R.drawable.shape_g_f7f7f7
                }
            }
        )
        mIvLeft.visibility = if (item.isCheck) {
        View.VISIBLE
        } else {
        View.GONE
        }


        // The colour and typeface are set in both states, so a recycled holder never keeps the
        // checked look.
        mTvTitle.setTextColor(ContextCompat.getColor(context, if(item.isCheck)R.color.color_FF3300 else R.color.color_333333))
        mTvTitle.typeface = if(item.isCheck) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
