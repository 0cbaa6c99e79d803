/*
 * Shows a bottom-anchored dialog listing an order's certificate files grouped by type, each row
 * opening its file in a PDF or image viewer. onCreate styles the window, then initViews clamps and
 * sorts the list before handing it to the adapter. The adapter's row binding relies on that
 * sorting to show each type label once. The download-all button is handled by a CallBack
 * registered through setCallBack.
 */
package com.ixlevio.lcyy_android.ui.order_details.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogAptitudeDownloadForGoodsBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.ImageShowActivity
import com.ixlevio.lcyy_android.ui.main.PdfShowActivity
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderCertificateBean

/**
 * 下载商品资质
 */
class AptitudeDownloadForGoodsDialog(var mContext: Context, var list: List<OrderCertificateBean>) : AlertDialog(mContext) {

    /**
     * Inflated lazily with no parent, on first access in onCreate.
     */
    private val mBinding: DialogAptitudeDownloadForGoodsBinding by lazy {
        DialogAptitudeDownloadForGoodsBinding.inflate(
            LayoutInflater.from(
                mContext
            ), null, false
        )
    }
    private val mAdapter =
        object :BaseQuickAdapter<OrderCertificateBean,BaseViewHolder>(R.layout.item_aptitude_download_for_goods){
            override fun convert(holder: BaseViewHolder, item: OrderCertificateBean) {
                val tvTitle = holder.getView<TextView>(com.example.module_core.R.id.tv_title)
                val tvDownload = holder.getView<TextView>(R.id.tv_download)
                // Types 1 to 5 each get their own label; any other value, including zero or
                // negative, falls back to the same label as type 5.
                val resultType = when (item.type) {
                    1 -> {
                        "注册证"
                    }
                    2 -> {
                        "厂家资质"
                    }
                    3 -> {
                        "批次报告"
                    }
                    4 -> {
                        "报关单"
                    }
                    5 -> {
                        "其它文件"
                    }
                    else -> {"其它文件"}
                }
                // The label is made INVISIBLE rather than gone when the previous row has the same
                // type, so columns stay aligned. Since the list is sorted by type, types [1,1,3]
                // show labels on rows 0 and 2 only.
                tvTitle.text = resultType
                //过滤重复的
                if (holder.layoutPosition != 0 && item.type == data[holder.layoutPosition - 1].type) {
                    tvTitle.visibility = View.INVISIBLE
                } else {
                    tvTitle.show()
                }
                holder.setText(R.id.tv_content,item.showName)
                tvDownload.setOnClickFastListener {
                    // Only URLs ending in "pdf" open the PDF viewer; anything else, including a
                    // null URL, goes to the image viewer.
                    if (item.fileUrl?.endsWith("pdf") == true){
                        PdfShowActivity.startActivity(mContext,"",item.fileUrl)
                    }else{
                        ImageShowActivity.startActivity(mContext, "",item.fileUrl)
                    }

                }
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)
        setCanceledOnTouchOutside(true) //点击外边框dialog消失
        window!!.setWindowAnimations(R.style.dialog_anim)
        window?.setBackgroundDrawable(ColorDrawable(0))
        window!!.setGravity(Gravity.BOTTOM)
        val d: Display = window!!.windowManager.defaultDisplay
        val p: WindowManager.LayoutParams = this.window!!.attributes
        // Stretches the dialog to the full display width so it spans the bottom edge.
        p.width = d.width
        p.horizontalMargin = 0.0f
        initViews()
        initListener()
    }

    private fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerView.adapter = mAdapter
        // Mutates the caller's beans in place: types above 5 become 5, so they group with the
        // other-files rows. Values below 1 are left as they are and sort first.
        list.forEach{
            if(it.type>5){
                it.type = 5
            }
        }
        // sortedWith is stable, so rows keep their original order within each type group.
        mAdapter.setList(list.sortedWith { o1, o2 -> o1.type-o2.type })
    }

    private fun initListener() {
        // Does nothing if no callback has been set; lsn is read at click time, so it may be set
        // after show().
        mBinding.tvDownload.setOnClickFastListener {
            lsn?.downloadAll()
        }
        mBinding.ll.setOnClickFastListener {
            dismiss()
        }
        mBinding.ivClose.setOnClickFastListener {
            dismiss()
        }
        // The empty handler makes llContent clickable, so it consumes its own taps instead of
        // passing them on.
        mBinding.llContent.setOnClickFastListener {}
    }

    private var lsn : CallBack?=null
    fun setCallBack(lsn : CallBack?){
        this.lsn = lsn
    }
    interface CallBack{
        fun downloadAll()
    }
}
