/*
 * Shows a coupon list in a full-screen dialog anchored to the bottom; tapping outside the window
 * does not cancel it. The list comes from the constructor in onCreate, and refreshList can replace
 * it later. Row clicks are dispatched by view id. The range view opens a coupon-type dialog, the
 * get button passes the coupon to the CallBack set through setCallBack, and the use button jumps
 * through ActivityRangeHelper.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.utils.AntiShakeUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.ActivityRangeHelper
import com.ixlevio.lcyy_android.helper.CouponHelper
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.adapter.GetCouponForCartAdapter

class GetCouponDialog(
    var mContext: Context,
    var couponList: List<NewCouponBean>?,
    var gotoGoodsDetails: (String) -> Unit,
) : AlertDialog(mContext) {
    /**
     * Stays null until setCallBack is called; while it is null, tvGet taps do nothing.
     */
    private var lsn: CallBack? = null

    //优惠券列表
    private val listAdapter = GetCouponForCartAdapter {
        // The adapter hands over a nullable string, and only non-null values reach
        // gotoGoodsDetails.
        it?.let(gotoGoodsDetails)
    }

    /**
     * 更新优惠券列表
     * @param skuCouponList
     */
    fun refreshList(skuCouponList: List<NewCouponBean>?) {
        // Passes a mutable copy of the list, or null when the argument is null.
        listAdapter.setList(skuCouponList?.toMutableList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_get_coupon)
        // Closing is left to the ivClose button and the ll container listener instead.
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim) //设置弹出动画
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        val d = window!!.windowManager.defaultDisplay
        val params = window!!.attributes
        params.width = d.width
        params.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        listAdapter.setList(couponList?.toMutableList())
        // Only these child ids raise the item-child clicks handled in initListener.
        listAdapter.addChildClickViewIds(R.id.tvGet, R.id.llUseType, R.id.tvGoUse)
    }

    private fun initListener() {
        listAdapter.setOnItemChildClickListener { _, view, position ->
            //判读是否重复点击
            if (AntiShakeUtils.isInvalidClick(view))return@setOnItemChildClickListener
            val checkItem = listAdapter.getItem(position)
            when (view.id) {
                R.id.llUseType -> {
                    LogUtils.i("hththt", "checkItem.useRange->${checkItem.useRange}", "checkItem.rangeList->${checkItem.rangeList}")
                    // A null rangeList is replaced with an empty list before it reaches the
                    // coupon-type dialog.
                    couponHelper.showCouponTypeDialog(checkItem.useRange, checkItem.rangeList?: mutableListOf())
                }
                R.id.tvGet -> {
                    lsn?.getCoupon(checkItem)
                }

                R.id.tvGoUse -> {
                    //跳转使用
                    activityRangeHelper.doJump(checkItem.useRange, checkItem.rangeList, { gotoGoodsDetails(it) }) {
                        dismiss()
                    }
                }
            }
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener { dismiss() }
        // Tapping the outer container closes the dialog, in place of cancelling on outside touch.
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
        //拦截内容区域点击，避免触发外层关闭
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {
        }
    }


    private val couponHelper by lazy {
        CouponHelper(context)
    }

    private val activityRangeHelper by lazy {
        ActivityRangeHelper(context)
    }

    interface CallBack {
        fun getCoupon(item: NewCouponBean)
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
