/*
 * Turns a PushMessageBean into a posted system notification, and can also open the matching screen
 * straight away; what a tap opens is chosen from the message fields. sendNotification reads
 * pushType first. Type 1 is routed by pushNode; type 2 is routed by skipType and then skipPage.
 * PROMOTION_ACTIVITY and OPERATION_ACTIVITY messages are routed once more by clickJump, using the
 * parsed PromotionsBean. Every routed branch follows the same order: build an Intent, wrap it in a
 * PendingIntent keyed by the message id, set it as the content intent, build the Notification,
 * pass it to setBadge, then post it under that same id. jumpActivity covers a smaller set of the
 * same keys but starts activities directly from a caller-supplied Context, and getFlag supplies
 * the PendingIntent flags for every branch.
 */
package com.ixlevio.lcyy_android.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.BadgeUtils
import com.example.module_core.utils.NotificationUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.ixlevio.lcyy_android.goble.BannerGoodsBean
import com.ixlevio.lcyy_android.goble.BannerGoodsListBean
import com.ixlevio.lcyy_android.goble.PromotionsBean
import com.ixlevio.lcyy_android.helper.OrderHelper
import com.ixlevio.lcyy_android.ui.goods.FilterBrandGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.FilterGoodsListActivity
import com.ixlevio.lcyy_android.ui.goods.GoodsDetailsActivity
import com.ixlevio.lcyy_android.ui.main.MainActivity
import com.ixlevio.lcyy_android.ui.main.mine.MainMineFragment
import com.ixlevio.lcyy_android.ui.mine.after_order.AfterOrderDetailsActivity
import com.ixlevio.lcyy_android.ui.order_details.MainOrderActivity
import com.ixlevio.lcyy_android.ui.recharge.RechargeActivity
import com.ixlevio.lcyy_android.ui.service.bean.PushMessageBean
import com.ixlevio.lcyy_android.ui.web.WebActivity

/**
 * Only clickJump writes the private fields, and it reads them back within the same call. One
 * instance can serve many messages, because each notification takes its id from the message, not
 * from the helper.
 */
