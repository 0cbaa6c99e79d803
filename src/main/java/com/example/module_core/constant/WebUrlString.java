package com.example.module_core.constant;

import com.example.module_core.utils.AppConfigUtils;

/**
 * Addresses of the in-app web (H5) pages opened in WebActivity. Each is a path on the shop's web
 * host (AppConfigUtils' baseWebUrl) named after its constant, "<base>/pages/<area>/<name>".
 * The paths are placeholders; put the real page paths here for a release build.
 * <p>
 * How callers extend them: ALL_ORDERS, ORDER_DETAILS, ORDER_REFUND, REQUEST_AFTERSALE,
 * SERVICE_ORDER_DETAILS, MSG_DETAILS, COINS and FAVOURABLE_ACTIVITY get "/" + segments appended;
 * ORDER_DETAILS_JI_JIA_GONG and LIMIT_ACTIVOTY get a "?..." query appended; the ones ending in
 * "=" below get a bare id appended (RANK_DETAILS then continues with "&typeNo=...").
 * <p>
 * Java because callers use both {@code WebUrlString.instance.X} and
 * {@code WebUrlString.getInstance().X}; the values are instance fields, so no const.
 */
public class WebUrlString {

    public static final WebUrlString instance = new WebUrlString();

    public static WebUrlString getInstance() {
        return instance;
    }

    private final String base = AppConfigUtils.getInstance().getBaseWebUrl() + "/pages";

    // 订单
    /** 我的订单; callers append "/" + order status (0, 1, 2, 6, 7 ...). */
    public final String ALL_ORDERS = base + "/order/all-orders";
    /** 订单详情; callers append "/" + orderId. */
    public final String ORDER_DETAILS = base + "/order/order-details";
    /** 机加工订单详情; callers append "?orderId=...". */
    public final String ORDER_DETAILS_JI_JIA_GONG = base + "/order/order-details-ji-jia-gong";
    /** 订单取消/退款; callers append "/" + orderId. */
    public final String ORDER_REFUND = base + "/order/order-refund";
    /** 申请售后; callers append "/" + orderId. */
    public final String REQUEST_AFTERSALE = base + "/order/request-aftersale";
    /** 售后记录. */
    public final String APPLY_LIST = base + "/order/apply-list";
    /** 他人代付; callers append the orderId. */
    public final String OTHER_PAY = base + "/order/other-pay?orderId=";

    // 协议与说明
    /** 用户协议. */
    public final String USER_AGREEMENT = base + "/agreement/user-agreement";
    /** 隐私政策. */
    public final String FILE_POLICY = base + "/agreement/file-policy";
    /** 法律声明. */
    public final String FILE_STATE = base + "/agreement/file-state";
    /** 商城币充值服务条款. */
    public final String AGREEMENT_TOPUP = base + "/agreement/agreement-topup";
    /** 版本说明. */
    public final String VERSION_DESC = base + "/agreement/version-desc";

    // 我的
    /** 个人中心. */
    public final String PERSONAL = base + "/mine/personal";
    /** 设置. */
    public final String SETTING = base + "/mine/setting";
    /** 我的优惠券. */
    public final String COUPON = base + "/mine/coupon";
    /** 商城币明细; callers append "/" + token (or "/0" when logged out). */
    public final String COINS = base + "/mine/coins";
    /** 我的积分. */
    public final String MY_INTEGRAL = base + "/mine/my-integral";
    /** 我的收藏. */
    public final String MY_COLLECTION = base + "/mine/my-collection";
    /** 发票服务. */
    public final String INCOICE = base + "/mine/incoice";
    /** 收货地址. */
    public final String ADDRESS = base + "/mine/address";
    /** 选择收货地址. */
    public final String ADDRESS_CHOICE = base + "/mine/address-choice";
    /** 常见问题. */
    public final String PROBLEM = base + "/mine/problem";

    // 会员
    /** 会员中心. */
    public final String MEMBER_CENTER = base + "/member/member-center";
    /** 积分商城. */
    public final String MEMBER_INTEGRAL = base + "/member/member-integral";

    // 消息与公告
    /** 通知. */
    public final String NOTICE = base + "/notice/notice";
    /** 商城公告. */
    public final String MALL_NOTICE = base + "/notice/mall-notice";
    /** 促销通知. */
    public final String PROMOTION_NOTICE = base + "/notice/promotion-notice";
    /** 消息中心. */
    public final String msgCenter = base + "/notice/msg-center";
    /** 消息详情; callers append "/" + id. */
    public final String MSG_DETAILS = base + "/notice/msg-details";

    // 首页入口与活动
    /** 搜索中间页. */
    public final String middleSearch = base + "/home/middle-search";
    /** 新人专区. */
    public final String NEW_USER = base + "/home/new-user";
    /** 店内优惠券 (首页菜单). */
    public final String HOME_MENU_COLLECT = base + "/home/home-menu-collect";
    /** 拼团 (首页菜单). */
    public final String HOME_MENU_GROUP = base + "/home/home-menu-group";
    /** 夜间彩蛋 / 直播 (首页菜单). */
    public final String HOME_MENU_NIGHT = base + "/home/home-menu-night";
    /** 夜间彩蛋 / 直播 回放. */
    public final String HOME_MENU_NIGHT_HIS = base + "/home/home-menu-night-his";
    /** 热销排行榜; callers append the rank id. */
    public final String RANK_LIST = base + "/home/rank-list?rankId=";
    /** 商品所在排行榜; callers append the rank id, then "&typeNo=...". */
    public final String RANK_DETAILS = base + "/home/rank-details?rankId=";
    /** 活动页; callers append the activity (home zone) id. */
    public final String ACTIVITY = base + "/activity/activity?id=";
    /** 自定义活动页; callers append the configured page id. */
    public final String ACTIVITY_PAGE = base + "/activity/activity-page?id=";
    /** 惠惠惠 activities; callers append "/" + tagName + "/" + type + "/" + id. */
    public final String FAVOURABLE_ACTIVITY = base + "/activity/favourable-activity";
    /** 限时活动; callers append "?id=...". */
    public final String LIMIT_ACTIVOTY = base + "/activity/limit-activoty";
    /** 装修 banner 链接. */
    public final String DECORATION_BANNER_URL = base + "/activity/decoration-banner";
    /** 每日资讯; callers append the news id. */
    public final String DAILY_NEWS = base + "/find/daily-news?id=";

    // 购物车
    /** 分享购物车; callers append the id returned by shopCartShareSave. */
    public final String SHARE_SHOP_CART = base + "/cart/share-shop-cart?shareId=";

    // 维修
    /** 设备维修平台 (报修). */
    public final String FILL_RAPAIR = base + "/maintain/fill-rapair";
    /** 维修工单. */
    public final String SERVICE_ORDER = base + "/maintain/service-order";
    /** 维修工单详情; callers append "/" + orderId. */
    public final String SERVICE_ORDER_DETAILS = base + "/maintain/service-order-details";
    /** 维修服务协议. */
    public final String MAIN_TAIN = base + "/maintain/main-tain";

    private WebUrlString() {
    }
}
