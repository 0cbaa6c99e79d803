/*
 * Binds the home menu's closing sections. Each row shows a title, a remark, and a nested
 * two-column grid of that section's skuList, drawn by HomeMenuEndGoodsAdapter. A tap on a grid
 * item is debounced, then opens goods details through the shared MainHomeViewModel and reports the
 * click with the section's id and name.
 */
package com.ixlevio.lcyy_android.ui.main.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.utils.AntiShakeUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneGoodsBean
import com.ixlevio.lcyy_android.ui.main.home.viewModel.MainHomeViewModel

class HomeMenuEndAdapter(var viewModel: MainHomeViewModel) : BaseQuickAdapter<HomeZoneBean.HomeZoneData, BaseViewHolder>(R.layout.item_home_menu_end) {

    override fun convert(holder: BaseViewHolder, item: HomeZoneBean.HomeZoneData) {
        holder.setText(R.id.tvTitle, item.tagName)
        holder.setText(R.id.tvRemark, item.tagRemark)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // Each bind creates a new grid layout manager and a new inner adapter, so the inner click
        // listener always captures the current section item.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        val adapter = HomeMenuEndGoodsAdapter()
        recyclerView.adapter = adapter
        adapter.setList(item.skuList)
        adapter.setOnItemClickListener { _, view, position ->
            if (AntiShakeUtils.isInvalidClick(view)) {
                return@setOnItemClickListener
            }
            // The bean is read from the inner adapter's data, not from skuList. The navigation
            // call runs before the tracking call.
            val bean: HomeZoneGoodsBean.SkuListBean = adapter.data[position]
            viewModel.gotoGoodsDetails(context, bean.pdCode, bean.sku, bean.imgPath)
            SensorEventUtils.getInstance().itemClick(bean.sku, item.id, item.tagName)
        }
    }
}
