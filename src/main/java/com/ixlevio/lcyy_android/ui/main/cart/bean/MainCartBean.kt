package com.ixlevio.lcyy_android.ui.main.cart.bean

import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import java.io.Serializable

/**
 * Cart item row. Equality and hash cover every constructor field, including the mutable ones such
 * as count, checkType and managementCheck, so changing one after the item is used as a hash key or
 * set member breaks lookup. copy() shares the same lists and nested objects. Because the class is
 * Serializable, every nested type held here (coupons, promotions, compose entries, activity and
 * points beans) must also be Serializable, or writing the item fails with
 * NotSerializableException.
 */
data class MainCartBean(
    /*购物车商品金额，两位小数*/
    val amount: Double,
    /*预计返利金额*/
    val conceRate: String,
    /*商品数量*/
    var count: Int,
    /*档口状态，0-开档，1-售罄，-1-店关*/
    val bookingStatus: Int,
    //0-支持单独结算 1-不支持
    val separateBillStatus: Int,
    /*限购数量*/
    var max: Int,
    /*tb_product 删除标记 0：代表存在 1：代表删除 */
    val delFlag: Int,
    /*tb_product 0：是下架状态 1：是上架状态 */
    val saleFlag: Int,
    /*有效库存*/
    val availableStock: Boolean,
    /*展示价格*/
    val displayPrice: Double,
    //appKa参照状态 0:正常 1:无需参照 2:非商品状态 3:非系列购
    val enqFlag: Int,
    //购物车id,跟id相同
    val id: String,
    /*收藏id, (收藏成功后随即返回收藏id,收藏id需要存储池中缓存,如果该商品被删除,取消收藏.)*/
    val favoriteId: String,
    //商品图片路径（包含完整路径）
    val imgPath: String?,
    //商品ID,
    val pdCode: String,
    /*tb_promotion_product 删除标记 0：代表存在 1：代表删除 */
    val proSaleFlag: Int,
    /*品牌*/
    val productBrand: String,
    /*型号*/
    val productModel: String,
    /*商品名字*/
    val productName: String,
    /*商品共同基准价格*/
    val productPrice: Double,
    /*商品拆分*/
    var paymentPrice: Double = 0.0,
    /*商品款色编*/
    val productSku: String,
    /*是否是促销价格 0: 正常价格 1：促销价格 2 组合促销价格*/
    val promotion: Int,
    //(String促销类型，1-优惠券，2-满几元减几元，3-满几件打多少折，4-第几件打多少折，5-第几件数量打折，6-组合销售)
    val promotionType: String,
    //展示价格,用于下单
    var showPrice: String,
    //已加入数量
    var quantity: Int,
    /*是否有库存*/
    val stockEnable: Boolean,
    /*tb_product_stock 0：是代表存在 1：代表删除 */
    val tpdDelFlag: Int,
    /*限购数量*/
    val promotionLimitCount: Int,
    /*默认限购商品数量*/
    val limitQuantity: Int,
    /*原始数量*/
    var originNum: Int,
    /*滚动数值*/
    var superpositionNum: Int,
    /*系列色名称*/
    val typeName: String,
    /*最终的总金额*/
    val finalPrice: String,
    /*支付的得物 实付*/
    val handPrice: Double,
    /*选中状态 首页分享的购物车时可用*/
    var shareCheck: Boolean,
    /*购物车失效,手动设置*/
    var isLost: Boolean = false,
    //手价活动 为空则没有参加活动
    val handPriceActivity: HandPriceActivity?,
    val updateTime: Long,
    val useStatus: Int,
    //是否款色定价 1.系列采购 2.单品采购
    val isFixedPrice: Int,
    val userId: String,
    //0为正常计算值 1为手动选中或者取消选中的
    var type: Int = 0,
    //选中保存的状态 1 选中了 0 没选中  2,手动编辑的状态 ,入参传入后台
    var checkType: Int = 0,
    //是否在编辑页 选中保存的状态 true 选中了 false 没选中 页面使用
    var managementCheck: Boolean = false,
    //优惠活动 1换款加价, 2, 第2件9折 3.满2件7折 4.积分满减
    var sku_promotion: ArrayList<SkuPromotion>?,
    var couponList: ArrayList<NewCouponBean>?,
    //已经选择好的优惠券实体
    var couponData: SkuPromotion?,
    /**
     * 1正常商品，2约定商品
     * 约定商品：点击进入约定详情页，数量固定1件
     */
    val attributeType: Int,
    val composeList: ArrayList<ComposeListBean>?,
    var buyPointGive: BuyPointGiveBean?
):Serializable
