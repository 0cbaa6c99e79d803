/*
 * Holds string constants used as keys; only their values matter at runtime, so renaming a constant
 * is harmless while editing a value changes the key itself. Going by the comments, most AS_
 * entries name cached or stored settings, most LE_ entries name events passed between screens, and
 * the later groups name base-URL change sources, lottery and update flags, promotion types each
 * tied to a tab, and payment codes. Nothing here holds state or runs code.
 */
package com.ixlevio.common.constant

/**
 * A Kotlin object, so each constant is reached as ConstantSting.NAME, and being const val each use
 * is the literal string itself.
 */
object ConstantSting {
    const val AS_CART_FULL_EXCHANGE_DATA = "AS_CART_FULL_EXCHANGE_DATA"
    /**
     * These values are lower case while their names are upper case; the value, not the name, is
     * what every reader and writer of the key must agree on.
     */
    const val AS_DEVICE_LAT = "as_deviceLat"
    const val AS_DEVICE_LNG = "as_deviceLng"
    const val AS_MAIN_TYPE_MENU_STATUS = "AS_MAIN_TYPE_MENU_STATUS" //主页分类列表是显示 1 或者二级
    const val AS_MAIN_TYPE_GUIDE = "AS_MAIN_TYPE_GUIDE" //主页列表引导弹窗是否显示
    const val AS_INSTALL_COUNT = "AS_INSTALL_COUNT" //登录、注册时是否显示邀请码 + 唤醒失败时是否显示弹窗
    const val AS_UPDATE_COUNT = "as_update_count"  //更新弹窗显示计数
    const val AS_UPDATE_VERSION_NAME_LIST = "as_update_version_name_list"  //某次版本:["1.1","1.2"] ,有就不显示，没有就显示

    const val SEARCH_LIST = "searchList"
    const val SEARCH_LIST_ORDER = "searchListOrder"
    const val AS_AGREE_RECHARGE = "as_agree_recharge"
    const val AS_FIRST_OPEN_APP = "as_first_open_app"
    const val AS_INVOICE_ID_CACHE_VALUE = "as_invoice_id_cache_value" //最近一次选择的发票
    const val AS_LOCATION_BEAN = "AS_LOCATION_BEAN" //记录的地址信息
    const val AS_TIME_CACHE = "as_time_cache"
    const val AS_COUPON_NEW_USER = "as_coupon_new_user"
    /**
     * The value has a plus sign where the others use an underscore; it must be kept exactly as
     * written, since a corrected spelling would be a different key.
     */
    const val AS_PROVINCE_CITY = "as+province_city"
    const val AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN =
        "AS_LAST_TIME_DEFAULT_INVOICE_ID_BEAN" //上次用此账户登录应用时，使用的发票类型
    const val AS_LIVE_LP_X = "AS_LIVE_LP_X"
    const val AS_LIVE_LP_Y = "AS_LIVE_LP_Y"
    const val AS_BEAN_HOME_MENU = "as_bean_home_menu"
    const val AS_BEAN_BANNER = "as_bean_banner"
    /**
     * The value has no as_ prefix and differs from the constant name, so a lookup spelled after
     * the name would not match.
     */
    const val AS_IS_CLOSE_AUTH_FAIL_TIP =
        "isCloseAuthFailTip"  //是否已经关闭首页授权失败通知, 默认为 false, 表示 没有关闭过提示框，那么在权限获取失败的时候显示对话框提示框

    const val AS_IS_CLOSE_COUPON_TIPS_IN_CREATE_ORDER =
        "AS_IS_CLOSE_COUPON_TIPS_IN_CREATE_ORDER"  //是否已经关闭确认订单界面的优惠券提示框, 默认为 false, 表示 没有关闭过提示框，那么在权限获取失败的时候显示对话框提示框

    const val AS_PUSH_SWITCH_STATUS = "as_push_switch_status"                //消息通知主开关  0是关，1是开
    const val AS_PUSH_SWITCH_STATUS_ADVERTISING = "as_push_switch_status_advertising"  //个性化推荐开关 0是关，1是开
    const val AS_PUSH_SWITCH_STATUS_PERSONALIZED =
        "as_push_switch_status_personalized"   //是否允许向你推荐服务相关消息 0是不允许 1是允许


    const val SPF_LOCATION = "spf_location" //注意旧
    const val AS_IXLEVIO_SAAS_RED_FIRST =
        "AS_IXLEVIO_SAAS_RED_FIRST"  //注意旧   只用于判断页面是否隐藏币红点 (一次判定)


