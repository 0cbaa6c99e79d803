/*
 * Shows a bottom-anchored, full-screen dialog where the user picks at most one coupon for an
 * order, or picks no coupon, and hands the result back through CallBack. The coupon list is sorted
 * in place and fed to ChoiceCouponForOrderAdapter. The adapter's choice callback, the no-coupon
 * row and the confirm button all read and write one shared field, couponNum. showAllCheck redraws
 * the no-coupon check mark from that field after each change. refreshData should only run after
 * onCreate, because it looks up views in the layout that onCreate sets.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoiceCouponForOrderAdapter

/**
 * 下单选择优惠券
 * */
class ChoiceCouponForOrderDialog(
    var mContext: Context,
    var couponList: ArrayList<NewCouponBean>?,
    var userCouponNum: Int,
    var isHaveNewCoupon: Boolean
) : AlertDialog(mContext) {

    /**
     * Optional listener; every call goes through ?., so with none set, taps on get-coupon and
     * confirm do nothing.
     */
    private var lsn: CallBack? = null

    private val listAdapter = ChoiceCouponForOrderAdapter()

    /**
     * Shared selection state: -1 means no coupon, -2 means nothing decided yet, and 0 or more is a
     * position in listAdapter.data; onCreate seeds it from userCouponNum.
     */
    private var couponNum: Int = -1

    fun refreshData(couponList: ArrayList<NewCouponBean>?, userCouponNum: Int, isHaveNewCoupon: Boolean) {
        // Sorts the caller's list in place. The lambda names its parameters in swapped order, so
        // compare(a, b) works out as b against a: higher status comes first (status 2 before 1),
        // and within equal status the larger enableUseMoney comes first.
        couponList?.let { list ->
            list.sortWith(kotlin.Comparator { o2, o1 -> //使用逆向的比较器
                //状态相同时按可用金额排序
                if (o1.status == o2.status) {
                    o1.enableUseMoney.compareTo(o2.enableUseMoney)
                } else {
                    o1.status - o2.status
                }
            })
        }
        listAdapter.setList(couponList)
        findViewById<TextView>(R.id.tvGetCoupon).visibility = if (isHaveNewCoupon) View.VISIBLE else View.GONE
        // The caller's value replaces any selection made in the dialog before the check mark is
        // redrawn.
        couponNum = userCouponNum
        showAllCheck()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_coupon_for_order)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        // -1 is MATCH_PARENT for width and height, so the window covers the screen and the outer
        // ll area can catch taps that dismiss.
        window?.setLayout(-1, -1)

        val windowManager = window!!.windowManager
        val display = windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width
        lp.horizontalMargin = 0f

        // Must be set before initViews, whose showAllCheck reads it.
        couponNum = userCouponNum
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter
        findViewById<TextView>(R.id.tvGetCoupon).visibility = if (isHaveNewCoupon) View.VISIBLE else View.GONE
        // Same descending order as refreshData: status first, then enableUseMoney.
        couponList?.let { couponList ->
            couponList.sortWith(kotlin.Comparator { o2, o1 -> //使用逆向的比较器
                //状态相同时按可用金额排序
                if (o1.status == o2.status) {
                    o1.enableUseMoney.compareTo(o2.enableUseMoney)
                } else {
                    o1.status - o2.status
                }
            })
        }
        listAdapter.setList(couponList)
        // Shown by the adapter in place of an empty list.
        var view = View.inflate(mContext, R.layout.empty_view, null)
        view.findViewById<TextView>(R.id.tv_empty).text = "没有可用优惠券"
        listAdapter.setEmptyView(view)

        showAllCheck()
    }

    //渲染不使用状态
    private fun showAllCheck() {
        // The selected icon appears only for -1; both -2 and any coupon index show the unselected
        // icon.
        findViewById<ImageView>(R.id.ivAllCheck)
            .setImageResource(if (couponNum == -1) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n)

    }


    private fun initListener() {
        listAdapter.setCallBack(object : ChoiceCouponForOrderAdapter.CallBack {
            override fun choice(position: Int) {
                var item = listAdapter.data[position]
                // Tapping the already chosen coupon deselects it and falls back to no coupon (-1).
                // Tapping another coupon clears every flag first, so at most one stays chosen, and
                // couponNum becomes its position.
                if (item.isChoice) {
                    listAdapter.data.forEach {
                        it.isChoice = false
                    }
                    couponNum = -1
                    listAdapter.notifyDataSetChanged()
                    //去掉优惠券逻辑
                } else {
                    listAdapter.data.forEach {
                        it.isChoice = false
                    }
                    item.isChoice = true
                    couponNum = position
                    listAdapter.notifyDataSetChanged()
                }
                showAllCheck()
            }
        })
        findViewById<TextView>(R.id.tvGetCoupon).setOnClickFastListener {
            lsn?.getNewCoupon()
        }

        findViewById<LinearLayout>(R.id.llCheck).setOnClickFastListener {
            // Toggles the no-coupon row: -1 becomes -2, while -2 or any index becomes -1; every
            // coupon flag is cleared either way.
            if (couponNum == -1) {
                couponNum = -2
            } else {
                couponNum = -1
            }
            listAdapter.data.forEach {
                it.isChoice = false
            }

            listAdapter.notifyDataSetChanged()
            showAllCheck()
        }

        findViewById<TextView>(R.id.tvConfirm).setOnClickFastListener {
            // -2 blocks confirming with a prompt; -1 reports no coupon as null; otherwise the item
            // at that index is passed along with the index.
            when (couponNum) {
                -2 -> {
                    ToastUtils.showShort("请选择")
                }

                -1 -> {
                    lsn?.confirm(null, couponNum)
                }

                else -> {
                    lsn?.confirm(listAdapter.data[couponNum], couponNum)
                }
            }
        }
        // The close icon and the area outside llContent both dismiss without calling the listener.
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }

        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }

        // 拦截内容区域点击，避免触发外层关闭
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {

        }

    }


    interface CallBack {
        fun getNewCoupon()
        fun confirm(coupon: NewCouponBean?, couponNum: Int)
    }

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