class PushHelper {
    /**
     * Created on first access. Only the order branches of sendNotification and jumpActivity access
     * it, so other messages never construct an OrderHelper.
     */
    private val orderHelper: OrderHelper by lazy { OrderHelper() }
    // 推送消息通知
    fun sendNotification(pushBean: PushMessageBean?) {
        // A null message returns without doing anything. Past this check the method posts at most
        // one notification. Some paths post none: an unknown pushType, a type 2 message whose
        // skipType is neither 1 nor 2, an unmatched skipPage or activityPage, or an order message
        // without an orderId.
        if (pushBean != null) {
            // A fresh NotificationUtils is created on each call from MyApp.getInstance(). Its
            // manager field posts every notification below.
            val notificationUtils = NotificationUtils(MyApp.getInstance())
            // The builder already carries the push title and body. The branches below only add a
            // content intent before building, so the visible text is the same whichever screen a
            // tap opens.
            val builder = notificationUtils.getNotification(
                pushBean.pushTitle,
                pushBean.pushContent
            )
            // The message id has three roles: PendingIntent request code, notification id and
            // logged value. Two pushes with the same id post under the same notification id, so
            // the later one replaces the earlier one on screen. Different ids stack as separate
            // notifications.
            val requestCode = pushBean.id
            // LogUtils logs at error level, with the id appended straight to the label; for
            // example, id 42 logs requestCode42.
            LogUtils.e("requestCode$requestCode")
            // Only the values 1 and 2 are handled. Any other pushType falls out of the when, and
            // nothing is posted.
            when (pushBean.pushType) {
                1 -> {
                    // Type 1 messages are routed by pushNode alone. skipType, skipPage and
                    // skipLink are not read on this path.
                    when (pushBean.pushNode) {
                        "COUPON_BACK" -> {
                            // The coupon return and coupon overdue nodes both open WebActivity on
                            // the coupon page with the COUPON URL exactly as stored. The type 2
                            // MY_COUPON branch opens the same URL but first passes it through
                            // EncodeUtils.urlDecode.
                            val intent = WebActivity.getIntent(
                                MyApp.getInstance(),
                                "我的优惠券",
                                WebUrlString.getInstance().COUPON
                            )
                            // When tapped, the PendingIntent starts the activity from outside any
                            // activity. The request code is the message id, and the flags come
                            // from getFlag so that creating it also works on API 31 and above.
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.getInstance(),
                                    requestCode,
                                    intent,
                                    getFlag()
                                )
                            )
                            // build() must come after setContentIntent, because the Notification
                            // captures the builder's state at that moment. setBadge then receives
                            // the finished Notification before it is posted.
                            val notification = builder.build()
                            setBadge(notification)
                            // The notification id is the requestCode, so each push id keeps its
                            // own notification. Every branch below uses the same pattern.
                            notificationUtils.manager.notify(
                                requestCode,
                                notification
                            )
                        }

                        "COUPON_OVERDUE_REMIND" -> {
                            val intent = WebActivity.getIntent(
                                MyApp.getInstance(),
                                "我的优惠券",
                                WebUrlString.getInstance().COUPON
                            )
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.getInstance(),
                                    requestCode,
                                    intent,
                                    getFlag()
                                )
                            )
                            val notification = builder.build()
                            setBadge(notification)
                            notificationUtils.manager.notify(
                                requestCode,
                                notification
                            )
                        }

                        "HAND_PRICE_ACTIVITY_REMIND" -> {
                            // A hand-price activity reminder just opens MainActivity at index 0.
                            // No message parameters are read.
                            val intents = MainActivity.getIntent(MyApp.getInstance(), 0)
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.getInstance(),
                                    requestCode,
                                    intents,
                                    getFlag()
                                )
                            )
                            val notification = builder.build()
                            setBadge(notification)
                            notificationUtils.manager.notify(
                                requestCode,
                                notification
                            )
                        }

                        "AFTER_ORDER_AUDIT" -> {
                            // A missing params object or afterId becomes an empty string. The
                            // after-sale detail screen is still the tap target, but it receives an
                            // empty id.
                            val intent = AfterOrderDetailsActivity.getIntent(
                                MyApp.getInstance(),
                                pushBean.params?.afterId ?: ""
                            )
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.getInstance(),
                                    requestCode,
                                    intent,
                                    getFlag()
                                )
                            )
                            val notification = builder.build()
                            setBadge(notification)
                            notificationUtils.manager.notify(
                                requestCode,
                                notification
                            )
                        }
                        // 来货通知 跳转到详情
                        "NEW_PRODUCT_INFORM", "ARRIVAL_NOTICE" -> {
                            // New product and arrival messages open the goods detail screen.
                            // pdCode and productSku each fall back to an empty string on their
                            // own, so one can be present without the other.
                            val intents = GoodsDetailsActivity.getIntent(
                                MyApp.getInstance(),
                                pushBean.params?.pdCode ?: "",
                                pushBean.params?.productSku ?: ""
                            )
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.getInstance(),
                                    requestCode,
                                    intents,
                                    getFlag()
                                )
                            )
                            val notification = builder.build()
                            setBadge(notification)
                            notificationUtils.manager.notify(
                                requestCode,
                                notification
                            )
                        }

                        "SUBMIT_ORDER_AWARD_GAME" -> {
                            // The award game node opens MainActivity at index 3, the same index
                            // the type 2 MY branch uses.
                            val intents = MainActivity.getIntent(
                                MyApp.getInstance(),
                                3
                            )
                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.getInstance(),
                                    requestCode,
                                    intents,
                                    getFlag()
                                )
                            )
                            val notification = builder.build()
                            setBadge(notification)
                            notificationUtils.manager.notify(
                                requestCode,
                                notification
                            )
                        }

                        //订单相关的带参数跳订单详情（包括待付款、待开票、已发货、已确认）
                        "WAIT_PAY", "ORDER_ISSUE_INVOICE", "ORDER_SEND", "COMFIRM_ORDER" -> {
                            // Without an orderId this returns from sendNotification itself, not
                            // just from the when branch, so the builder is dropped and no
                            // notification appears. jumpActivity does not list ORDER_ISSUE_INVOICE
                            // among its order nodes, although this branch does.
                            if (pushBean.params?.orderId == null) {
                                return
                            }
                            // The !! operators rely on the null check just above. The Intent comes
                            // from OrderHelper.getOrderDetailsIntent for that order id.
                            val intents = orderHelper.getOrderDetailsIntent(
                                MyApp.getInstance(),
                                pushBean.params!!.orderId!!
                            )

                            builder.setContentIntent(
                                PendingIntent.getActivity(
                                    MyApp.getInstance(),
                                    requestCode,
                                    intents,
                                    getFlag()
                                )
                            )
                            val notification = builder.build()
                            setBadge(notification)
                            notificationUtils.manager.notify(
                                requestCode,
                                notification
                            )
                        }

                        else -> {
                            // Any other pushNode, including null, is routed to MainActivity at
                            // index 0 rather than being ignored.
                            try {
                                val intents = MainActivity.getIntent(MyApp.getInstance(), 0)
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intents,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            } catch (e: Exception) {
                            }

                        }
                    }
                }

                // Type 2 messages carry a jump target. skipType 1 picks an in-app page named by
                // skipPage, and skipType 2 opens skipLink in WebActivity. The two checks are
                // separate ifs, but skipType cannot equal both values, so at most one of them
                // runs.
                2 -> {
                    if (pushBean.skipType == 1) {
                        // A skipPage with no matching case, or a null skipPage, posts nothing.
                        when (pushBean.skipPage) {
                            //商品列表
                            "PRODUCT_LIST" -> {
                                // Gson returns null for a null or empty goContent, so checkData is
                                // nullable here. Malformed JSON makes fromJson throw, and that
                                // exception leaves sendNotification before anything is posted.
                                val checkData = Gson().fromJson(
                                    pushBean.params?.goContent,
                                    BannerGoodsListBean::class.java
                                )
                                // Three cases go to the plain filtered list with searchInfo: a
                                // null checkData, a null brandInfo, or an empty brandInfo.
                                // searchInfo is null when checkData is. Only a non-empty brandInfo
                                // opens the brand list instead.
                                if (checkData?.brandInfo == "" || checkData?.brandInfo == null) {
                                    val intent = FilterGoodsListActivity.getIntent(
                                        MyApp.getInstance(),
                                        checkData?.searchInfo
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.getInstance(),
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val notification = builder.build()
                                    setBadge(notification)
                                    notificationUtils.manager.notify(
                                        requestCode,
                                        notification
                                    )
                                } else {
                                    // The condition above has ruled out both a null checkData and
                                    // a null brandInfo in this branch. Kotlin smart-casts
                                    // checkData, so no safe call is needed.
                                    val intent = FilterBrandGoodsListActivity.getIntent(
                                        MyApp.getInstance(),
                                        checkData.brandInfo
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.getInstance(),
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val notification = builder.build()
                                    setBadge(notification)
                                    notificationUtils.manager.notify(
                                        requestCode,
                                        notification
                                    )
                                }
                            }
                            //购物车
                            "SHOPING" -> {
                                // The cart page opens MainActivity at index 2. jumpActivity opens
                                // the same skipPage through MainActivity.BOTTOM_TAB_CART instead
                                // of a number.
                                val intent = MainActivity.getIntent(
                                    MyApp.getInstance(),
                                    2
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //优惠券
                            "MY_COUPON" -> {
                                // Unlike the type 1 coupon branches, the COUPON URL is decoded
                                // here, so any percent-escapes in it reach WebActivity already
                                // decoded.
                                val intent = WebActivity.getIntent(
                                    MyApp.getInstance(),
                                    "我的优惠券",
                                    EncodeUtils.urlDecode(WebUrlString.getInstance().COUPON)
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //商品详情
                            "PRO_DETAIL" -> {
                                // If goContent is null or empty, checkData is null, and pdCode and
                                // sku both reach GoodsDetailsActivity.getIntent as null. The type
                                // 1 goods branches apply an empty-string fallback; this branch
                                // does not.
                                val checkData = Gson().fromJson(
                                    pushBean.params?.goContent,
                                    BannerGoodsBean::class.java
                                )
                                val intent =
                                    GoodsDetailsActivity.getIntent(
                                        MyApp.getInstance(),
                                        checkData?.pdCode,
                                        checkData?.sku
                                    )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //个人中心
                            "MY" -> {
                                // Index 3 here matches the type 1 SUBMIT_ORDER_AWARD_GAME branch.
                                // jumpActivity uses MainActivity.BOTTOM_TAB_MINE for MY.
                                val intent = MainActivity.getIntent(
                                    MyApp.getInstance(),
                                    3
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //常见问题
                            "FAQ" -> {
                                // The page title is a fixed literal. The address is the PROBLEM
                                // entry of WebUrlString, decoded before use.
                                val intent = WebActivity.getIntent(
                                    MyApp.getInstance(),
                                    "常见问题",
                                    EncodeUtils.urlDecode(WebUrlString.getInstance().PROBLEM)
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //指定页面
                            "LINK" -> {
                                // intent stays null when params or goContent is null, and the
                                // elvis below then opens MainActivity at index 0 instead.
                                // Otherwise goContent is treated as an encoded address and
                                // decoded, so a%2Fb becomes a/b, and the page title is empty.
                                var intent: Intent? = null
                                pushBean.params?.goContent?.let {
                                    intent = WebActivity.getIntent(
                                        MyApp.getInstance(),
                                        "",
                                        EncodeUtils.urlDecode(it)
                                    )
                                }
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent ?: MainActivity.getIntent(MyApp.getInstance(), 0),
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            "NONE" -> {
                                // NONE still posts a notification. Tapping it opens MainActivity
                                // at index 0, the same target as INDEX.
                                val intent = MainActivity.getIntent(
                                    MyApp.getInstance(),
                                    0
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //分类
                            "TYPE" -> {
                                // The category page opens index 1. jumpActivity uses
                                // MainActivity.BOTTOM_TAB_TYPE for the same key.
                                val intent = MainActivity.getIntent(
                                    MyApp.getInstance(),
                                    1
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //首页
                            "INDEX" -> {
                                // jumpActivity maps INDEX to MainActivity.BOTTOM_TAB_MAIN rather
                                // than to the literal 0.
                                val intent = MainActivity.getIntent(
                                    MyApp.getInstance(),
                                    0
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //商城公告
                            "WEBSITE_NOTICE" -> {
                                // The mall notice, promotion notice, points, favorites and member
                                // center branches share one pattern. Each pairs a fixed title with
                                // a WebUrlString entry passed through urlDecode, then sets the
                                // content intent and posts as usual.
                                val intent = WebActivity.getIntent(
                                    MyApp.getInstance(),
                                    "商城通知",
                                    EncodeUtils.urlDecode(WebUrlString.getInstance().MALL_NOTICE)
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //促销通知
                            "PROMOTION_NOTICE" -> {
                                val intent = WebActivity.getIntent(
                                    MyApp.getInstance(),
                                    "促销通知",
                                    EncodeUtils.urlDecode(WebUrlString.getInstance().PROMOTION_NOTICE)
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //我的积分
                            "MY_INTEGRAL" -> {
                                // Only the title and the MY_INTEGRAL entry differ from the notice
                                // branches above; the posting steps are identical.
                                val intent = WebActivity.getIntent(
                                    MyApp.getInstance(),
                                    "我的积分",
                                    EncodeUtils.urlDecode(WebUrlString.getInstance().MY_INTEGRAL)
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //我的货币
                            "MY_CURRENCY" -> {
                                // This decoded URL is built before the token check but is used
                                // only when getToken() returns an empty string.
                                val url = EncodeUtils.urlDecode(WebUrlString.getInstance().COINS + "/0")
                                // The two cases build different addresses. With an empty token,
                                // the address is COINS + "/0", decoded. With a token such as abc,
                                // it is COINS + "/abc", and it is not passed through urlDecode.
                                if (UserUtils.getInstance().getToken() == "") {
                                    val intent = WebActivity.getIntent(
                                        MyApp.getInstance(),
                                        "\u6211\u7684\u52b1\u9f7f\u5e01",
                                        url
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.getInstance(),
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val notification = builder.build()
                                    setBadge(notification)
                                    notificationUtils.manager.notify(
                                        requestCode,
                                        notification
                                    )
                                } else {
                                    // getToken() is called again here to build the path, so the
                                    // value checked above and the value appended come from
                                    // separate calls.
                                    val intent = WebActivity.getIntent(
                                        MyApp.getInstance(),
                                        "\u6211\u7684\u52b1\u9f7f\u5e01",
                                        WebUrlString.getInstance().COINS + "/" + UserUtils.getInstance().getToken()
                                    )
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.getInstance(),
                                            requestCode,
                                            intent,
                                            getFlag()
                                        )
                                    )
                                    val notification = builder.build()
                                    setBadge(notification)
                                    notificationUtils.manager.notify(
                                        requestCode,
                                        notification
                                    )
                                }
                            }
                            //我的收藏
                            "MY_FAVORITE" -> {
                                // The favorites page opens the MY_COLLECTION entry of
                                // WebUrlString, decoded.
                                val intent = WebActivity.getIntent(
                                    MyApp.getInstance(),
                                    "我的收藏",
                                    EncodeUtils.urlDecode(WebUrlString.getInstance().MY_COLLECTION)
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            //自定义地址传递goContent
                            "USER_DEFINED" -> {
                                // Handled the same way as LINK: the decoded goContent opens in
                                // WebActivity with an empty title, or MainActivity at index 0
                                // opens when goContent is missing.
                                var intent: Intent? = null
                                pushBean.params?.goContent?.let {
                                    intent = WebActivity.getIntent(
                                        MyApp.getInstance(),
                                        "",
                                        EncodeUtils.urlDecode(it)
                                    )
                                }
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent ?: MainActivity.getIntent(MyApp.getInstance(), 0),
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }

                            "ORDER_LIST" -> {
                                // HomeConfigUtils decides between the native order screen and the
                                // web order list. In the web case the address is ALL_ORDERS +
                                // "/7", decoded. jumpActivity makes the same choice but does not
                                // decode the address.
                                val intent =  if(HomeConfigUtils.getInstance().isNativeForOrder){
                                    MainOrderActivity.getIntent(MyApp.getInstance())
                                }else{
                                    WebActivity.getIntent(MyApp.getInstance(),"我的订单",
                                        EncodeUtils.urlDecode(WebUrlString.getInstance().ALL_ORDERS+"/7"))
                                }

                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }

                            "ORDER_ISSUE_INVOICE", "ORDER_SEND", "COMFIRM_ORDER", "WAIT_PAY" -> {
                                // These are the same order keys as the type 1 order branch,
                                // reached here through skipPage instead of pushNode. A missing
                                // params or orderId returns from the whole method, and nothing is
                                // posted.
                                if (pushBean.params == null || pushBean.params?.orderId == null) {
                                    return
                                }
                                val intent = orderHelper
                                    .getOrderDetailsIntent(
                                        MyApp.getInstance(),
                                        pushBean.params!!.orderId!!
                                    )

                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }

                            //会员中心
                            "MENBER_CENTER" -> {
                                // The member center opens the MEMBER_CENTER entry with a fixed
                                // title; the key is matched exactly as the string MENBER_CENTER.
                                val intent = WebActivity.getIntent(
                                    MyApp.getInstance(),
                                    "会员中心",
                                    EncodeUtils.urlDecode(WebUrlString.getInstance().MEMBER_CENTER)
                                )
                                builder.setContentIntent(
                                    PendingIntent.getActivity(
                                        MyApp.getInstance(),
                                        requestCode,
                                        intent,
                                        getFlag()
                                    )
                                )
                                val notification = builder.build()
                                setBadge(notification)
                                notificationUtils.manager.notify(
                                    requestCode,
                                    notification
                                )
                            }
                            // 促销活动,运营活动,
                            "PROMOTION_ACTIVITY", "OPERATION_ACTIVITY" -> {
                                // goContent is parsed as a PromotionsBean. A null result, from a
                                // null or empty goContent, falls back to MainActivity at index 0
                                // here. A parsed bean goes to clickJump, which sets its own
                                // content intent and posts the notification.
                                val checkData = Gson().fromJson(
                                    pushBean.params?.goContent,
                                    PromotionsBean::class.java
                                )
                                if (checkData != null) {
                                    clickJump(checkData, builder, notificationUtils, requestCode)
                                } else {
                                    val intents = MainActivity.getIntent(MyApp.getInstance(), 0)
                                    builder.setContentIntent(
                                        PendingIntent.getActivity(
                                            MyApp.getInstance(),
                                            requestCode,
                                            intents,
                                            getFlag()
                                        )
                                    )
                                    val notification = builder.build()
                                    setBadge(notification)
                                    notificationUtils.manager.notify(
                                        requestCode,
                                        notification
                                    )
                                }
                            }
                        }
                    }
                    // This check runs after the skipType 1 block has finished, whether or not a
                    // skipPage matched.
                    if (pushBean.skipType == 2) {
                        // A null skipLink becomes an empty string before decoding. A link such as
                        // a%2Fb is decoded to a/b before WebActivity receives it, and the page
                        // title is empty.
                        val intent = WebActivity.getIntent(
                            MyApp.getInstance(), "",
                            EncodeUtils.urlDecode(pushBean.skipLink ?: "")
                        )
                        builder.setContentIntent(
                            PendingIntent.getActivity(
                                MyApp.getInstance(),
                                requestCode,
                                intent,
                                getFlag()
                            )
                        )
                        val notification = builder.build()
                        setBadge(notification)
                        notificationUtils.manager.notify(
                            requestCode,
                            notification
                        )
                    }
                }
            }
        }
    }

    /**
     * Hands the built Notification, together with MainMineFragment.WAIT_ORDER_NUM, to
     * BadgeUtils.setIconRed. Every posting path calls it after build() and before notify(), so
     * whatever it changes on the Notification is in place when the Notification is posted.
     */
    private fun setBadge(notification: Notification) {
        BadgeUtils.setIconRed(MainMineFragment.WAIT_ORDER_NUM, notification)
    }

    /**
     * These fields carry values from the bean parsed in clickJump to its URL-building code within
     * the same call. Each clickJump call overwrites tagName, homeZoneId and bannerUrl first, so
     * values left by an earlier message are not read.
     */
    private var tagName = ""
    private var type = ""
    private var homeZoneId = ""
    private var bannerUrl = ""

    /**
     * 点击跳转详情
     */
    private fun clickJump(
        checkData: PromotionsBean, builder: NotificationCompat.Builder,
        notificationUtils: NotificationUtils,
        requestCode: Int
    ) {
        // Null bean values become empty strings here, so the addresses built below never contain
        // the literal text null for these three fields.
        tagName = checkData.tagName ?: ""
        homeZoneId = checkData.homeZoneId ?: ""
        bannerUrl = checkData.bannerUrl ?: ""

        // An activityPage outside these cases, or a null one, leaves the builder unused and posts
        // no notification. sendNotification has already chosen this path over its MainActivity
        // fallback, so that fallback does not apply.
        when (checkData.activityPage) {
            "DAILY_SPECIALS", "EQUITY_ACTIVITY", "INVENTORY_CLEARANCE", "MONTHLY_SPECIAL_OFFER", "HOLIDAY_PREFERENCE",
            "BRAND_PREFERENCE", "WEEKLY_SPECIAL", "COMBINATION_SKU", "DEDUCTION_PROMOTION" -> {
                // The address is FAVOURABLE_ACTIVITY/tagName/activityPage/homeZoneId, decoded as a
                // whole. With tagName T, activityPage WEEKLY_SPECIAL and homeZoneId 9, it is
                // FAVOURABLE_ACTIVITY + "/T/WEEKLY_SPECIAL/9". tagName also serves as the page
                // title.
                val intent = WebActivity.getIntent(
                    MyApp.getInstance(),
                    tagName,
                    EncodeUtils.urlDecode(WebUrlString.getInstance().FAVOURABLE_ACTIVITY + "/"+tagName + "/" + checkData.activityPage + "/" + homeZoneId)
                )
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.getInstance(),
                        requestCode,
                        intent,
                        getFlag()
                    )
                )
                val notification = builder.build()
                setBadge(notification)
                notificationUtils.manager.notify(
                    requestCode,
                    notification
                )
            }

            "CURRENCY_PAY" -> {
                //充值
                val intents = RechargeActivity.getIntent(MyApp.getInstance(), 0)
                // Recharge opens RechargeActivity with argument 0 instead of a web page. Apart
                // from activityPage, no bean value is used.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.getInstance(),
                        requestCode,
                        intents,
                        getFlag()
                    )
                )
                val notification = builder.build()
                setBadge(notification)
                notificationUtils.manager.notify(
                    requestCode,
                    notification
                )
            }

            "ACTIVITY_PAGE" -> {
                //活动页
                val intents = WebActivity.getIntent(
                    MyApp.getInstance(), "",
                    EncodeUtils.urlDecode(
                        WebUrlString.getInstance().ACTIVITY + homeZoneId
                    )
                )
                // The URL built above joins ACTIVITY and homeZoneId with no separator, and it
                // reads homeZoneId from the field set at the start.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.getInstance(),
                        requestCode,
                        intents,
                        getFlag()
                    )
                )
                val notification = builder.build()
                setBadge(notification)
                notificationUtils.manager.notify(
                    requestCode,
                    notification
                )
            }

            "ADVERTISE" -> {
                //广告链接
                val intents = WebActivity.getIntent(
                    MyApp.getInstance(), "",
                    EncodeUtils.urlDecode(bannerUrl)
                )
                // The advertised address is the bean's bannerUrl, decoded and shown with an empty
                // title. A null bannerUrl reaches WebActivity as an empty address.
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.getInstance(),
                        requestCode,
                        intents,
                        getFlag()
                    )
                )
                val notification = builder.build()
                setBadge(notification)
                notificationUtils.manager.notify(
                    requestCode,
                    notification
                )
            }

            "COUPON" -> {
                // COUPON passes HOME_MENU_COLLECT as given. GROUP, LIVE and MAINTAIN_PLATFORM
                // apply urlDecode to their addresses; this branch does not.
                val intents = WebActivity.getIntent(
                    MyApp.getInstance(), "",
                    WebUrlString.getInstance().HOME_MENU_COLLECT
                )
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.getInstance(),
                        requestCode,
                        intents,
                        getFlag()
                    )
                )
                val notification = builder.build()
                setBadge(notification)
                notificationUtils.manager.notify(
                    requestCode,
                    notification
                )
            }

            "GROUP" -> {
                // GROUP and LIVE differ only in the WebUrlString entry they open; both use an
                // empty title.
                val intents = WebActivity.getIntent(
                    MyApp.getInstance(), "",
                    EncodeUtils.urlDecode(WebUrlString.getInstance().HOME_MENU_GROUP)
                )
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.getInstance(),
                        requestCode,
                        intents,
                        getFlag()
                    )
                )
                val notification = builder.build()
                setBadge(notification)
                notificationUtils.manager.notify(
                    requestCode,
                    notification
                )
            }

            "LIVE" -> {
                val intents = WebActivity.getIntent(
                    MyApp.getInstance(), "",
                    EncodeUtils.urlDecode(WebUrlString.getInstance().HOME_MENU_NIGHT)
                )
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.getInstance(),
                        requestCode,
                        intents,
                        getFlag()
                    )
                )
                val notification = builder.build()
                setBadge(notification)
                notificationUtils.manager.notify(
                    requestCode,
                    notification
                )
            }

            "MAINTAIN_PLATFORM" -> {
                // The repair platform is the only branch in clickJump with a fixed non-empty
                // title. The FAVOURABLE_ACTIVITY group takes its title from tagName instead.
                val intents = WebActivity.getIntent(
                    MyApp.getInstance(), "设备维修平台",
                    EncodeUtils.urlDecode(WebUrlString.getInstance().FILL_RAPAIR)
                )
                builder.setContentIntent(
                    PendingIntent.getActivity(
                        MyApp.getInstance(),
                        requestCode,
                        intents,
                        getFlag()
                    )
                )
                val notification = builder.build()
                setBadge(notification)
                notificationUtils.manager.notify(
                    requestCode,
                    notification
                )
            }

        }

    }

    /**
     * 跳转
     */
    fun jumpActivity(mContext: Context, pushBean: PushMessageBean?) {
        // Starts the target screen directly from mContext instead of posting a notification, and
        // handles fewer keys. Type 1 covers AFTER_ORDER_AUDIT, three order nodes and the two goods
        // nodes; type 2 covers skipLink and five skipPage values. Anything else, including a null
        // message, does nothing.
        if (pushBean != null) {
            if (pushBean.pushType == 1) {
                when (pushBean.pushNode) {
                    "AFTER_ORDER_AUDIT" -> {
                        AfterOrderDetailsActivity.startActivity(
                            mContext,
                            pushBean.params?.afterId ?: ""
                        )
                    }

                    "WAIT_PAY", "ORDER_SEND", "COMFIRM_ORDER" -> {
                        // A missing orderId returns from jumpActivity without opening anything.
                        // Otherwise OrderHelper.gotoOrderDetails opens the order for that id.
                        val order = pushBean.params?.orderId ?: return
                        orderHelper.gotoOrderDetails(
                            mContext, order)
                    }
                    "NEW_PRODUCT_INFORM", "ARRIVAL_NOTICE" -> {
                        GoodsDetailsActivity.startActivity(
                            mContext, pushBean.params?.pdCode ?: "",
                            pushBean.params?.productSku ?: ""
                        )
                    }
                }
            }

            // This is a separate if rather than an else, but pushType cannot be 1 and 2 at once,
            // so at most one block acts.
            if (pushBean.pushType == 2) {
                if (pushBean.skipType == 2) {
                    // skipLink is passed on as given here, while sendNotification decodes it with
                    // EncodeUtils.urlDecode first. A null link becomes an empty address.
                    WebActivity.startActivity(mContext, "", pushBean.skipLink ?: "")
                } else if (pushBean.skipType == 1) {
                    // Each tab is chosen through a named MainActivity constant. A skipPage not
                    // listed here, such as MY_COUPON or LINK, opens nothing.
                    when (pushBean.skipPage) {
                        "SHOPING" -> MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_CART)
                        "ORDER_LIST" -> {
                            // Same native-or-web choice as the ORDER_LIST notification branch, but
                            // here the ALL_ORDERS + "/7" address is not decoded.
                            if (HomeConfigUtils.getInstance().isNativeForOrder) {
                                MainOrderActivity.startActivity(mContext)
                            } else {
                                WebActivity.startActivity(
                                    mContext, "我的订单",
                                    WebUrlString.getInstance().ALL_ORDERS + "/7"
                                )
                            }
                        }
                        "MY" -> MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MINE)
                        "TYPE" -> MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_TYPE)
                        "INDEX" -> MainActivity.startActivity(mContext, MainActivity.BOTTOM_TAB_MAIN)
                    }
                }
            }
        }

    }

    /**
     * 根据系统版本获取PendingIntent的标志
     */
    fun getFlag(): Int {
        // From API 31 (Build.VERSION_CODES.S) every PendingIntent must carry FLAG_MUTABLE or
        // FLAG_IMMUTABLE, or creating it throws, so this branch is required on those devices.
        // On every version, FLAG_UPDATE_CURRENT makes a PendingIntent that matches an earlier one
        // (same request code and equal intent) take the new extras. Every PendingIntent in this
        // class gets its flags from here.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FLAG_IMMUTABLE also means a fill-in Intent supplied when the PendingIntent is sent
            // cannot change the extras set by the branches above.
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }
}
