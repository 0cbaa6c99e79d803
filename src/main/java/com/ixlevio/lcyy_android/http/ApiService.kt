/*
 * Declares the Retrofit endpoint table that the app's network layer calls through. Each suspend
 * method binds one relative path and HTTP verb to a request shape: a query map, form fields, a
 * multipart part or a prebuilt JSON body. It also binds a result wrapper, usually BaseResult,
 * while the live endpoints use LiveResult and LiveInfoResult. Retrofit generates the
 * implementation from this single interface. It holds no state, and no call depends on another
 * having run first. Several paths are declared twice with different result or parameter types, so
 * one endpoint can be decoded into whichever shape the caller needs.
 */
package com.ixlevio.lcyy_android.http

import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.bean.LocationCityBean
import com.example.module_core.bean.LoginBean
import com.example.module_core.bean.ShopCartProduct
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.LiveInfoResult
import com.ixlevio.common.base.LiveResult
import com.ixlevio.lcyy_android.goble.GlobalDataBean
import com.ixlevio.lcyy_android.helper.AppWechat
import com.ixlevio.lcyy_android.ui.cart.bean.AddGoodsForCodeBean
import com.ixlevio.lcyy_android.ui.find.bean.CourseOrderListBean
import com.ixlevio.lcyy_android.ui.find.bean.CourseOrderListData
import com.ixlevio.lcyy_android.ui.find.bean.CourseProduceBean
import com.ixlevio.lcyy_android.ui.find.bean.CourseProductDetailsBean
import com.ixlevio.lcyy_android.ui.find.bean.FindBannerBean
import com.ixlevio.lcyy_android.ui.find.bean.LabelDetailsBean
import com.ixlevio.lcyy_android.ui.find.bean.VasSkuDetailsBean
import com.ixlevio.lcyy_android.ui.find.bean.VideoTypeBean
import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean
import com.ixlevio.lcyy_android.ui.goods.bean.FavoriteCheckBean
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.goods.bean.Product
import com.ixlevio.lcyy_android.ui.goods.bean.ProductAdsBean
import com.ixlevio.lcyy_android.ui.goods.bean.ProductBean
import com.ixlevio.lcyy_android.ui.goods.bean.QuestionBean
import com.ixlevio.lcyy_android.ui.goods.bean.RegistrationAddBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchCheckBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchHotBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchPageGoodsBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchSkuBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchTagBean
import com.ixlevio.lcyy_android.ui.goods.bean.ShopCartCountBean
import com.ixlevio.lcyy_android.ui.login.bean.AddressBean
import com.ixlevio.lcyy_android.ui.login.bean.LoginCacheBean
import com.ixlevio.lcyy_android.ui.login.bean.UserBindUnionIdBean
import com.ixlevio.lcyy_android.ui.main.bean.ChangeBaseUrlBean
import com.ixlevio.lcyy_android.ui.main.bean.DailyNewsBean
import com.ixlevio.lcyy_android.ui.main.bean.DailyNewsPageBean
import com.ixlevio.lcyy_android.ui.main.bean.FindDiamondMenuBean
import com.ixlevio.lcyy_android.ui.main.bean.FindLiveBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeFindVideoBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeLayoutIconBean
import com.ixlevio.lcyy_android.ui.main.bean.HomePopBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeSaleBean
import com.ixlevio.lcyy_android.ui.main.bean.InviterBean
import com.ixlevio.lcyy_android.ui.main.bean.LiveInfoBean
import com.ixlevio.lcyy_android.ui.main.bean.ResetCheckBean
import com.ixlevio.lcyy_android.ui.main.bean.ShopCartShopAllBean
import com.ixlevio.lcyy_android.ui.main.bean.ShowMainPopupBean
import com.ixlevio.lcyy_android.ui.main.bean.ShowPopupAdsBean
import com.ixlevio.lcyy_android.ui.main.bean.StartPageEnablePageBean
import com.ixlevio.lcyy_android.ui.main.bean.UpdateBean
import com.ixlevio.lcyy_android.ui.main.bean.WareHouseBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.OftenBuyBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.OftenBuyConfigBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.home.bean.AddressLatLogBean
import com.ixlevio.lcyy_android.ui.main.home.bean.CouponActivityIndexBean
import com.ixlevio.lcyy_android.ui.main.home.bean.GoodsDetailsCouponBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGirdleBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeGroupBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidComponentDetailBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeMidSku
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeSearchComponentBea
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneBean
import com.ixlevio.lcyy_android.ui.main.home.bean.HomeZoneGoodsBean
import com.ixlevio.lcyy_android.ui.main.home.bean.LeaderBoardBean
import com.ixlevio.lcyy_android.ui.main.home.bean.LiveBean
import com.ixlevio.lcyy_android.ui.main.home.bean.MessageCountBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NoticeBean
import com.ixlevio.lcyy_android.ui.main.home.bean.SkuComponentBean
import com.ixlevio.lcyy_android.ui.main.mine.adapter.MineMenuBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.MineBannerBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.MyLastOrderBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.StatusPage
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserAccountBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserSubAccountBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.YqxGameDrawBean
import com.ixlevio.lcyy_android.ui.main.type.adapter.MainTypeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.main.type.bean.ClassifyShowSwitchBean
import com.ixlevio.lcyy_android.ui.main.type.bean.HomeTagBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MenuTreeData
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenancePreViewBean
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceProductBean
import com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderBean
import com.ixlevio.lcyy_android.ui.mine.after_order.bean.AfterSaleOrderDetailsBean
import com.ixlevio.lcyy_android.ui.mine.footprint.bean.FootPrintBean
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.ui.mine.send_document.bean.SendRecordGetInfoBean
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.ui.order.bean.AliPayBean
import com.ixlevio.lcyy_android.ui.order.bean.AutoCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.CouponPickBean
import com.ixlevio.lcyy_android.ui.order.bean.DefaultInvoiceBean
import com.ixlevio.lcyy_android.ui.order.bean.MachiningOrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.MaintenanceOrderBean
import com.ixlevio.lcyy_android.ui.order.bean.NewCouponListBean
import com.ixlevio.lcyy_android.ui.order.bean.OfficialAccountBean
import com.ixlevio.lcyy_android.ui.order.bean.OrderDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.SaveCouponBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceBean
import com.ixlevio.lcyy_android.ui.order.bean.UserInvoiceSearchListBean
import com.ixlevio.lcyy_android.ui.order.bean.ZfbSchemeBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderCertificateBean
import com.ixlevio.lcyy_android.ui.order_details.bean.OrderInvoiceBean
import com.ixlevio.lcyy_android.ui.order_details.bean.QueryRouteBean
import com.ixlevio.lcyy_android.ui.recharge.bean.CurrencyPayBean
import com.ixlevio.lcyy_android.ui.recharge.bean.OrderSpecialDetailBean
import com.ixlevio.lcyy_android.ui.recharge.bean.OrderSubmitSpecialBean
import com.ixlevio.lcyy_android.ui.web.bean.UploadImageBean
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * JvmSuppressWildcards stops Kotlin from emitting wildcard generics, so a parameter type like
 * Map<String, Any?> is not seen by Retrofit's reflection as Map<String, ? extends Object>. Result
 * types such as List<BrandBean.BrandData> reach the response converter as plain parameterized
 * types. Two Retrofit rules hold for every map parameter below. A null key or null value in a
 * QueryMap or FieldMap throws IllegalArgumentException before any request is sent, even though
 * most maps here are declared with nullable values. Every other value is turned into text by the
 * converter's string conversion, which is toString() by default.
 */
