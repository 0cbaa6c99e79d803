/*
 * Applies a warehouse the user picked. It saves the choice through the view model and the area
 * helper, notifies listeners only when the choice differs from the previous warehouse, and reports
 * the switch to analytics.
 */
package com.ixlevio.lcyy_android.ui.main.home

import com.example.module_core.helper.AreaWareHouseHelper
import com.example.module_core.utils.UserUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.main.bean.AreaWarehouse

/**
 * beforeWarehouse is the warehouse held before the choice, and startTime is the millisecond
 * timestamp the duration is measured from.
 */
internal class WareHouseSwitchListener(private val fragment: MainHomeFragment,
                              private val beforeWarehouse: String?,
                              private val startTime: Long) : (AreaWarehouse) -> Unit {

    override fun invoke(it: AreaWarehouse) {
        fragment.viewModel.saveSwitchWarehouse(it.warehouse)
        AreaWareHouseHelper.setAreaWareHouseStr(it)
        // A null beforeWarehouse counts as different from any non-null warehouse.
        if (!beforeWarehouse.equals(it.warehouse)) {
            LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").post("")
        }
        // The new warehouse is read back from the helper just set. The duration is in whole
        // seconds and truncated, so 4500 ms reports 4.
        SensorEventUtils.getInstance().warehouseSwitch(UserUtils.getInstance().getToken(),
            beforeWarehouse ?: "",
            AreaWareHouseHelper.getAreaWareHouseStr().warehouse,
            (System.currentTimeMillis() - startTime) / 1000)
    }

}
