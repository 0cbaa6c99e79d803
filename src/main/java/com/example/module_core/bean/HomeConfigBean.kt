/*
 * Holds one snapshot of app configuration as a flat, immutable set of values: update and version
 * info, licence and authentication prompts, order and invoice texts, company payment account
 * details, feature switches and H5 links. Nothing here computes or validates anything, so each
 * caller reads a field and decides for itself. Switches use mixed encodings: some are Int flags,
 * some Boolean and some String flags such as "0"/"1". Each reader must therefore check its field's
 * type and meaning. Some flags run inverted, e.g. PROMOTION_GIFT_TIPS_ON_OFF 0 means show the tip
 * and 1 means hide it. Every field is a val, so a changed config needs copy().
 */
package com.example.module_core.bean

import java.io.Serializable

/**
 * Implementing Serializable lets an instance travel in a Bundle or Intent extra, or be written
 * with Java object streams; every field type here is a String, Int, Double or Boolean, which are
 * all serializable. No serialVersionUID is declared, so the JVM derives one from the class shape.
 * Adding, removing or retyping any field changes that value, and bytes written under the older
 * shape then fail to read back with InvalidClassException. As a data class, equals, hashCode,
 * toString and copy cover all constructor fields, so two configs differing in one text compare
 * unequal. Fields without ? are non-null, e.g. EXPRESS_FEE, INTEGRAL_SWITCH and PAY_TYPE_ENABLE;
 * the nullable ones need a fallback wherever they are used.
 */
