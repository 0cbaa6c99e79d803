/*
 * Holds one product's prices, promotion limits, stock flag, labels, gift and service lists, plus
 * mutable selection state such as isCheck and checkNum. It implements Serializable for Java
 * serialization and exposes a public clone, so a caller can take a copy before changing the
 * mutable fields.
 */
package com.ixlevio.lcyy_android.ui.goods.bean

import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointGiveBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean
import com.ixlevio.lcyy_android.ui.main.home.bean.GoodsDetailsCouponBean
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor field, including vars like
 * isCheck and checkNum. Changing one of those changes the hash, which matters if the object sits
 * in a hash-based set or map.
 */
data class ProductModel(
    val activityType: Int,
    val count: Int,
    val enqFlag: Int,
    val imgs: List<Img>,
    val productVideos: List<Img>,
    val pdCode: String?,
    val conceRate: String?,
    val bookingStatus: Int,
    val separateBillStatus: Int,
    val displayPrice: Double?,
    var couponTitle: String?,
    val priceDiscount: String?,
    val productModel: String?,
    val productPrice: Double,
    val handPrice: Double?,
    val productSku: String?,
    val productSkuName: String?,
    val dvDate: String?,
    val dmDate: String?,
    val productUnit: String?,
    val productVipPrice: Double,
    val promotion: Int,
    var promotionName: String?,
    var originalImage: String?,
    val promotionActivitys: List<PromotionActivity>?,
    val registrationNos: List<String>?,
    val stockEnable: Boolean,
    val unit: String?,
    val promotionType: String?,
    val medicalInsuranceNo: String?,
    var isCheck: Boolean,
    var kf: Boolean,
    val isFixedPrice: Int,
    val tips: String,
    var checkNum: Int,
    var rankInfo: RankInfoBean?,
    var promotionLimitCount: Int,/**可购买*/
    var limitQuantity: Int,/**限购*/
    var originNum:Int,
    var superpositionNum: Int,/**可叠加，不叠加 1，叠加 2*/
    var promotionEndTime: Long,
    var productLabels: ArrayList<ProductLabels>,//服务标签
    var realPrice: Double,/**真实价格 加入购物车拿这个*/
    var maxCount: Int,/**加入购物车拿的数量 --- 显示价格区间 递增加一*/
    var handPriceActivity: HandPriceActivityBean?,//手输议价(直接议价) 对象
    val attributeType: Int,//服务主要用这个  0:不显示标签  1-》处方（单个显示） 或者 医保码（单个显示），  2-》 处方和医保码 （两个同时显示）
    val buyPointGiveTag: String?,//是否有赠送优惠劵 添加次数
    val composeList: ArrayList<ComposeListBean>?,//赠品
    val couponBlack: Boolean?,//是不是黑名单 （true 不能参与小票优惠券 false 能参与）
    val registrationFileList: List<RegistrationFileBean>?,//服务的图片
    val skuBrand: String?,//服务的商标
    val skuBrandImg: String?,//集采图标
    val skuBrandProductQuantity: String?,//集采数量
    val externalConfigList: ArrayList<ExternalConfigBean>?,//对外提供服务 如上门服务
    val interiorConfigList: ArrayList<ExternalConfigBean>?,//对内提供服务
    val couponActivity: GoodsDetailsCouponBean?,
    var buyPointGive: BuyPointGiveBean?,//优惠劵活动
    var buyNowSwitch: Int//是否可购买 0 不可购买 1：可购买  (后端只处理购买多件 )前端需要处理糖尿病的不可购买
): Serializable  , Cloneable{

    // The public override widens Object's protected clone. The @Throws annotation declares the
    // checked exception to Java callers.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone makes a shallow copy. Lists and nested beans such as productLabels,
        // composeList and rankInfo stay shared with the source, while later reassigning checkNum
        // on the copy leaves the source unchanged. Callers must cast the returned Any.
        return super.clone()
    }
}
