/*
 * Places item views on a grid whose cell is one sixteenth of the measured width wide and 1.4 times
 * that high, positioning each item by margins. setData skips the rebuild when the new bean has the
 * same version and the same per-entry coupon ids. Otherwise it shows or hides itself, clears the
 * old children, and builds the new items in a post callback. Cell sizes are read from the last
 * onLayout when that callback runs. Built items are kept in views so they can be cleared and
 * receive allStop and allStart.
 */
package com.ixlevio.lcyy_android.ui.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidComponentDetailBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidComponentDetailData
import com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel

class HomeCenterTabLayout constructor(
    var mContext: Context,
    attrs: AttributeSet?
) : FrameLayout(mContext, attrs) {
    /**
     * Pixel sizes of one cell; both are zero until onLayout runs.
     */
    private var mTabWidth = 0
    private var mTabHeight = 0

    companion object {
        /**
         * Number of grid columns across the width.
         */
        const val WIDTH_NUN = 16
        private const val TAG = "HomeCenterTabLayout"
    }

    /**
     * Kept alongside the children so each item can be cleared, stopped or started.
     */
    private val views: ArrayList<HomeCenterItemLayout> = ArrayList()

    init {
        removeAllViews()
    }

    private var mData: HomeMidComponentDetailBean? = null

    fun setData(data: HomeMidComponentDetailBean?, viewModel: MainHomeViewModel) {
        // When the data is judged the same, the children and the visibility stay as they were.
        if (isSameData(mData, data)) {
            LogUtils.e(TAG, "数据是一样的")
            return
        }
        mData = data

        if ((data?.detailList?.size ?: 0) > 0) {
            this.show()
        } else {
            this.hide()
        }
        removeAllViews()
        post {
            // A later setData or clearData replaces mData, so a stale posted block exits instead
            // of adding outdated items.
            if (mData !== data) return@post
            data?.detailList?.forEach {
                views.add(doText(it.posX, it.posY, it, viewModel))
            }
        }
    }

    private fun isSameData(
        data: HomeMidComponentDetailBean?,
        data2: HomeMidComponentDetailBean?
    ): Boolean {
        // If either side is null, the data counts as different, so the first call and the call
        // after clearData always rebuild.
        if (data == null || data2 == null) return false
        if (data.detailList.size != data2.detailList.size) return false

        var isSameCoupon = true
        for (i in 0 until data.detailList.size) {
            // Id lists are compared in order, and a null list equals only another null list.
            if (data.detailList[i].couponList?.map {
                    it.id
                } != data2.detailList[i].couponList?.map { it.id }) {
                isSameCoupon = false
            }
        }

        LogUtils.e(
            TAG, "data.version == data2.version->${data.version == data2.version}",
            "isSameCoupon->$isSameCoupon"
        )

        return data.version == data2.version && isSameCoupon
    }

    override fun removeAllViews() {
        super.removeAllViews()
        // Each item's clear() runs before the list is emptied; init, setData and clearData all go
        // through here.
        views.forEach { it.clear() }
        views.clear()
    }

    fun clearData() {
        mData = null
        removeAllViews()
        this.hide()
    }

    private fun doText(
        xNum: Int,
        yInt: Int,
        homeMidComponentDetailData: HomeMidComponentDetailData,
        viewModel: MainHomeViewModel
    ): HomeCenterItemLayout {
        val layout = HomeCenterItemLayout(mContext)
        layout.setData(homeMidComponentDetailData, viewModel)
        // sizeType gives width and height in cells, so "2_1" means 2 cells wide and 1 cell high.
        val split = homeMidComponentDetailData.sizeType.split("_")
        try {
            addView(xNum, yInt, split[0].toInt(), split[1].toInt(), layout)
        } catch (e: Exception) {
            addView(xNum, yInt, 1, 1, layout)
        }
        return layout
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A width of 1080 gives 1080/16 = 67 px per cell, and a height of 1.4*67 = 93.8, truncated
        // to 93 px.
        mTabWidth = measuredWidth / WIDTH_NUN
        mTabHeight = (1.4 * mTabWidth).toInt()
    }


    private fun addView(xNum: Int, yInt: Int, widthNum: Int, heightNum: Int, view: View) {
        LogUtils.d(TAG, "mTabHeight->$mTabHeight", "mTabWidth->$mTabWidth")
        // With 67x93 cells, a 2_1 item at (3,2) is 134x93 with margins of 201 left and 186 top.
        // FrameLayout converts these params and keeps the margins.
        val params =
            LinearLayout.LayoutParams(mTabWidth * widthNum, mTabHeight * heightNum)
        params.setMargins(
            xNum * mTabWidth,
            yInt * mTabHeight, 0, 0
        )
        addView(view, params)
    }

    /**
     * Forwards the call to each built item.
     */
    fun allStop() {
        views.forEach { it.allStop() }
    }

    fun allStart() {
        views.forEach { it.allStart() }
    }

}
