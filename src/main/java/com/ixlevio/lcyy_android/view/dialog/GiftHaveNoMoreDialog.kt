/*
 * Shows a bottom-anchored, full-width dialog listing gifts that have run out, with cancel and
 * confirm actions. Callers store the list and the confirm action through setDataList and
 * setCallBack, either before or after show(). onCreate then attaches the already-filled adapter
 * and wires the clicks. The heading comes from the home config when that value is set, otherwise
 * from a fixed default tip.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.view.dialog.adapter.GiftHaveNoMoreAdapter
import org.json.JSONArray

class GiftHaveNoMoreDialog(var mContext: Context) : AlertDialog(mContext) {

    /**
     * Created with the dialog rather than in onCreate, so setDataList can fill it before the views
     * exist.
     */
    private val listAdapter = GiftHaveNoMoreAdapter()

    /**
     * A no-op until setCallBack replaces it, so tapping confirm does nothing by default.
     */
    private var confirm: () -> Unit = {}

    fun setCallBack(confirm: (() -> Unit)) {
        this.confirm = confirm
    }


    fun setDataList(noMoreGiftList: ArrayList<GiftDetail>) {
        listAdapter.setList(noMoreGiftList)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_gift_have_no_more)
        //设置点击外部不消失
        setCanceledOnTouchOutside(false)
        // A null background drops the default dialog frame, so only the layout draws the visible
        // background.
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val display = window!!.windowManager.defaultDisplay
        val lp = window!!.attributes
        lp.width = display.width
        lp.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = listAdapter


        val homeConfigBean = HomeConfigUtils.getInstance().getHomeConfigBean()
        // A null or empty config value falls back to the fixed tip. Any other value must parse as
        // a JSON array, or the JSONArray constructor throws.
        if (StringUtils.isEmpty(homeConfigBean?.PROMOTION_GIFT_TITLE_ON_OFF)) {
            findViewById<TextView>(R.id.tvInvoiceTips).text =
                "购买的商品活动中的赠品已经送完了，下次记得早点哦。您可在选择赠品中查看活动明细，也可选择继续下单。涉及以下活动赠品："


        } else {
            val jsonArray = JSONArray(HomeConfigUtils.getInstance().getHomeConfigBean()?.PROMOTION_GIFT_TITLE_ON_OFF)
            findViewById<TextView>(R.id.tvInvoiceTips).text = "${AppUtils.listToStr(jsonArray, "")}涉及以下活动赠品："

        }





    }


    private fun initListener() {
        // Taps on the outer container act as tap-outside dismissal, since touch-outside cancel is
        // turned off in onCreate.
        findViewById<LinearLayout>(R.id.ll).setOnClickListener {
            dismiss()
        }

        //拦截内容区域点击，避免触发外层关闭
        findViewById<LinearLayout>(R.id.llContent).setOnClickFastListener {


        }
        findViewById<ImageView>(R.id.ivClose).setOnClickFastListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvCancel).setOnClickFastListener {
            dismiss()
        }
        // Runs only the callback; the dialog stays open unless the callback dismisses it.
        findViewById<TextView>(R.id.tvConfirm).setOnClickFastListener {
            confirm.invoke()
        }
    }

}