    const val AS_INVOICE_CACHE_VALUE = "as_invoice_cache_value"
    const val AS_PAY_TYPE_CACHE_VALUE = "as_pay_type_cache_value"


    const val AS_USE_MAINTENANCE = "use_maintenance"
    /**
     * These three constants are named after their own values rather than in upper case.
     */
    const val sys_info = "sys_info"
    const val lastUpdateTime = "lastUpdateTime"
    const val is_keep_use = "is_keep_use"
    const val LAST_LOCATION = "last_location"
    const val BEFORE_LOCATION = "before_location"
    const val MSG_FINISH_ACTIVITY = "finishActivity"


    const val LE_SKU_CHANGE = "sku_change"
    const val LE_APP_RUN_IN_BACKGROUND = "app_run_in_background"

    /**
     *  充值成功
     */
    const val LE_RECHARGE_SUCCESS = "recharge_success"

    /**
     * 登录成功
     */
    const val LE_LOGIN_SUCCESS = "login_success"
    const val LE_FULL_EXCHANGE_CHOICE_END = "LE_FULL_EXCHANGE_CHOICE_END" //满配兑换选择成功
    const val LE_DELETE_FULL_EXCHANGE_DATA = "LE_DELETE_FULL_EXCHANGE_DATA" //下单成功删除满配兑换数据
    /**
     * LE_MAIN_CHANGE_TAB and LE_CHANGE_MAIA_TAB share the same comment but have different values,
     * so they are separate events and one cannot stand in for the other.
     */
    const val LE_MAIN_CHANGE_TAB = "main_change_tab" //切换Tab
    const val LE_CHANGE_MAIA_TAB = "LE_CHANGE_MAIA_TAB" //切换Tab
    const val LE_LOGIN_OUT = "login_out"  //注意旧  登出,切换服务URL
    const val LE_LOGIN_OUT_END = "login_out_end"  //登出界面销毁
    const val LE_TOKEN_ERROR = "token_error"

    const val LE_PAY_ORDER = "pay_order"
    const val LE_PAY_ORDER_WEB = "pay_order_web"
    const val LE_PAY_ORDER_ERROR =
        "pay_order_error"  //注意旧   刷新我的订单，  // 跳转填写订单页面 ---》账号最简洁的付款 刷新订单列表

    //注意旧
    const val LE_WEIXIU_PAY_SUCCESS = "weixiu_pay_success"

    //注意旧
    const val LE_WEB_GO_BACK =
        "web_go_back"  //注意旧   返回到最初选择地址 选择发票，支付界面等刷新， 此动作只有在  支付成功  之后        -----》 进一步判定是否刷新
    const val LE_DELETE_CART_LIST_AND_COUNT =
        "delete_cart_list_and_count"  //删除购物车成功 刷新购物车列表和数量
    /**
     * LE_REFRESH_CART_LIST_AND_COUNT and LE_CREATE_ORDER_REFRESH_CART are described alike but are
     * distinct keys; the same holds for the two course-list refresh keys below.
     */
    const val LE_REFRESH_CART_LIST_AND_COUNT = "refresh_cart_list_and_count"  //刷新购物车
    const val LE_CREATE_ORDER_REFRESH_CART = "LE_CREATE_ORDER_REFRESH_CART" //刷新购物车
    const val LE_COURSE_ORDER_CREATE_SUCCESS = "LE_COURSE_ORDER_CREATE_SUCCESS" //刷新采课列表
    const val LE_ORDER_DETAILS_REFRESH_OERDER_LIST = "LE_ORDER_DETAILS_REFRESH_OERDER_LIST" //刷新采课列表
    const val LE_COURSE_ORDER_BLUE = "LE_COURSE_ORDER_BLUE"
    const val LE_CART_CHOICE_GIFT = "cart_choice_gift"  //选择限购
    const val LE_REFRESH_GOODS_DETAILS = "LE_REFRESH_GOODS_DETAILS"  //刷新详情页里的数据

    const val LE_SEARCH_GOODS_WORDS = "search_goods_words"  //点击热搜词，点击历史记录词，一键搜索，搜索结果返回：需要商品列表页显示搜索关键字
    const val LE_REFRESH_GOODS_LIST_CART_COUNT = "refresh_goods_list_cart_count"
    /**
     * LE_CHANG_BASE_RUL and LE_CHANGE_BASE_URL have different values, "LE_CHANG_BASE_RUL" and
     * "change_base_url", so anything keyed on one is not reached by the other.
     */
    const val LE_CHANG_BASE_RUL = "LE_CHANG_BASE_RUL"
    const val LE_CHANGE_PERSON_DATA = "change_person_data" // 保存个人信息成功，刷新用户信息

