/*
 * Shows an order's shipping route. The companion starter packs a QueryRouteBean and the recipient
 * strings into the intent, initIntentData reads them back, and initView fills the header and the
 * list. Before the route list reaches the adapter, opCodes other than 50, 204 and 80 are rewritten
 * to 30 and the list is reversed, so row 0 is the last entry of routes. The adapter then draws one
 * status icon per run of equal opCodes and highlights row 0.
 */
package com.ixlevio.lcyy_android.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityQueryRouteBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteBean
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteData

class QueryRouteActivity : NewBaseVMActivity<NoViewModel, ActivityQueryRouteBinding>() {
    companion object {
        /**
         * The extra keys must match the ones read in initIntentData, and the bean is read back
         * with getSerializableExtra.
         */
        fun startActivity(context: Context, queryRouteBean: QueryRouteBean, recAddr: String, recName: String, recTel: String) {
            val intent = Intent(context, QueryRouteActivity::class.java)
            intent.putExtra("queryRouteBean", queryRouteBean)
            intent.putExtra("recAddr", recAddr)
            intent.putExtra("recName", recName)
            intent.putExtra("recTel", recTel)
            context.startActivity(intent)
        }
    }

    /**
     * All four fields stay null until initIntentData runs, and initView reads them.
     */
    private var queryRouteBean: QueryRouteBean? = null
    private var recAddr: String? = null
    private var recName: String? = null
    private var recTel: String? = null

    private val listAdapter: BaseQuickAdapter<QueryRouteData, BaseViewHolder> =
        object : BaseQuickAdapter<QueryRouteData, BaseViewHolder>(R.layout.item_query_route) {
            // Every status view is hidden first because holders are recycled; each bind then shows
            // only the views its row needs.
            override fun convert(helper: BaseViewHolder, item: QueryRouteData) {
                val viewIcon:ImageView=helper.getView(R.id.view_tag)
                val viewIconMiddle:View=helper.getView(R.id.view_tag_middle)
                val topLine:View=helper.getView(R.id.view_line_top)
                val tvStatus:TextView=helper.getView(R.id.tvStatus)
                val tvTime:TextView=helper.getView(R.id.tvTime)
                val tvContent:TextView=helper.getView(R.id.tvContent)

                viewIcon.hide();viewIconMiddle.hide();tvStatus.hide()

                if (helper.layoutPosition==0){
                    tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.color_333333))
                }else{
                    tvContent.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                }

                //如果与上一个item的opcode一致，代表上下部分颜色一致
                if (helper.layoutPosition!=0&& item.opCode == data[helper.layoutPosition-1].opCode){
                    viewIconMiddle.show()
                }else{
                    viewIcon.show();tvStatus.show()
                    // Code 80 uses the same icon at every position. Code 50 and all other codes
                    // use the _s icon at row 0 and the _n icon elsewhere. Code 204 shares the
                    // transit icon and differs only in its label.
                    when (item.opCode) {
                        80 -> {
                            viewIcon.setImageResource(R.mipmap.icon_wl_qs_n)
                            tvStatus.text = "已签收"
                        }
                        50 -> {
                            if (helper.layoutPosition==0){
                                viewIcon.setImageResource(R.mipmap.icon_wl_ls_s)
                            }else{
                                viewIcon.setImageResource(R.mipmap.icon_wl_ls_n)
                            }
                            tvStatus.text = "已揽件"
                        }
                        else -> {
                            if (helper.layoutPosition==0){
                                viewIcon.setImageResource(R.mipmap.icon_wl_ys_s)
                            }else{
                                viewIcon.setImageResource(R.mipmap.icon_wl_ys_n)
                            }
                            if (item.opCode == 204) {
                                tvStatus.text = "派件中"
                            } else {
                                tvStatus.text = "运输中"
                            }
                        }
                    }
                }
                // The line is shown again on every bind to undo a hide left over from recycling.
                // With 5 items, only position 4 has no top line.
                topLine.show()
                if (helper.layoutPosition==data.size-1){
                    topLine.hide()
                }
                tvTime.text = item.acceptTime
                tvContent.text = item.remark
            }
        }



    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = listAdapter
        mBinding.tvAAddress.text = recAddr
        mBinding.tvAName.text = recName
        mBinding.tvAPhone.text = recTel
        // When the bean is null, the title, the copy button and the list all stay unset.
        queryRouteBean?.let { queryRouteBean ->
            mBinding.tvDsfTitle.text = queryRouteBean.mailName + " / " + queryRouteBean.mailno
            mBinding.tvCopyNo.setOnClickFastListener {
                AppUtils.copyToClipboard(queryRouteBean.mailno)
                ToastUtils.showShort("复制成功")
            }
            // This normalises the opCodes before the list is reversed, so convert only ever sees
            // 50, 204, 80 or 30. It changes the bean's route objects in place.
            queryRouteBean.routes?.forEach {
                if (it.opCode!=50&&it.opCode!=204&&it.opCode!=80){
                    it.opCode=30
                }
            }
            // reversed() returns a new list and leaves the bean's own order as it was. Null routes
            // pass null to setList.
            val reversedData = queryRouteBean.routes?.reversed()
            listAdapter.setList(reversedData)
        }
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
    }

    /**
     * Nothing is loaded here; everything shown comes from the intent.
     */
    override fun initData(isLoadShow: Boolean) {

    }

    /**
     * The nullable cast gives null when the extra is missing and throws when it holds another
     * type.
     */
    override fun initIntentData() {
        queryRouteBean = intent.getSerializableExtra("queryRouteBean") as QueryRouteBean?
        recAddr = intent.getStringExtra("recAddr")
        recName = intent.getStringExtra("recName")
        recTel = intent.getStringExtra("recTel")
    }
}
