/*
 * Turns a city picked in the choice popup into a confirmed switch of the stored location. Picking
 * only opens a confirm dialog. Its right button marks the label as switching. It then either
 * restores the old label when offline, or sets the city code, updates the label, reports to
 * analytics, posts on the change_base_url bus and closes the popup.
 */
package com.ixlevio.lcyy_android.ui.main.home

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.LocationUtils
import com.example.module_core.constant.HomeConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.view.pop.ChoiceCityPopupWindow

internal class ChangeLocationCityListener(private val fragment: MainHomeFragment, private val pop: ChoiceCityPopupWindow) :
    ChoiceCityPopupWindow.OnClick {
    /**
     * pos is the popup's list index. Only 0, 1 and 2 map to a city code below. Any other index
     * keeps the current location but still runs the rest of the switch.
     */
    override fun check(pos: Int) {
        LogUtils.i(TAG, "切换城市选择了第" + pos + "项")
        val changeAreaContent = HomeConfigUtils.getInstance().homeConfigBean?.CHANGE_AREA_CONTENT
        val dialog = ConfirmAndCancelDialog(fragment.mContext as Context)
        dialog.setTitleStr("提示")
        // Falls back to the built-in CHANGE_ADDRESS_TEXT when the home config is missing or its
        // content is empty.
        dialog.setMessageStr(
            if (StringUtils.isEmpty(changeAreaContent)) HomeConfigUtils.getInstance().CHANGE_ADDRESS_TEXT else changeAreaContent)
        dialog.setBtnLeft("取消 ")
        dialog.setBtnRight("切换")
        dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
            override fun onClickLeft() {
                LogUtils.i(TAG, "取消切换城市")
                dialog.dismiss()
            }

            override fun onClickRight() {
                LogUtils.i(TAG, "确认切换城市")
                // This placeholder label shows at once, and both branches below replace it.
                fragment.viewModel.cityStr.setValue("切换中")
                if (!NetworkUtils.isConnected()) {
                    LogUtils.i(TAG, "切换城市", "获取banner失败")
                    SensorEventUtils.getInstance().setHostUrl2Location("首页切换失败", "manual_switch")
                    fragment.viewModel.cityStr.setValue(LocationUtils.location)
                    ToastUtils.showShort("切换商城失败，请重试")
                    return
                } else {
                    LogUtils.i(TAG, "切换城市", "获取banner成功")
                    when (pos) {
                        0 -> LocationUtils.setLocation("SH")
                        1 -> LocationUtils.setLocation("BJ")
                        2 -> LocationUtils.setLocation("GZ")
                    }
                    fragment.viewModel.cityStr.setValue(LocationUtils.locationName)
                    // The toast is posted 1000 ms later on the app handler and reads locationName
                    // when it runs.
                    MyApp.handler.postDelayed(Runnable {
                        ToastUtils.showShort("已切换至" + LocationUtils.locationName + "商城")
                    }, 1000L)
                    SensorEventUtils.getInstance().setHostUrl2Location("首页", "manual_switch")
                    LiveEventBus.get<Any>("change_base_url").post("TYPE_HOME")
                    // The popup closes only on success, so the offline path leaves it open for
                    // another try.
                    pop.dismiss()
                }
            }
        })
        dialog.show()
    }

    companion object {
        private const val TAG = "MainHomeFragment"
    }

}