    const val LE_CHOICE_ADDRESS = "choice_address"     // 选择地址
    const val LE_CHOICE_INVOICE = "choice_invoice"  // 选择发票抬头
    const val LE_PAY_ORDER_RECHARGE = "pay_order_recharge" //老币溶脂办理填写订单返回 发票校验

    const val LE_CHANGE_BASE_URL = "change_base_url" //改变URI,清数据,重启首页
    const val LE_CHANGE_BOOK_MARK_SUCCESS = "change_book_mark_success"  //注意旧询问业务，可能无调用刷新****书签
    const val LE_CHANGE_CHILD_USER = "LE_CHANGE_CHILD_USER"  //注意旧询问业务，可能无调用刷新 切换子账号
    const val LE_CHANGE_WARE_HOUSE = "LE_CHANGE_WARE_HOUSE"  //注意旧询问业务，可能无调用刷新切换仓库
    const val LE_CHANGE_PERSON_DATA_SUCCESS =
        "change_person_data_success"  //绑定邮箱成功(第一验证,确定验证)),删除邮箱,刷新个人中心邮箱信息

    //注意旧询问业务，可能无调用刷新不用服务地址,清除数据
    const val LE_CHANGE_EMAIL = "LE_CHANGE_EMAIL"
    const val LE_CHANGE_TYPE_STATUS = "LE_CHANGE_TYPE_STATUS"

    const val IXLEVIO_SERVICE_EXPLAIN = "service_explain" //服务说明
    const val IXLEVIO_SERVICE_EXPLAIN_ISSHOW = "service_explain_isshow" //服务说明

    const val LE_SERVICE_DOWNLOAD_APK_END =
        "service_download_apk_end"              //Service下载APK服务结束
    const val LE_HUAWEI_TOKEN = "le_huawei_token"


    /**
     * An interface used as a namespace: it declares nothing itself, and its companion holds the
     * two tags, read as ConstantSting.ChangeBaseUrlType.TYPE_HOME or TYPE_LOGIN.
     */
    interface ChangeBaseUrlType {
        companion object {
            const val TYPE_HOME = "TYPE_HOME" //首页切换,刷新首页
            const val TYPE_LOGIN = "TYPE_LOGIN" //登录界面切换,刷新登录界面
        }
    }


    const val GAME_LOTTERY = "GAME_LOTTERY"  //游戏不能重复抽奖-本地点击事件状态
    const val ORDER_LOTTERY = "ORDER_LOTTERY"  //此单可以抽

    const val GO_TO_INSTALL = "GO_TO_INSTALL"  //前往安装新版APK Uri
    const val LE_CHECK_UPDATE = "LE_CHECK_UPDATE"  //检查APP更新成功
    const val LE_OPEN_INSTALL_APP = "LE_OPEN_INSTALL_APP" //OpenInstall APP初始化回调

    /**
     * Promotion types; going by the comments, each opens one tab, together covering tabs one to
     * six, with FULL_REDUCTION and FULL_PURCHASE both tied to the third.
     */
    const val CUSTOM_DISCOUNT =
        "CUSTOM_DISCOUNT"  //自定义满足条件的折扣                     (此时可以打开第五个Tab)
    const val FULL_GIFT = "FULL_GIFT"              //满配赠送                                      (此时可以打开第六个Tab)
    const val FULL_REDUCTION = "FULL_REDUCTION"          //满额减免                                      (此时可以打开第三个Tab)
    const val FIXED_PRICE = "FIXED_PRICE"             //满额指定价格（给价）                          (此时可以打开第四个Tab)
    const val FULL_PURCHASE = "FULL_PURCHASE"           //满额赠送                                      (此时可以打开第三个Tab)
    const val FULL_DISCOUNT = "FULL_DISCOUNT"            //每满*件获取*折扣折扣                          (此时可以打开第二个Tab)
    const val PRODUCT_HAND_PRICE = "PRODUCT_HAND_PRICE"        //指定商品的指定价格                            (此时可以打开第一个Tab)


    /**
     * Payment type codes; each value equals its constant name without the PAY_ prefix.
     */
    const val PAY_EMO = "EMO"
    const val PAY_JG = "JG"
    const val PAY_PAY = "PAY"
    const val PAY_KT = "KT"

}
