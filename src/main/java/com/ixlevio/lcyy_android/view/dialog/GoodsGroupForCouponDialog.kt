/*
 * Shows a list of coupons for a goods group in a dialog that is anchored at the bottom and fills
 * the screen. During onCreate, the list passed to the constructor is bound to one shared
 * GetCouponAdapter. refreshList can replace that list later. When the adapter reports a get-coupon
 * action, the dialog passes the item on to the CallBack registered through setCallBack. The dialog
 * closes from the close icon, from a tap on the outer layout, or from the dismiss lambda given to
 * the adapter.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.adapter.GetCouponAdapter

class GoodsGroupForCouponDialog(// 上下文对象
    var mContext: Context, var skuCouponList: ArrayList<NewCouponBean>) : AlertDialog(mContext) {

    /**
     * Created lazily so that refreshList, setData and initViews all work on this one instance. The
     * lambda passed in dismisses this dialog whenever the adapter invokes it.
     */
    private val getCouponAdapter: GetCouponAdapter by lazy {
        GetCouponAdapter {
            dismiss()
        }
    }

    /**
     * Copies the given list into a new ArrayList, so callers may pass any List. If this is called
     * before the dialog is shown, the later onCreate resets the adapter to the constructor's
     * skuCouponList.
     */
    fun refreshList(skuCouponList: List<NewCouponBean>) {
        setData(ArrayList(skuCouponList))
    }

    private fun setData(skuCouponList: ArrayList<NewCouponBean>) {
        getCouponAdapter.setList(skuCouponList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_goods_group_coupon)
        // Outside taps do not cancel the dialog by themselves. The full-screen ll layout handles
        // them in initListener instead.
        setCanceledOnTouchOutside(false)

        // 设置窗口背景
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        // Fills the whole screen, so the outer ll layout covers every area around the content and
        // can catch taps there.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setWindowAnimations(R.style.dialog_anim)

        val d = window!!.windowManager.defaultDisplay // 获取屏幕宽、高用
        val p = window!!.attributes // 获取对话框当前的参数值
        // Sets the width in the attributes to the display width in pixels, with no horizontal
        // margin.
        p.width = d.width // 宽度设置为全屏
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }


    private fun initViews() {
        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            layoutManager = LinearLayoutManager(mContext)
            adapter = getCouponAdapter
        }
        getCouponAdapter.removeAllHeaderView()
        setData(skuCouponList)

    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }

        // 防止点击外面 不消失
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }

        // 防止点击里面 不消失
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener { }

        // lsn is read only when a coupon is tapped, so setCallBack may be called before or after
        // show. With no listener set, the tap does nothing here.
        getCouponAdapter.setCallBack(object : GetCouponAdapter.CallBack {
            override fun getCoupon(item: NewCouponBean) {
                lsn?.getCoupon(item)
            }
        })

    }

    private var lsn: CallBack? = null
    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }

    interface CallBack {
        fun getCoupon(item: NewCouponBean)
    }

}
