/*
 * Receives WeChat SDK callbacks for sharing and login. onCreate and onNewIntent hand the launching
 * intent to the SDK, which then calls onReq or onResp. Share results become short toasts, while
 * login results are rebroadcast inside the app so another screen can read the authorization code.
 * The activity finishes after every response, so it lives only for the span of one callback.
 */
package com.ixlevio.lcyy_android.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AppConfigUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, AppConfigUtils.getInstance().wxAppId, true)
        // 将该app注册到微信
        api?.registerApp(AppConfigUtils.getInstance().wxAppId)
        // This must follow createWXAPI and registerApp, since it parses the intent and calls this
        // activity's handler methods.
        api?.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    /**
     * 微信的响应将回调到onResp方法
     */
    override fun onResp(resp: BaseResp) {
        //BaseResp 的类型
        Log.d("luck", "onResp : ${resp.type}")
        //BaseResp的错误码
        Log.d("luck", "onResp : ${resp.errCode}")
        //判断类型为分享内容到会话。
        if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            // Only success and user cancel show a toast, and any other error code stays silent.
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> ToastUtils.showShort("分享成功!")
                BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showShort("分享取消!")
            }
        }else if (resp.type == ConstantsAPI.COMMAND_SENDAUTH){//判断类型为微信登录

                val authResp = (resp as SendAuth.Resp)
                val code = authResp.code //即为所需的code
                // 发广播通知登录结果和code
                val wxIntent = Intent().apply {
                    action = "broadcast_weixin"
                    putExtra("errCode",authResp.errCode)
                    // The code extra is attached only when errCode is 0, so receivers should check
                    // errCode before reading code.
                    if (authResp.errCode == 0){
                        putExtra("code", code)
                    }
                    flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                }
                // Local broadcasts reach only receivers registered through LocalBroadcastManager
                // in this app process.
                LocalBroadcastManager.getInstance(this).sendBroadcast(wxIntent)
            }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest callback, and api is non-null only
        // once onCreate has run on this instance.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }
}
