/*
 * Shows three switches, for push notifications, personalized recommendations and personalized ads,
 * each tied to its own boolean preference. initView sets each switch from its stored value, and
 * initListeners attaches one listener per switch. Each listener moves its switch to the new state,
 * shows a toast and saves the value under the same key that initView reads. The screen makes no
 * network calls, so initData does nothing.
 */
package com.ixlevio.lcyy_android.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import ch.ielse.view.SwitchView
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AsShardPreUtils
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class PushSettingActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_push_setting
    }
    companion object{
        /**
         * Opens the screen from any context with a plain intent that carries no extras.
         */
        fun startActivity(context: Context){
            context.startActivity(Intent(context, PushSettingActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each key defaults to true, so on first launch, with nothing saved yet, all three
        // switches show as on.
        findViewById<SwitchView>(R.id.switchView).setOpened(AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_push_switch_status",true))
        findViewById<SwitchView>(R.id.switchViewPersonalized).setOpened(AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_push_switch_status_personalized",true))
        findViewById<SwitchView>(R.id.switchViewAdvertising).setOpened(AsShardPreUtils.getInstant().getBoolPreferenceByParamName("as_push_switch_status_advertising",true))
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).ivBack.setOnClickFastListener {
            finish()
        }

            // Inside each callback the switch is set to its new state first, then the toast is
            // shown and the new value is saved, so the stored value matches what the switch shows.
            findViewById<SwitchView>(R.id.switchView).setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
                override fun toggleToOn(view: SwitchView?) {
                    view?.toggleSwitch(true)
                    ToastUtils.showShort("推送通知已开启")
                    // This key must match the one read in initView, or the switch would not show
                    // the saved choice the next time the screen opens.
                    AsShardPreUtils.getInstant().setBoolPreference("as_push_switch_status",true)
                }

                override fun toggleToOff(view: SwitchView?) {
                    view?.toggleSwitch(false)
                    ToastUtils.showShort("推送通知已关闭")
                    AsShardPreUtils.getInstant().setBoolPreference("as_push_switch_status",false)
                }
            })

        findViewById<SwitchView>(R.id.switchViewPersonalized).setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                ToastUtils.showShort("个性化推荐已开启")
                // Writes under the same key that initView reads for switchViewPersonalized.
                AsShardPreUtils.getInstant().setBoolPreference("as_push_switch_status_personalized",true)
            }
            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                ToastUtils.showShort("个性化推荐已关闭")
                AsShardPreUtils.getInstant().setBoolPreference("as_push_switch_status_personalized",false)
            }
        })

        findViewById<SwitchView>(R.id.switchViewAdvertising).setOnStateChangedListener(object : SwitchView.OnStateChangedListener{
            override fun toggleToOn(view: SwitchView?) {
                view?.toggleSwitch(true)
                ToastUtils.showShort("个性化广告已开启")
                // Writes under the same key that initView reads for switchViewAdvertising.
                AsShardPreUtils.getInstant().setBoolPreference("as_push_switch_status_advertising",true)
            }
            override fun toggleToOff(view: SwitchView?) {
                view?.toggleSwitch(false)
                ToastUtils.showShort("个性化广告已关闭")
                AsShardPreUtils.getInstant().setBoolPreference("as_push_switch_status_advertising",false)
            }
        })
    }

    /**
     * Left empty because all state comes from local preferences during initView.
     */
    override fun initData(isLoadShow: Boolean) {

    }


}