@JvmSuppressWildcards
interface ApiService {
    /*************************************登录相关************************************************************/
    @POST("lichidental-web/user/login")
    @FormUrlEncoded
    suspend fun login(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<LoginCacheBean>

    /*************************************商品相关************************************************************/
    /**
     * 获取一级分类
     */
    @GET("lichidental-web/product-type/level1")
    suspend fun productTypeNewLevel(
    ): BaseResult<List<MainTypeBean>>

    /**
     * 获取二级分类
     */
    @GET("lichidental-web/product-type/list")
    suspend fun getProductList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ProductBean>

    /**
     * 获取商品详情
     */
    @GET("lichidental-web/product/detail")
    suspend fun getProductDetails(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<GoodsDetailsBean>

    /**商品广告列表*/
    @GET("lichidental-web/productAds/list")
    suspend fun productAdsList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<ProductAdsBean>>

    /*************************************支付相关************************************************************/
    /**
     * 微信支付
     */
    @FormUrlEncoded
    @POST("lichidental-web/payment/pay")
    suspend fun payWxpay(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<AppWechat>

    /**
     * 支付宝支付
     */
    @FormUrlEncoded
    @POST("lichidental-web/payment/pay-alipay")
    suspend fun payAlipay(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<AliPayBean>

    /**
     * 分类菜单树
     */
    @GET("lichidental-web/home/menu-tree")
    suspend fun menuTree(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<MenuTreeBean>

    /**分类菜单树（按分组）*/
    @GET("lichidental-web/home/menu-tree")
    suspend fun homeNewMenuTree(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<HashMap<String, List<MenuTreeData>>>

    /**分类显示开关*/
    @GET("lichidental-web/home/classify-show-switch")
    suspend fun classifyShowSwitch(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ClassifyShowSwitchBean>

    /**缺货登记上传图片*/
    @POST("lichidental-web/product/shortage/registration/upload/pic")
    @Multipart
    suspend fun registrationUploadImg(
        @Part body: MultipartBody.Part
    ): BaseResult<RegistrationAddBean>


    /**缺货登记*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/product/shortage/registration/add")
    suspend fun registrationAdd(
        @Body route: RequestBody
    ): BaseResult<String>


    /**搜索重置校验*/
    @GET("lichidental-web/search/reset/check")
    suspend fun resetCheck(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ResetCheckBean>

    /*************************************用户相关************************************************************/
    /**
     * 获取登录验证码
     */
    @GET("lichidental-web/user/login-sms-code")
    suspend fun getLoginCode(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     *  验证码登录
     */
    @POST("lichidental-web/user/sms-login")
    @FormUrlEncoded
    suspend fun loginForCode(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<LoginCacheBean>

    /**
     * 获取忘记密码验证码
     */
    @GET("lichidental-web/forget/forget-sms-code")
    suspend fun getForgetCode(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * 验证忘记密码验证码
     */
    @POST("lichidental-web/forget/confirm-sms-code")
    @FormUrlEncoded
    suspend fun verifyForgetCode(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<LoginBean>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("lichidental-web/forget/reset")
    suspend fun resetPwd(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * 搜索商品属性
     */
    @GET("lichidental-web/search/sku-search")
    suspend fun searchSku(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<SearchSkuBean>

    /**搜索热词接口*/
    @GET("lichidental-web/search-component/search-hot/list")
    suspend fun searchHotList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<SearchHotBean>>

    /**搜索接口校验*/
    @GET("lichidental-web/search/check")
    suspend fun searchCheck(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<SearchCheckBean>

    /**搜索页面商品列表*/
    @GET("lichidental-web/search/page")
    suspend fun searchPageGoods(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<SearchPageGoodsBean>

    /**搜索关联商品*/
    @GET("lichidental-web/search/relevancy")
    suspend fun searchRelevancy(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Map<String, List<Product>>>

    /**搜索标签列表*/
    @GET("lichidental-web/search/tag-list")
    suspend fun searchTagList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<SearchTagBean>>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("lichidental-web/password/reset")
    suspend fun passwordReset(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * 上报手机日志
     */
    @POST("ixleVioLog/hz/addAppPhoneLog")
    @FormUrlEncoded
    @Headers("baseUrl:v2")
    suspend fun addAppPhoneLog(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * 获取用户信息
     */
    @GET("lichidental-web/center/get-user")
    suspend fun centerGetUser(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<CenterUserBean>

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("lichidental-web/center/update-user")
    suspend fun centerUpdateUser(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * 注销
     */
    @POST("lichidental-web/center/cancel-account")
    @FormUrlEncoded
    suspend fun cancelAccount(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * 首页配置
     */
    @GET("lichidental-web/home/config")
    suspend fun getHomeConfig(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<HomeConfigBean>

    /**
     * 供货仓信息
     */
    @GET("lichidental-web/warehouse/area-warehouse")
    suspend fun areaWareHouse(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<WareHouseBean>

    /**
     * 切换仓库
     */
    @POST("lichidental-web/warehouse/save-switch-warehouse")
    @FormUrlEncoded
    suspend fun saveSwitchWarehouse(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * 注册-验证码校验
     */
    @GET("lichidental-web/user/sms-code-check")
    suspend fun verifyRegisterCode(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * 注册-发送验证码
     */
    @GET("lichidental-web/user/regist-sms-code")
    suspend fun senSms(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("lichidental-web/user/regist")
    suspend fun register(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<LoginBean>

    /**
     * 获取绑定微信的验证码
     */
    @GET("lichidental-web/wx-app/bind-sms-code")
    suspend fun getWechatBindCode(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**首页搜索词*/
    @GET("lichidental-web/home/search-keywords")
    suspend fun searchKeywords(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<String>>

    /**首页搜索框滚动词*/
    @GET("lichidental-web/home/search-scroll")
    suspend fun homeSearchScroll(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<String>>

    /**获取用户地址列表*/
    @GET("lichidental-web/address/list")
    suspend fun addressList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<AddressListBean>>

    /**获取用户地址列表*/
    @GET("lichidental-web/address/list")
    suspend fun getAddressList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<AddressListBean>>

    /**获取省列表*/
    @GET("lichidental-web/region/province")
    suspend fun getAllProvince(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<AddressBean>>

    /**根据省ID获取城市接口*/
    @GET("lichidental-web/region/province/city")
    suspend fun getCityInfo(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<AddressBean>>

    /**根据城市id获取县*/
    @GET("lichidental-web/region/province/city/county")
    suspend fun getCountyInfo(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<AddressBean>>

    /**编辑地址接口*/
    @FormUrlEncoded
    @POST("lichidental-web/address/add")
    suspend fun editAddress(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**删除地址接口*/
    @GET("lichidental-web/address/delete")
    suspend fun deleteAddress(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**绑定邀请人*/
    @POST("lichidental-web/user-sales/bind")
    @FormUrlEncoded
    suspend fun addInviter(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<InviterBean>

    /**获取邀请人信息*/
    @GET("lichidental-web/user-sales/get-info")
    suspend fun getInviter(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<String>

    /**获取支付宝支付信息*/
    @POST("lichidental-web/sqb/payment/alipay")
    @FormUrlEncoded
    suspend fun getZfbScheme(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ZfbSchemeBean>

    /**获取微信支付url scheme*/
    @POST("lichidental-web/wx-mini/get-scheme")
    @FormUrlEncoded
    suspend fun getWxScheme(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<String>

    /**获取配置*/
    @GET("config")
    @Headers("baseUrl:base")
    suspend fun config(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<String>

    /**获取导航配置*/
    @GET("lichidental-web/home/navigationConfig")
    suspend fun change(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ChangeBaseUrlBean>

    /*************************************商品属性下面问答************************************************************/
    /**获取sku问题*/
    @GET("lichidental-web/product/sku-qa")
    suspend fun getProductSkuQa(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<QuestionBean>

    /**获取sku详情*/
    @GET("lichidental-web/product/sku-detail")
    suspend fun getSkuDetail(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<AddGoodsForCodeBean>

    /**查询属于哪个销售中心*/
    @GET("lichidental-web/home/app-location")
    suspend fun getAppLocationCity(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<LocationCityBean>

    /**物流信息*/
    @GET("lichidental-web/order/query-route")
    suspend fun orderQueryRoute(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<QueryRouteBean>


    /**订单凭证列表*/
    @GET("lichidental-web/order/certificate/list")
    suspend fun getOrderCertificateList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<OrderCertificateBean>>

    /**查询单个商品详情信息*/
    @GET("lichidental-web/product/single/detail")
    suspend fun getGoodsSingleDetails(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<GoodsDetailsBean>

    /**同步用户地址和发票信息*/
    @GET("lichidental-web/home/sync-user-addr-invoice")
    suspend fun invoice(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**获取用户发票列表*/
    @GET("lichidental-web/user-invoice/list")
    suspend fun getUserInvoice(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<UserInvoiceBean>>


    /**获取用户绑定的微信信息*/
    @GET("lichidental-web/wx/user/officialAccount")
    suspend fun getWxUserOfficialAccount(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<OfficialAccountBean>

    /**绑定微信公众号*/
    @POST("lichidental-web/wx/user/officialAccount")
    @FormUrlEncoded
    suspend fun putWxUserOfficialAccount(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**获取用户订单列表*/
    @GET("lichidental-web/order/list")
    suspend fun getOrderList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<OrderBean>

    /**订单数量统计*/
    @GET("lichidental-web/order/count")
    suspend fun firstOrder(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<StatusPage>

    /**搜索用户发票*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/user-invoice/search")
    suspend fun userInvoiceSearch(
        @Body route: RequestBody
    ): BaseResult<List<UserInvoiceSearchListBean>>

    /**获取用户发票列表*/
    @GET("lichidental-web/user-invoice/list")
    suspend fun getUserInvoiceList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<UserInvoiceBean>>

    /**获取订单详情*/
    @GET("lichidental-web/order/detail")
    suspend fun getOrderDetails(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<OrderDetailsBean>

    /**售后校验*/
    @GET("lichidental-web/aftersale/check-order-after")
    suspend fun checkOrderAfter(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**售后详情*/
    @GET("lichidental-web/aftersale/detail")
    suspend fun afterSaleDetail(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<AfterSaleOrderDetailsBean>

    /**售后订单列表*/
    @GET("lichidental-web/aftersale/detail-order-list")
    suspend fun afterSaleOrderList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<AfterSaleOrderBean>>

    /**绑定微信unionId*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/user/bind-unionId")
    suspend fun userBindUnionId(
        @Body route: RequestBody
    ): BaseResult<UserBindUnionIdBean>

    /**根据(省)名称和县名称组装地址和经纬度*/
    @GET("lichidental-web/address/geocode")
    suspend fun getAddressForLatLog(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<AddressLatLogBean>


    /**获取弹窗图片*/
    @GET("lichidental-web/home/wx-mini-banner")
    suspend fun getBanner(
      @Header("baseUrl") city: String
    ):  BaseResult<Any>

    /**查询活动*/
    @GET("lichidental-web/home/wx-mini-banner")
    suspend fun mainBanner(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<GlobalDataBean>

    /**App版本更新*/
    @GET("lichidental-web/app-update/check-update/latest-version")
    @Headers("baseUrl:base")
    suspend fun appUpdateForSetting(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<UpdateBean>

    /*************************************课程维修，权益商品相关************************************************************/
    /**权益商品列表*/
    @GET("lichidental-web/product/vas-sku/detail")
    suspend fun productVasSkuDetail(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<List<VasSkuDetailsBean>>

    /**课程订单列表*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/list")
    suspend fun courseOrderList(
        @Body route: RequestBody
    ):  BaseResult<CourseOrderListBean>

    /**课程订单详情*/
    @GET("lichidental-web/vas/web/course/order/details")
    suspend fun getCourseOrderDetails(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<CourseOrderListData>

    /**查询课程列表*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/product/list")
    suspend fun courseProductList(
        @Body route: RequestBody
    ):  BaseResult<CourseProduceBean>

    /**查询课程详情*/
    @GET("lichidental-web/vas/web/course/product/details")
    suspend fun courseProductDetails(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<CourseProductDetailsBean>

    /**课程类别列表*/
    @GET("lichidental-web/vas/web/course-type/list")
    suspend fun courseTypeList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<ArrayList<VideoTypeBean>>

    /**发现页日报*/
    @GET("lichidental-web/vas/web/daily-news/home")
    suspend fun dailyNewsHome(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<ArrayList<DailyNewsBean>>

    /**集市*/
    @GET("lichidental-web/vas/web/girdle/home")
    suspend fun girdleHome(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<ArrayList<FindBannerBean>>

    /**发现页banner*/
    @GET("lichidental-web/vas/web/banner/home")
    suspend fun findBanner(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<ArrayList<FindBannerBean>>

    /**发现页金刚区菜单*/
    @GET("lichidental-web/vas/web/diamond/home")
    suspend fun findDiamondHome(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<FindDiamondMenuBean>

    /**视频首页*/
    @GET("lichidental-web/vas/web/video/home-page")
    suspend fun videoHomePage(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<HomeFindVideoBean>

    /**视频标签详情*/
    @GET("lichidental-web/vas/web/video-label/details")
    suspend fun videoLabelDetails(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<LabelDetailsBean>

    /**视频类别列表*/
    @GET("lichidental-web/vas/web/video-type/list")
    suspend fun videoTypeList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<ArrayList<VideoTypeBean>>

    /**按类别分页查询视频*/
    @GET("lichidental-web/vas/web/video/type-page")
    suspend fun videoTypePage(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<HomeFindVideoBean>


    /**直播状态*/
    @GET("lichidental-third/live/status")
    suspend fun getLiveList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<LiveBean>

    /**直播列表*/
    @GET("lichidental-third/live/list")
    suspend fun liveList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): LiveResult<ArrayList<FindLiveBean>>

    /**直播信息*/
    @GET("lichidental-third/live/info")
    suspend fun getLiveInfo(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): LiveInfoResult<LiveInfoBean>



    /*************************************我的************************************************************/
    /**我的页广告*/
    @GET("lichidental-web/my/ad")
    suspend fun mineBanner(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<MineBannerBean>

    /**最后一个订单详情*/
    @GET("lichidental-web/order/my/last-order")
    suspend fun getMyLastOrder(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<MyLastOrderBean>

    /**经常购买配置*/
    @GET("lichidental-web/my/often/by/config")
    suspend fun getMyOftenBuyConfig(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<OftenBuyConfigBean>

    /**经常购买列表*/
    @GET("lichidental-web/my/often/by/list")
    suspend fun getMyOftenBuyList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<OftenBuyBean>

    //用户中心图标列表
    @GET("lichidental-web/user-center-ico/list")
    suspend fun userCenterIcoList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<ArrayList<MineMenuBean>>

    /*************************************足迹************************************************************/
    /**足迹分页*/
    @GET("lichidental-web/user-footprint/page")
    suspend fun footprintPage(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<ArrayList<FootPrintBean>>

    /**删除足迹*/
    @FormUrlEncoded
    @POST("lichidental-web/user-footprint/remove")
    suspend fun footprintRemove(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**添加足迹*/
    @FormUrlEncoded
    @POST("lichidental-web/user-footprint/add")
    suspend fun userFootprintAdd(
        @FieldMap sendCodeMap: Map<String, Any?>
    )

    /*************************************我的资质************************************************************/
    /**上传资质图片*/
    @POST("/lichidental-web/user-medicine-auth/upload")
    @Multipart
    suspend fun uploadImgAuth(
        @Part body: MultipartBody.Part
    ): BaseResult<String>

    /**前期验证*/
    @GET("lichidental-web/user-medicine-auth/check-user-auth")
    suspend fun auth(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<CenterUserBean>

    /**保存草稿*/
    @POST("/lichidental-web/user-medicine-auth/submit-draft")
    suspend fun goAuthDraft(
        @Body body: RequestBody
    ): BaseResult<CenterUserBean>

    /**申请认证*/
    @POST("lichidental-web/user-medicine-auth/submit-user-auth")
    suspend fun goAuth(
        @Body body: RequestBody
    ): BaseResult<Any>

    /**检查是否需要补充资质*/
    @GET("lichidental-web/user-medicine-auth/unverified")
    suspend fun medicineUpData(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>


    /*************************************维修************************************************************/
    @GET("lichidental-web/brand/list")
    suspend fun brandList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<BrandBean>

    /**预览信息*/
    @GET("lichidental-web/maintain/reference/pic")
    suspend fun getPreView(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<MaintenancePreViewBean>

    /** 机种品牌查询品牌信息( 不分类 )*/
    @GET("lichidental-web/maintain/product-search/brand/letters")
    suspend fun getBrandLetters(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<BrandBean>

    /** 品牌机型及属性组合查询信息*/
    @GET("lichidental-web/maintain/product-search/brand/type/products")
    suspend fun getBrandTypeProducts(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<MaintenanceProductBean>

    /**维修上传图片*/
    @POST("lichidental-web/maintain/workorder/upload")
    @Multipart
    suspend fun uploadImg(
        @Part body: MultipartBody.Part
    ): BaseResult<String>

    /**维修上传图片*/
    @POST("lichidental-web/maintain/workorder/upload-image")
    @Multipart
    suspend fun uploadImgNew(
        @Part body: MultipartBody.Part
    ): BaseResult<UploadImageBean>

    /**提交创建维修*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/maintain-module/submit-order")
    suspend fun maintainModuleSubmitOrder(
        @Body route: RequestBody
    ): BaseResult<Any>

    /**获取促销列表*/
    @GET("lichidental-web/promotion/list")
    suspend fun promotionList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<HomeGroupBean>

    /*************************************购物车************************************************************/
    /**shopCartShopAll**/
    @GET("lichidental-web/shop-cart/shopAll")
    suspend fun getShopCartShopAll(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<HashMap<String, ShopCartShopAllBean>>

    /**购物车查询**/
    @GET("lichidental-web/shop_cart/query")
    suspend fun shopCartQuery(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<String>>

    /**购物车商品统计*/
    @GET("lichidental-web/shop-cart/count")
    suspend fun shopCartCount(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ShopCartCountBean>

    /**购物车商品修改**/
    @GET("lichidental-web/shop-cart/modify")
    suspend fun shopCartModify(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**添加商品到购物车**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/shop-cart/add")
    suspend fun shopCartAdd(
        @Body route: RequestBody
    ): BaseResult<Any?>

    /**购物车移除**/
    @POST("lichidental-web/shop-cart/remove")
    @FormUrlEncoded
    suspend fun shopCartRemove(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any?>

    /**购物车更新**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/shop-cart/update")
    suspend fun shopCartUpdate(
        @Body route: RequestBody
    ): BaseResult<Any>

    /**购物车列表**/
    @GET("lichidental-web/shop-cart/list")
    suspend fun shopCartList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<MainCartBean>>

    /**可分享的购物车列表*/
    @GET("lichidental-web/shop/cart/share/be/able/list")
    suspend fun shopCartShareBeAbleList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<MainCartBean>>

    /**购物车的分享*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/shop/cart/share/save")
    suspend fun shopCartShareSave(
        @Body route: RequestBody
    ): BaseResult<String?>

    /**购物车商品**/
    @GET("lichidental-web/shop-cart/sku")
    suspend fun getForMini(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<MainCartBean>

    /**查询收藏状态*/
    @GET("lichidental-web/favorite/check")
    suspend fun getFavoriteCheck(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<FavoriteCheckBean>

    /**删除收藏*/
    @GET("lichidental-web/favorite/remove")
    suspend fun favoriteRemove(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**首页商品列表*/
    @GET("lichidental-web/home/rm-pro-list")
    suspend fun homeRmProList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>


    /**购物车促销信息*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/shop-cart/promotion")
    suspend fun shopCartPromotion(
        @Body route: RequestBody
    ): BaseResult<ShopCartPromotionBean>

    /*************************************到货列表************************************************************/
    /**添加到手价活动提醒*/
    @GET("lichidental-web/home/add-hand-price-activity-remind")
    suspend fun addHandPriceActivityRemind(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any?>

    /**到货提醒请求参数*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/arrival-notice/add/need-info")
    suspend fun arrivalNoticeAddNeedInfo(
        @Body route: RequestBody
    ): BaseResult<Any?>

    /**添加到货通知*/
    @FormUrlEncoded
    @POST("lichidental-web/arrival-notice/add")
    suspend fun arrivalNoticeAdd(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrivalNoticeBean>


    /*************************************收藏************************************************************/

    /**收藏列表*/
    @GET("lichidental-web/favorite/list")
    suspend fun favoriteList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<MainCartBean?>>

    /**添加收藏*/
    @FormUrlEncoded
    @POST("lichidental-web/favorite/add")
    suspend fun favoriteAdd(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**批量添加收藏*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/favorite/batch-add")
    suspend fun favoriteBatchAdd(
        @Body route: RequestBody
    ): BaseResult<Any?>

    /*************************************启动页弹窗************************************************************/
    /**启动页*/
    @GET("lichidental-web/app/start-page/enable/page")
    suspend fun startPageEnablePage(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<StartPageEnablePageBean>

    /*************************************游戏抽奖************************************************************/
    //抽奖
    @GET("lichidental-web/yqx-game/draw")
    suspend fun yqxGameDraw(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<YqxGameDrawBean>


    /*************************************我的余额************************************************************/
    @GET("lichidental-web/user-account")
    suspend fun getUserAccount(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<UserAccountBean>

    /**获取用户支出列表*/
    @GET("lichidental-web/currency-pay/list")
    suspend fun getCurrencyPayList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<CurrencyPayBean>

    /**校验月结客户*/
    @GET("lichidental-web/center/validateMonthCustomer")
    suspend fun validateMonthCustomer(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**账户弹窗*/
    @GET("lichidental-web/user-account/pop-up")
    suspend fun setPopUp(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**余额支付*/
    @FormUrlEncoded
    @POST("lichidental-web/payment/pay-currency")
    suspend fun payCurrency(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /*************************************领券************************************************************/
    @GET("lichidental-web/couponActivity/index")
    suspend fun couponActivityIndex(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<CouponActivityIndexBean>

    /**
     * Fetches the user's coupon list from a JSON body the caller builds. The fixed Content-type
     * header matters: Retrofit treats a Content-Type header case-insensitively and wraps the body
     * so that this media type replaces whatever type the RequestBody was created with. A body
     * built as plain text is therefore still sent as JSON. As with every suspend method here, a
     * non-2xx response throws HttpException, and a transport failure throws IOException, at the
     * caller's await point.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/couponActivity/user/coupon/list")
    suspend fun getCouponList(
        @Body route: RequestBody
    ): BaseResult<NewCouponListBean>

    /**
     * Posts a JSON body to the valildateBlack path and decodes the data as a list of strings. The
     * path spelling must stay exactly as written, because Retrofit uses it verbatim as the
     * relative URL. The method name follows the same spelling, so renaming one without the other
     * is harmless, but changing the path string changes the request. An empty list and a null data
     * field are distinct cases that callers must each handle.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/couponActivity/valildateBlack")
    suspend fun valildateBlack(
        @Body route: RequestBody
    ): BaseResult<ArrayList<String>>

    /**一键领取优惠券*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/couponActivity/oneKeyReceive")
    suspend fun oneKeyReceiveCoupon(
        @Body route: RequestBody
    ): BaseResult<Any>


    /**获取自动领取的优惠券*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/coupon/auto-receive")
    suspend fun getAutoCoupon(
        @Body route: RequestBody
    ): BaseResult<AutoCouponBean>

    /**领劵*/
    @GET("lichidental-web/couponActivity/receive")
    suspend fun receiveCoupon(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>


    /**根据规则返回优惠券*/
    @GET("lichidental-web/couponActivity/submitOrderAutoCoupon")
    suspend fun submitOrderAutoCoupon(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<String>


    /**
     * Fetches every currency coupon activity with a GET whose query string is built from the map.
     * Entries are appended as key=value pairs, so a map of {"a" to 1} yields ?a=1. A null value in
     * the map aborts the call with IllegalArgumentException rather than being skipped. The result
     * is a read-only List, unlike the mutable ArrayList returned by autoObtainList for the same
     * element type.
     */
    @GET("lichidental-web/couponActivity/getAllCurrencyCouponActivity")
    suspend fun getAllCurrencyCouponActivity(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<NewCouponBean>>


    //领券跳转
    @GET("lichidental-web/couponActivity/enter/CouponActivity")
    suspend fun enterCouponActivity(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>


    //商品优惠券活动
    @GET("lichidental-web/couponActivity/getProductCouponActivity")
    suspend fun getProductCouponActivity(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<NewCouponBean>>

    /**
     * Queries coupon activities for a product detail page. This uses a different path from
     * getProductCouponActivity and returns a single GoodsDetailsCouponBean rather than a
     * List<NewCouponBean>, so the two calls cannot be swapped without changing the caller's
     * parsing. Query parameters come from the map exactly as supplied. Any key the server requires
     * must be put there by the caller, because nothing in this interface adds it.
     */
    @GET("lichidental-web/couponActivity/getProductDetailCouponActivity")
    suspend fun getProductDetailCouponActivity(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<GoodsDetailsCouponBean>

    /**
     * Batch form of the product coupon lookup. A JSON body is posted, and the data is decoded as a
     * map from string keys to coupon lists, so a caller can fetch coupons for several products in
     * one round trip. The key meaning is set by the server, not by this declaration. An absent key
     * means no entry was returned, which callers must treat differently from an empty list. The
     * Content-type header overrides the media type of the supplied body.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/couponActivity/getProductCouponActivityList")
    suspend fun getProductCouponActivityList(
        @Body route: RequestBody
    ): BaseResult<Map<String, List<NewCouponBean>>>

    /**
     * GET that returns the automatically obtainable coupons as a mutable ArrayList<NewCouponBean>.
     * It uses the same element type as getAllCurrencyCouponActivity, so both results can feed the
     * same list rendering. BaseResult wraps the list, so a successful HTTP status can still carry
     * a server-side failure code that the caller must check before reading the data.
     */
    @GET("lichidental-web/couponActivity/autoObtainList")
    suspend fun autoObtainList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<NewCouponBean>>


    /*************************************首页************************************************************/
    @GET("lichidental-web/home/home-zone/v2")
    suspend fun getHomeZone(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<HomeZoneBean>

    /**首页专区商品列表*/
    @GET("lichidental-web/promotion/home/list")
    suspend fun getHomeGoodsList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<HomeZoneGoodsBean>>

    /**首页布局图标*/
    @GET("lichidental-web/home/layout-icon")
    suspend fun getHomeLayoutIcon(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<HomeLayoutIconBean>>

    /**首页中部组件详情列表*/
    @GET("lichidental-web/home/mid/component/detail/list")
    suspend fun homeMidComponentDetailList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<HomeMidComponentDetailBean>

    /**首页中部组件sku列表*/
    @GET("lichidental-web/home/mid/component/detail/sku-list/sixteen-seven")
    suspend fun componentDetailSkuList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<SkuComponentBean>>

    /**首页中部组件sku列表*/
    @GET("lichidental-web/home/mid/component/detail/sku-list/eight-four")
    suspend fun componentEightFourList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<HomeMidSku>>

    /**首页搜索组件列表*/
    @GET("lichidental-web/home/search-component/list")
    suspend fun getHomeSearchComponentList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<HomeSearchComponentBea>>


    //推广活动红点
    @GET("lichidental-web/popularize-activity/red-dot")
    suspend fun popularizeActivityRedDot(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<String>


    /*************************************公告消息************************************************************/
    @GET("lichidental-web/notice/unread-count-all")
    suspend fun getMessageCount(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<MessageCountBean>

    /**公告列表*/
    @GET("lichidental-web/notice/list")
    suspend fun noticeList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<NoticeBean>>

    /**
     * Fetches the home page items for the path ending tag-up. Together with getSaleForBottom,
     * which hits tag-below, it fills the upper and lower middle sections. Both return
     * List<HomeSaleBean>, so one adapter type can render either list. Only the path differs
     * between the two methods, so swapping the paths would swap the sections without any compile
     * error.
     */
    @GET("lichidental-web/home/web-home-middle-tag-up")
    suspend fun getSaleForTop(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<HomeSaleBean>>

    /**
     * Lower counterpart of getSaleForTop, with an identical signature and result type and only the
     * path suffix below differing. Callers pass the same kind of query map to both. Because the
     * two calls are independent suspend functions, they can be launched concurrently, and neither
     * depends on the other's result.
     */
    @GET("lichidental-web/home/web-home-middle-tag-below")
    suspend fun getSaleForBottom(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<HomeSaleBean>>


    /**
     * Fetches the home tag configuration as a single HomeTagBean rather than a list. The
     * HomeTagBean class comes from the ui.main.type.bean package, so changing that class affects
     * both the home and type screens that decode it. The query map is passed through unchanged. An
     * empty map sends the request with no query string at all.
     */
    @GET("lichidental-web/home/tag")
    suspend fun homeTag(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<HomeTagBean>

    //首页弹窗
    @GET("lichidental-web/home/popup")
    suspend fun getHomePop(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<HomePopBean>

    /**首页商品列表*/
    @GET("lichidental-web/home/tj-pro-list")
    suspend fun homeTjProList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    //首页商品列表
    @GET("lichidental-web/home/xp-pro-list")
    suspend fun homeXpProList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * The result uses the fully qualified com.ixlevio.lcyy_android.ui.main.home.bean.Product. The
     * bare name Product is already imported from ui.goods.bean for searchRelevancy, so dropping
     * the qualifier would silently decode this response into the other Product class. The path
     * sits under product rather than home, unlike the other pro-list endpoints here. Unlike those,
     * which return untyped Any, this one returns typed items.
     */
    @GET("lichidental-web/product/xg-pro-list")
    suspend fun xgProList(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<com.ixlevio.lcyy_android.ui.main.home.bean.Product>>

    //日报列表
    @POST("lichidental-web/vas/web/daily-news/page")
    @FormUrlEncoded
    suspend fun dailyNewsPage(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<DailyNewsPageBean>

    /*************************************首页数据************************************************************/

    // 首页的排行版
    @GET("lichidental-web/home/leader-board")
    suspend fun getLeaderBoard(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<LeaderBoardBean>?>


    //获取是否显示代理入口
    @GET("lichidental-web/home/is/show/agent-entrance")
    suspend fun agentEntrance(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Boolean>

    /*************************************首页菜单栏************************************************************/
    // 首页的菜单栏
    @GET("lichidental-web/home/girdle")
    suspend fun getHomeGirdle(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ArrayList<HomeGirdleBean?>>


    /*************************************首页弹窗老************************************************************/
    /**
     * 获取主页弹窗
     */
    @GET("lichidental-web/popup-ads/ads")
    suspend fun showMainPopup(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ShowMainPopupBean>

    /**
     * 获取主页弹窗图片
     */
    @GET("lichidental-web/popup-ads/show")
    suspend fun showPopupAds(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<ShowPopupAdsBean>

    /**确认收货*/
    @GET("lichidental-web/order/receive")
    suspend fun receiveOrder(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>


    /**提交课程订单*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/submit")
    suspend fun courseOrderSubmit(
        @Body route: RequestBody
    ):  BaseResult<String>


    /**修改订单支付方式*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/updatePayType")
    suspend fun courseOrderUpdatePayType(
        @Body route: RequestBody
    ):  BaseResult<Any>


    /**课程订单取消支付*/
    @GET("lichidental-web/vas/web/course/order/cancel")
    suspend fun courseOrderCancel(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**课程订单支付成功请求*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/blue")
    suspend fun courseOrderBlue(
        @Body route: RequestBody
    ):  BaseResult<Any>


    /**课程订单获取开票信息*/
    @GET("lichidental-web/vas/web/course/order/invoice/sqb/list")
    suspend fun orderInvoiceListForCourse(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<ArrayList<OrderInvoiceBean>>


    /**课程订单申请退款*/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/vas/web/course/order/refundSubmit")
    suspend fun courseOrderRefundSubmit(
        @Body route: RequestBody
    ):  BaseResult<Any>


    /**获取凭证发送记录*/
    @GET("lichidental-web/order-certificate-send-record/get-info")
    suspend fun sendRecordGetInfo(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<SendRecordGetInfoBean>


    /**下载凭证*/
    @FormUrlEncoded
    @POST("lichidental-web/order-certificate-send-record/download-certificate")
    suspend fun sendRecordDownloadCertificate(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>


    /**下载发票*/
    @FormUrlEncoded
    @POST("lichidental-web/order-invoice-send-record/download-invoice")
    suspend fun sendInvoiceDownloadCertificate(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>
    /**获取发票发送记录*/
    @GET("lichidental-web/order-invoice-send-record/get-info")
    suspend fun sendInvoiceGetInfo(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<SendRecordGetInfoBean>

    /**发票重寄*/
    @FormUrlEncoded
    @POST("lichidental-web/order-invoice-send-record/resend")
    suspend fun sendInvoiceUpdateResend(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**修改发票接收邮箱*/
    @FormUrlEncoded
    @POST("lichidental-web/order-invoice-send-record/update-email")
    suspend fun updateInvoiceEmail(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>



    /**修改发票自动发送*/
    @FormUrlEncoded
    @POST("lichidental-web/order-invoice-send-record/update-auto-send")
    suspend fun sendInvoiceUpdateAutoSend(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<SendRecordGetInfoBean>

    /**修改凭证自动发送*/
    @FormUrlEncoded
    @POST("lichidental-web/order-certificate-send-record/update-auto-send")
    suspend fun sendRecordUpdateAutoSend(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<SendRecordGetInfoBean>

    /**凭证重寄*/
    @FormUrlEncoded
    @POST("lichidental-web/order-certificate-send-record/resend")
    suspend fun sendRecordUpdateResend(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**修改凭证接收邮箱*/
    @FormUrlEncoded
    @POST("lichidental-web/order-certificate-send-record/update-email")
    suspend fun updateEmail(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**删除订单**/
    @GET("lichidental-web/order/remove")
    suspend fun removeOrder(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**修改订单备注**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/modifyOrderRemark")
    suspend fun modifyOrderRemark(
        @Body route: RequestBody
    ):  BaseResult<Any>


    /**修改订单发票**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/modifyOrderInvoice")
    suspend fun modifyOrderInvoice(
        @Body route: RequestBody
    ):  BaseResult<Any>


    /**修改订单地址**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/modifyOrderAddr")
    suspend fun modifyOrderAddr(
        @Body route: RequestBody
    ):  BaseResult<Any>

    /**删除发票**/
    @GET("lichidental-web/user-invoice/remove")
    suspend fun removeInvoice(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**编辑发票**/
    @FormUrlEncoded
    @POST("lichidental-web/user-invoice/modify")
    suspend fun editInvoice(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**获取加工订单详情**/
    @GET("lichidental-web/machining-order/details")
    suspend fun getMachiningOrderDetails(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<MachiningOrderDetailsBean>

    /**订单详情取消订单**/
    @GET("lichidental-web/order/cancel")
    suspend fun cancelOrder(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**获取维修工单详情**/
    @GET("lichidental-web/maintain/workorder")
    suspend fun getMaintenanceOrderDetails(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<MaintenanceOrderBean>

    /**查询可领取的优惠券**/
    @GET("lichidental-web/coupon/can-receive")
    suspend fun canReceiverCoupon(
        @QueryMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<SaveCouponBean>

    /**添加发票**/
    @FormUrlEncoded
    @POST("lichidental-web/user-invoice/add")
    suspend fun addInvoice(
        @FieldMap sendCodeMap: Map<String, Any?>
    ):  BaseResult<Any>

    /**获取默认发票类型**/
    @GET("lichidental-web/user-invoice/getDefaultInvoiceType")
    suspend fun getDefaultInvoiceType(
    ):  BaseResult<DefaultInvoiceBean>

    /**提交订单**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/submit")
    suspend fun orderSubmit(
        @Body route: RequestBody
    ): BaseResult<Any?>

    /**版本更新审核**/
    @Headers("baseUrl:base", "Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/app-update/examine")
    suspend fun appUpdate(
        @Body route: RequestBody
    ): BaseResult<UpdateBean>

    /**特殊订单详情**/
    @GET("lichidental-web/order/submit-special/detail")
    suspend fun orderSpecialDetail(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<OrderSpecialDetailBean>


    /**提交特殊订单**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/order/submit-special")
    suspend fun orderSubmitSpecial(
        @Body route: RequestBody
    ): BaseResult<OrderSubmitSpecialBean?>

    /**积分提示文案**/
    @GET("lichidental-web/integral-activity/tips")
    suspend fun integralActivityTips(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<String>

    /**获取商品原图**/
    @GET("lichidental-web/product/original-image")
    suspend fun getSkuOriginalImage(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<String>

    /*********************************品牌********************************/

    /**品牌列表**/
    @GET("lichidental-web/brand/list/v2")
    suspend fun brandListV2Type1(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<BrandBean>

    /**品牌列表**/
    @GET("lichidental-web/brand/list/v2")
    suspend fun brandListV2Type2(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<List<BrandBean.BrandData>>

    /*********************************埋点********************************/

    /**埋点上报**/
    @POST("lichidental-web/buried-point/add")
    suspend fun mainSensor(
        @Body route: RequestBody
    ): BaseResult<Any>

    /**
     * Like addAppPhoneLog, this goes under the ixleVioLog prefix rather than lichidental-web and
     * carries the "v2" baseUrl header. Dropping the header would send it to the default base URL
     * under a path that belongs to the other host. It is form-encoded, so the map values are sent
     * as form fields, and an empty map produces an empty form body. The order of annotations on
     * the method has no effect.
     */
    @FormUrlEncoded
    @Headers("baseUrl:v2")
    @POST("ixleVioLog/hz/bindCID")
    suspend fun bindCID(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**选择优惠券**/
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/coupon/pick")
    suspend fun couponPick(
        @Body route: RequestBody
    ): BaseResult<CouponPickBean>

    /**
     * Logs in with a WeChat unionId sent as a JSON body. It returns UserBindUnionIdBean, the same
     * type as userBindUnionId, so one handler can process both the bind and login responses. The
     * caller serializes the body, and the Content-type header forces its media type to JSON. When
     * the account still needs binding, wechatRegister is the form-encoded call that completes
     * registration.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("lichidental-web/user/unionId-login")
    suspend fun wechatLogin(
        @Body route: RequestBody
    ): BaseResult<UserBindUnionIdBean>

    /**
     * Registers or binds an openid to a mobile number using form fields, not JSON. Each map entry
     * becomes a URL-encoded field, and a null value throws before sending. It returns LoginBean,
     * the same type as register and verifyForgetCode, so the post-login handling written for those
     * responses also fits this one.
     */
    @FormUrlEncoded
    @POST("lichidental-web/wx-app/bind-openid-mobile")
    suspend fun wechatRegister(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<LoginBean>


    /**获取子账号列表**/
    @GET("lichidental-web/center/get-user-sub-account")
    suspend fun getUserSubAccount(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<SubAccountBean>
    /**   切换 子账号数据**/
    @FormUrlEncoded
    @POST("lichidental-web/center/switch-user-sub-account")
    suspend fun switchUserSubAccount(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<UserSubAccountBean>

    /*********************************拼团********************************/

    @GET("lichidental-web/group-order/confirm")
    suspend fun groupOrderConfirm(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /**
     * GET check for a group order, paired with groupOrderConfirm on the neighbouring path. The
     * data is typed Any, so Retrofit's converter decides the runtime shape, and callers must cast
     * or inspect it. Code that needs a specific field has to handle a data value that may be a
     * map, a primitive or null.
     */
    @GET("lichidental-web/group-order/check")
    suspend fun groupOrderCheck(
        @QueryMap sendCodeMap: Map<String, Any?>
    ): BaseResult<Any>

    /*********************************订单开票*****************************************/
    /**查看开票信息**/
    @GET("lichidental-web/order/invoice/list")
    suspend fun orderInvoiceList(
        @QueryMap sendCodeMap: Map<String, Any>
    ): BaseResult<ArrayList<OrderInvoiceBean>>

    /*********************************发票*****************************************/
    @FormUrlEncoded
    @POST("lichidental-web/user-invoice/add")
    suspend fun userInvoiceAdd(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<UserInvoiceBean>

    /**
     * Posts to the same user-invoice/modify path as editInvoice but decodes the data as
     * UserInvoiceBean instead of Any. Use this variant when the caller needs the saved invoice
     * back, for example to refresh a list entry without refetching. Both variants send form fields
     * built from the map, so the request is the same and only the response typing differs.
     */
    @FormUrlEncoded
    @POST("lichidental-web/user-invoice/modify")
    suspend fun userInvoiceModify(
        @FieldMap sendCodeMap: Map<String, Any?>
    ): BaseResult<UserInvoiceBean>

    /**
     * Hits the same remove path as removeInvoice, but the map's value type is non-null Any. The
     * compiler therefore rejects a null value here, whereas removeInvoice accepts one and then
     * fails at runtime with IllegalArgumentException. The data is untyped, so callers should rely
     * on BaseResult's status fields rather than on the payload to confirm the removal.
     */
    @GET("lichidental-web/user-invoice/remove")
    suspend fun userInvoiceRemove(
        @QueryMap sendCodeMap: Map<String, Any>
    ): BaseResult<Any>

    /**
     * Fetches the items from a past order for re-purchase. The map values are non-null, like
     * userInvoiceRemove, so null parameters are rejected at compile time. The data is a nullable
     * ArrayList<ShopCartProduct>, so callers must handle both null and an empty list. A null means
     * no list was decoded, while an empty list means the response held one with no entries.
     */
    @GET("lichidental-web/order/again/buy")
    suspend fun buyAgain(
        @QueryMap sendCodeMap: Map<String, Any>
    ): BaseResult<ArrayList<ShopCartProduct>?>

}
