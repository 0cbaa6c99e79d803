/*
 * Shows a bottom-anchored, screen-filling dialog describing a bundled product from a
 * ZhGoodsDetailsBean. The header holds the image, name, model, quantity and price, and a
 * RecyclerView lists the component items. onCreate sets up the window, then initViews fills the
 * views from checkData and initListener wires up dismissal. Tapping the close icon or the outer ll
 * layout dismisses the dialog, while llContent takes its own clicks so taps on the content do not
 * reach ll.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.getTagGap
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean
import com.ixlevio.lcyy_android.view.dialog.adapter.ZhGoodsDetailsAdapter
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

class ZhGoodsDetailsDialog(
    var mContext: Context,
    var checkData: ZhGoodsDetailsBean
) : AlertDialog(mContext) {

    /**
     * The adapter is created on first access inside initViews, after the layout exists. The false
     * argument is passed to it unchanged.
     */
    private val zhGoodsDetailsAdapter by lazy { ZhGoodsDetailsAdapter(false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_zh_goods_details)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window!!.setWindowAnimations(R.style.dialog_anim)
        val d = window!!.windowManager.defaultDisplay // 为获取屏幕宽、高
        val p: WindowManager.LayoutParams = window!!.attributes // 获取对话框当前的参数值
        p.width = d.width //宽度设置为全屏
        p.horizontalMargin = 0f //设置自定义dialog水平边距为0
        initViews()
        initListener()
    }


    private fun initViews() {
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = zhGoodsDetailsAdapter
        // composeList may be null and is passed straight to setList.
        zhGoodsDetailsAdapter.setList(checkData.composeList)
        // The size cap is set on the view's options before displayImage is called. imgPath may be
        // null.
        findViewById<MySketchImageView>(R.id.ivImgPath)!!.options.setMaxSize(1080, 1080)
        findViewById<MySketchImageView>(R.id.ivImgPath)!!.displayImage(checkData.imgPath)
        // The product name is prefixed with whatever getTagGap returns for the 套装 tag text.
        findViewById<TextView>(R.id.tvProductName)!!.text = "套装".getTagGap() + checkData.productName
        findViewById<TextView>(R.id.tvProductModel)!!.text = checkData.productModel
        // A quantity of 0 hides the count. Any other value, negatives included, is shown as x plus
        // the number, so 3 gives x3.
        if (checkData.quantity == 0) {
            findViewById<TextView>(R.id.tvOnlyNum)!!.hide()
        } else {
            findViewById<TextView>(R.id.tvOnlyNum)!!.show()
            findViewById<TextView>(R.id.tvOnlyNum)!!.text = "x" + checkData.quantity
        }
        // An empty showPrice hides both the price and its unit. Otherwise the price text is shown,
        // and if it equals the literal 询价 the unit is hidden again so that only that text remains.
        if (StringUtils.isEmpty(checkData.showPrice)) {
            findViewById<TextView>(R.id.tvOnlyPrice)!!.hide()
            findViewById<TextView>(R.id.tvPriceUnit)!!.hide()
        } else {
            findViewById<TextView>(R.id.tvOnlyPrice)!!.show()
            findViewById<TextView>(R.id.tvPriceUnit)!!.show()
            findViewById<TextView>(R.id.tvOnlyPrice)!!.text = checkData.showPrice
            if (checkData.showPrice == "询价") {
                findViewById<TextView>(R.id.tvPriceUnit)!!.hide()
            }
        }
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.ivClose)!!.setOnClickFastListener {
            dismiss()
        }
        // ll dismisses through a plain click listener, unlike the close icon, which uses
        // setOnClickFastListener.
        findViewById<LinearLayout>(R.id.ll)!!.setOnClickListener {
            dismiss()
        }

        //防止点击穿透
        findViewById<LinearLayout>(R.id.llContent)!!.setOnClickFastListener {

        }
    }


    /**
     * Input for the dialog: composeList fills the list and the other fields fill the header. A
     * quantity of 0 or an empty showPrice hides the matching views.
     */
    data class ZhGoodsDetailsBean(
        var composeList: ArrayList<ComposeListBean>?,
        val imgPath: String?,
        val productName: String,
        val productModel: String,
        var quantity: Int,
        var showPrice: String
    )
}
