/*
 * Receives WeChat Pay results, turns them into toasts and event-bus notifications, then closes
 * itself. The SDK parses the launching intent in onCreate or onNewIntent and calls onResp. onResp
 * reads the order's extData tag to choose which success events to post. Every failure posts one
 * shared error event.
 */
package com.ixlevio.lcyy_android.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AppConfigUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.lcyy_android.R
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result)
        api = WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().wxAppId)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // api is assigned in onCreate, so this relies on onCreate having already run on this
        // instance.
        api!!.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        // Every response routed here is assumed to be a payment response, and any other type
        // throws on this cast.
        val resp: PayResp = baseResp as PayResp
        val extData: String? = resp.extData
        LogUtils.eTag("MicroMsg", resp.errStr)
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                ToastUtils.showShort("支付成功!")
                // On success, an extData value outside these three tags posts no event and only
                // shows the toast.
                when (extData) {
                    "pay_order" -> {
                        LiveEventBus.get<Any>("pay_order").post("")
                    }
                    "pay_order_recharge" -> {
                        // A recharge success posts two events, so listeners on either key are
                        // notified.
                        LiveEventBus.get<Any>("pay_order_recharge").post("")
                        LiveEventBus.get<Any>("recharge_success").post("")
                    }
                    "pay_order_web" -> {
                        LiveEventBus.get<Any>("pay_order_web").post("")
                    }
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                LiveEventBus.get<Any>("pay_order_error").post("")
                ToastUtils.showShort("取消支付!", 0)
            }
            BaseResp.ErrCode.ERR_COMM -> {
                LiveEventBus.get<Any>("pay_order_error").post("")
                ToastUtils.showShort("支付失败!", 0)
            }
            else -> {
                LiveEventBus.get<Any>("pay_order_error").post("")
            }
        }
        // Because every branch finishes, the result layout set in onCreate is on screen only
        // briefly.
        finish()
    }
}
