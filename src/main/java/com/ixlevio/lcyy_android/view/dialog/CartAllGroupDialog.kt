/*
 * The promotions are split by status into two adapters: unachieved ones are always shown, and
 * achieved ones sit in a section that llGet collapses or expands through isOpenGet. onCreate first
 * makes the window a full-width sheet at the bottom, then fills the views, then wires the clicks.
 * A 去凑单 tap passes that item's activityRange, rangeList and callBack to
 * ActivityRangeHelper.doJump, together with a lambda that dismisses this dialog.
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
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.ActivityRangeHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.AllPromotion
import com.ixlevio.lcyy_android.view.dialog.adapter.CartAllGroupAdapter

/**
 * 购物车全部活动弹窗：上面是未达成的活动（还差多少、去凑单），下面可展开已达成的活动。
 * 去凑单按活动范围跳转，范围只有一个商品时交给 callBack（打开该 sku 的商品详情）。
 */
class CartAllGroupDialog(
    var mContext: Context,
    var allPromotionList: List<AllPromotion>,
    var callBack: (sku: String) -> Unit
) : AlertDialog(mContext) {

    /**
     * Both lists use the same adapter class; whether a row shows 去凑单 or 已达成 comes from each item's
     * status.
     */
    private val noGetAdapter = CartAllGroupAdapter()
    private val getAdapter = CartAllGroupAdapter()
    /**
     * Whether the achieved list is expanded; only setGetOpenView turns it into visibility and the
     * arrow icon.
     */
    private var isOpenGet = false

    /**
     * The helper is lazy, so it is only built on the first 去凑单 tap.
     */
    private val activityRangeHelper by lazy {
        ActivityRangeHelper(mContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_cart_all_group)
        setCanceledOnTouchOutside(true)
        // Removing the window background lets the layout's own shape show; the width set below
        // makes the sheet span the display.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val attributes = window!!.attributes
        attributes.width = display.width
        attributes.horizontalMargin = 0f
        // Views are looked up only after setContentView, and listeners are attached after the
        // lists are filled.
        initViews()
        initListener()
    }

    private fun initViews() {
        // status 1 是已达成
        val noGetList = allPromotionList.filter { it.status != 1 }
        val getList = allPromotionList.filter { it.status == 1 }

        findViewById<TextView>(R.id.tvContent).text =
            "共${allPromotionList.size}个活动，已达成${getList.size}个"

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = noGetAdapter
        noGetAdapter.setList(noGetList)

        findViewById<RecyclerView>(R.id.recyclerViewForGet).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerViewForGet).adapter = getAdapter
        getAdapter.setList(getList)

        // The divider only appears when both sections have items.
        findViewById<View>(R.id.line).visibility =
            if (noGetList.isNotEmpty() && getList.isNotEmpty()) View.VISIBLE else View.GONE
        // With nothing achieved, the toggle row is hidden, so the section cannot be opened.
        findViewById<LinearLayout>(R.id.llGet).visibility = if (getList.isEmpty()) View.GONE else View.VISIBLE
        // 没有未达成的活动时，已达成的直接展开
        isOpenGet = noGetList.isEmpty()
        setGetOpenView()
    }

    private fun setGetOpenView() {
        if (isOpenGet) {
            findViewById<RecyclerView>(R.id.recyclerViewForGet).show()
            findViewById<ImageView>(R.id.ivGet).setImageResource(R.mipmap.icon_pay_into_n_up)
        } else {
            findViewById<RecyclerView>(R.id.recyclerViewForGet).hide()
            findViewById<ImageView>(R.id.ivGet).setImageResource(R.mipmap.icon_pay_into_n_down)
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvAdd).setOnClickFastListener {
            dismiss()
        }
        findViewById<LinearLayout>(R.id.llGet).setOnClickFastListener {
            isOpenGet = !isOpenGet
            setGetOpenView()
        }
        // tvChouDan is registered as a child click id so the adapter reports its taps to the
        // listener below.
        noGetAdapter.addChildClickViewIds(R.id.tvChouDan)
        noGetAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvChouDan) {
                val item = noGetAdapter.getItem(position)
                // The final lambda dismisses this dialog; when it runs is up to
                // ActivityRangeHelper.
                activityRangeHelper.doJump(item.activityRange, item.rangeList, callBack) {
                    dismiss()
                }
            }
        }
        // ll is the area around the content; tapping it closes the dialog.
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }
        //拦截内容区域点击，避免触发外层关闭
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {
        }
    }
}
