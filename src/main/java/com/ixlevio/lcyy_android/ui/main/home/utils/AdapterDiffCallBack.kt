package com.ixlevio.lcyy_android.ui.main.home.utils

import androidx.recyclerview.widget.DiffUtil
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidSku

/**
 * Compares two pages of a home goods component: the same SKU is the same item, and it is
 * unchanged when all its shown fields are equal.
 */
class AdapterDiffCallBack(
    private val oldList: List<HomeMidSku>,
    private val newList: List<HomeMidSku>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].proSku == newList[newItemPosition].proSku

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
