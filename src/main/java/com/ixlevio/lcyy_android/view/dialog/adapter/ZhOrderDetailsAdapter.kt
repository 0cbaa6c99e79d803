/*
 * Binds each ordered bundle row: the bundle's image, tagged title, total quantity, formatted
 * payment price and included count, plus a nested list of its sub items. checkSku and the bundle's
 * composeIncludeQuantity are handed to ZhOrderDetailsChildAdapter, which uses them to pick which
 * sub item to highlight.
 */
package com.ixlevio.lcyy_android.view.dialog.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.getTagGap
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.order.bean.ComposeDetailBean
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

class ZhOrderDetailsAdapter(var checkSku: String) :
    BaseQuickAdapter<ComposeDetailBean, BaseViewHolder>(R.layout.adapter_zh_order_details) {
    override fun convert(holder: BaseViewHolder, item: ComposeDetailBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val iv_image = holder.getView<MySketchImageView>(R.id.iv_image)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_count = holder.getView<TextView>(R.id.tv_count)
        val tv_return = holder.getView<TextView>(R.id.tv_return)
        val tv_original = holder.getView<TextView>(R.id.tv_original)
        val tvHaveCount = holder.getView<TextView>(R.id.tvHaveCount)

        recyclerView.layoutManager = LinearLayoutManager(context)
        // A new child adapter is built on each bind, so the nested list and highlight follow the
        // bundle being shown.
        val mAdapter = ZhOrderDetailsChildAdapter(checkSku,item.composeIncludeQuantity)
        recyclerView.adapter = mAdapter
        mAdapter.setList(item.subComposeList)

        iv_image.getOptions().setMaxSize(1080, 1080)
        iv_image.displayImage(item.imgPath)
        tv_title.text = "${"套装".getTagGap()}${item.productName}"
        tv_count.text = "x${item.totalQuantity}"
        tv_return.show()
        tv_original.show()
        tv_return.text = AppUtils.DecimalFormat(item.paymentPrice)
        // The same composeIncludeQuantity drives this text and the child highlight, so a value of
        // 2 reads 包含2件该商品 and highlights only a sub item with checkSku and totalQuantity 2.
        tvHaveCount.text="包含${item.composeIncludeQuantity}件该商品"
    }

}
