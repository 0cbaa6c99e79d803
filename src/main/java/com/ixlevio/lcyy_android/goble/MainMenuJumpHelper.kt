/*
 * Sends a tapped home menu entry to a screen chosen by the exact string in its type field. Most
 * types open WebActivity with a URL built from WebUrlString, CURRENCY_PAY opens RechargeActivity,
 * and HANGZHOU_MEDICINE_SHOPPING launches a WeChat mini program. LIVE and the mini program first
 * check UserUtils login and send logged-out users to LoginActivity instead.
 */
package com.ixlevio.lcyy_android.goble

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.AppConfigUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean.HomeZoneData
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.web.WebActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class MainMenuJumpHelper {
    /**
     * 点击之前存在等候跳转
     */
    companion object{
        var isClickStartJump = false
        var checkData : HomeZoneData ?= null
    }

    fun clickJump(mContext: Context, checkData: HomeZoneData?){
        LogUtils.e(checkData)
        // A null entry is ignored. A type that matches no branch below also does nothing, because
        // the when has no else.
        if (checkData == null) return
        when(checkData.type){
            //积分商城
            "INTEGRAL_SHOPPING" -> {
                WebActivity.startActivity(mContext,"",WebUrlString.instance.MEMBER_INTEGRAL)
            }
            //夜间彩蛋
            "LIVE"->{
                if(UserUtils.getInstance().isLogin())
                    WebActivity.startActivity(mContext,"",WebUrlString.instance.HOME_MENU_NIGHT)
                else
                    LoginActivity.startActivity(mContext)
            }
            //哪有团
            "GROUP"->{
                    WebActivity.startActivity(mContext,"",WebUrlString.instance.HOME_MENU_GROUP)
            }
            //店内优惠券
            "COUPON"->{
                    WebActivity.startActivity(mContext,"",WebUrlString.instance.HOME_MENU_COLLECT)
            }
            //活动页
            "ACTIVITY_PAGE"->{
                // id is appended directly to the ACTIVITY base with no separator.
                WebActivity.startActivity(mContext,"",WebUrlString.instance.ACTIVITY+checkData.id)
            }
            //广告图
            "ADVERTISE"->{
                WebActivity.startActivity(mContext,"",checkData.bannerUrl)
            }
            //充值
            "CURRENCY_PAY"->{
                RechargeActivity.startActivity(mContext)
            }
            //跳转小程序
            "HANGZHOU_MEDICINE_SHOPPING"->{
                gotoShopping(mContext)
            }
            "MAINTAIN_PLATFORM"->{
                WebActivity.startActivity(mContext,"设备维修平台",WebUrlString.instance.FILL_RAPAIR)
            }
            //下面都是 惠惠惠 type
            "INVENTORY_CLEARANCE",
            "HOLIDAY_PREFERENCE",
            "BRAND_PREFERENCE",
            "MONTHLY_SPECIAL_OFFER",
            "WEEKLY_SPECIAL",
            "DAILY_SPECIALS",
            "COMBINATION_SKU",
            "DEDUCTION_PROMOTION",
            "EQUITY_ACTIVITY"
            ->{
                // tagName serves as both the page title and a path segment. For example, tagName
                // X, type WEEKLY_SPECIAL and id 7 give FAVOURABLE_ACTIVITY +
                // "/X/WEEKLY_SPECIAL/7".
                WebActivity.startActivity(mContext,checkData.tagName,WebUrlString.instance.FAVOURABLE_ACTIVITY+"/"+checkData.tagName+"/"+checkData.type+"/"+checkData.id)
            }
        }
    }
    /**
     * Each call creates an IWXAPI for the configured wxAppId and sends a launch request for the
     * release build of the mini program named by WX_USER_NAME_HZ. Logged-out users go to
     * LoginActivity and nothing is sent.
     */
    fun gotoShopping(mContext: Context){
        if (UserUtils.getInstance().isLogin()) {
            val iwxapi = WXAPIFactory.createWXAPI(mContext, AppConfigUtils.instance.wxAppId)
            val req = WXLaunchMiniProgram.Req()
            req.userName = AppConfigUtils.instance.WX_USER_NAME_HZ
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            iwxapi.sendReq(req)
        }else{
            LoginActivity.startActivity(mContext)
        }
    }
}