data class HomeConfigBean(

    val APP_ANDROID_UPDATE_PATH: String?,
    val APP_IOS_UPDATE_PATH: String?,
    val APP_VERSION: String?,
    val FORCED_UPDATE: Int?,

    val DEDUCTION_PROMOTION: String?, //订单详情页最顶部新提示
    val UPDATE_CONTEXT: String?,
    val HOME_POP_UP_ANDROID_PROP: String?,
    val CHANGE_AREA_CONTENT: String?, //APP切换地区了分仓弹窗提示 App首页指导提示
    val EXPRESS_FEE: Double,
    val EXPRESS_FEE_LIMIT: String?,
    val IXLEVIO_SERVICE_EXPLAIN: String?,
    val ORIGINAL_USE_H5: Boolean,
    val USER_AUTH_ORDER_COPYWRITER: String?,
    val BURIED_POINT_RECORD_ANDROID: Boolean?,


    val USER_AUTH_SWITCH: String?,
    val LOWEST_FORCED_VERSION: String?,

    val USER_AUTH_DEVICE_LICENCE_HINT: String?,
    val USER_AUTH_DEVICE_LICENCE_SWITCH: String?,
    val USER_AUTH_BUSINESS_LICENCE_HINT: String?,
    val USER_AUTH_BUSINESS_LICENCE_SWITCH: String?,


    val USER_AUTH_INSTITUTION_LICENCE_HINT: String?,

    val USER_MEDICINE_AUTH_MEDICAL_INSTITUTION_LICENCE_SWITCH: String?,
    val USER_MEDICINE_AUTH_MEDICAL_INSTITUTION_LICENCE_HINT: String?,

    val USER_MEDICINE_AUTH_BUSINESS_LICENCE_SWITCH: String?,
    val USER_MEDICINE_AUTH_BUSINESS_LICENCE_HINT: String?,

    val USER_AUTH_COPYWRITER_ANDROID: String?,  //医用耗材  企业认证   弹窗提示文案 （安卓端）
    val USER_MEDICINE_AUTH_COPYWRITER_WEB: String?, //非医用耗材 法人认证 弹窗提示文案
    val USER_MEDICINE_AUTH_AGREEMENT: String?,

    val MEDICINE_AUTH_PAPER_MAIN_EXPRESS_TITLE: String?,


    val MEDICINE_AUTH_PAPER_MAIN_EXPRESS_DESC: String?,
    val MEDICINE_AUTH_PAPER_MAIN_EXPRESS_PHONE: String?,
    val MEDICINE_AUTH_PAPER_MAIN_TITLE: String?,


    val MEDICINE_AUTH_PAPER_MAIN_PHONE: String?,

    val MEDICINE_AUTH_PAPER_MAIN_ADDRESS: String?,

    val MEDICINE_AUTH_NO_AUTH_ORDER: String?,   //用于药品类未有有效认证，对订单提交时显示的文本内容。
    val ORDER_PAGE_USER_NOT_AUTH_DESC: String?,
    val ORDER_PAGE_USER_NOT_AUTH_ADDRESS_DESC: String?,
    val MEDICINE_AUTH_PAPER_MAIN_DESC_OPEN: String?,
    val MEDICINE_AUTH_PAPER_MAIN_DESC_CLOSE: String?,
    val MEDICINE_AUTH_PAPER_MAIN_DESC: String?,
    val SUBMIT_ORDER_PAGE_AUTH_ADDRESS_DESC: String?,
    val SUBMIT_ORDER_SUCCESS_PAGE_USER_NOT_AUTH_DESC: String?,
    val SUBMIT_ORDER_PAGE_NOT_AUTH_NOT_ADDRESS_DESC: String?,
    val MEDICINE_AUTH_TWO_ORDER: String?,
    val USER_MEDICINE_AUTH_TITLE_OF_PRINCIPAL: String?,
    val CONFIRM_ORDER_INVOICE_REMARK: String?,
    val CONFIRM_ORDER_INVOICE_CONTENT_ENABLE: Int,
    val CONFIRM_ORDER_INVOICE_CONTENT: String?,
    val CONFIRM_ORDER_INVOICE_TYPE: String?,
    val CONFIRM_ORDER_INVOICE_CUSTOMIZE: String?,
    val SHOPPING_CART_PROMOTION_REMARK: String?,
    val SHOPPING_CART_FULL_PURCHASE_TITLE: String?,
    val SHOPPING_CART_FULL_GIFT_TITLE: String?,

    /**
     *0：关闭
     *非0：开启
     */
    val APP_INDEX_SERVICE_PROMISE_ENABLE: Int?,
    val APP_INDEX_SERVICE_PROMISE_URL: String?,
    val COUPON_ACTIVITY_USE_TITLE: String?, // "满199元可用"
    val PAY_TYPE_COMPANY_ACCOUNT_NAME: String?,
    val PAY_TYPE_COMPANY_ACCOUNT: String?,
    val PAY_TYPE_COMPANY_BANK_NAME: String?,
    val PAY_TYPE_COMPANY_BANK_NO: String?,
    val ORDER_ZF_INVOICE_ELECTRONIC: String?,
    val ORDER_ZF_INVOICE_CHANGE: String?,

    val CONFIRM_ORDER_BOOKING_TITLE: String?,

    val PROMOTION_GIFT_SUBMIT_ON_OFF: Int, //：赠品送完处理：0 允许下单，1不允许下单

    val PROMOTION_GIFT_TIPS_ON_OFF: Int, //：赠品仅做提示配置项：0:提示 1:不提示
    val PROMOTION_GIFT_TITLE_ON_OFF: String, //赠品、促销价、满折，是否可以同时使用
    val OPEN_SAAS_ENABLE: Int, // 0 关闭 1开启
    val MY_FOOT_MARK_SWICH: Int,
    val INTEGRAL_SHOPPING_H5_URL: String, //积分兑好物H5链接
    val INTEGRAL_SWITCH: Boolean,  //积分开关
    val ORDER_SUCCESS_LOTTERY_URL:String, //下单成功-优惠券兑换
    val MINE_ACTIVITY_LOTTERY_URL:String, //每日抽奖
    val POPOLARIZE_ACTIVITY_URL:String, //推广活动 参与活动的H5
    val LIVE_HIDE_ANDROID_VERSION: String?,//App需要在哪些版本进行隐藏的直播版本，多个以英文逗号分隔
    val LIVE_HIDE_CHANNEL: String?, //App需要在哪些渠道进行隐藏的直播渠道，多个以英文逗号分隔

    val SEARCH_SHOW_MORE_ENABLE: Boolean,

    val PAY_TYPE_ENABLE: String,
    val APPLY_FOR_LOCATION_PERMISSION: String?,
    val SELF_PICK_CONFIG: String?,
    val COMPANY_RECORD_NUMBER: String?,
    val SHOPPING_QUERY_BUTTON: String?,
    val ORDER_DETAIL_USE_RULE: String,
    val CLIENT_NAME_UPDATE_AUDIT_SWITCH: String?,
    val CURRENCY_MENU_HIDE_SWITCH: String?, //App设置主页中的会员介绍方块中的商城币是否需要隐藏【0 不显示，1 显示】
    val CLIENT_USER_CANCEL_ACCOUNT_SWITCH: String?, //用户注销账户按钮显示控制[0：不显示，1：显示
    val CLIENT_NAME_UPDATE_AUDIT_COPYWRITER: String?,
    val CLIENT_USER_CANCEL_ACCOUNT_COPYWRITER_ANDROID: String?,
    val PRODUCT_PRICE_REMARK: String?,
    val INVOICE_SAVE_ALBUM_SWICH: String?,
    val FAVORITE_ADD_SHOPPING_CART_SWITCH: String?,
    val MY_SHOPPING_ICON_SWICH: String?,//我的—我的购物车—商品的加入购物车、刪除、編輯功能開關 【0 不显示，1 显示】

    val SHOP_CART_SHARE_SWITCH:Boolean,
    val SHOP_CART_SHARE_TIPS: String?,
    val ICP_URL: String?, //备案号链接
    val COMPANY_QUALIFICATION_DOCUMENTS: String?,//公司资质证件配置 json字符串
    val TALK_FUN_LIVE_URL:String,
    val VAS_DISCOVER_SWITCH:String,

) : Serializable
