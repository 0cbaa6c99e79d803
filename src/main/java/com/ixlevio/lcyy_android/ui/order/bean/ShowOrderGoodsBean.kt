/*
 * Describes one goods row on the order confirmation page and builds it from five source beans
 * through companion factory functions. Each factory copies sku, image, name, model and quantity,
 * and where it uses the elvis operator it turns a null source string into an empty string.
 * isDefault stays empty for ordinary goods and is set to one of the three companion labels for
 * exchange, full-purchase and gift rows. price and noShowPriceString either come from the source
 * item or are passed in by the caller. couponBlack is copied only from ProductModel, and every
 * other factory sets it to false.
 */
package com.ixlevio.lcyy_android.ui.order.bean

import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointGiveBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.ComposeListBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.PrmDoingsStepDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import java.io.Serializable

/**
 * description : 确认订单页面商品数据
 */
data class ShowOrderGoodsBean(
    val productSku: String,   // sku编号
    val imagePath: String,   // 商品图片
    val productName: String,   // 商品标题
    val productModel: String,   // 规格颜色
    var price: String,           // 实付款
    var noShowPriceString: String = "",   // 特殊显示价格，比如开抢时间等
    val quantity: String,   // 数量
    val enqFlag: Int,       // 是否询价（0：非询价商品，1：询价商品）
    val bookingStatus: Int,     // 是否预约商品（0：非预约商品，1：预约商品）
    val separateBillStatus: Int,    // 是否分账商品（0：非分账商品，1：分账商品）
    var couponBlack: Boolean?,
    val isDefault: String = "",    // 默认是正常商品， 满购商品，换购商品，赠品
    var attributeType: Int = 0, //默认0普通商品、商品属性(1组合商品 2服务型产品 3虚拟产品)
    var composeList: ArrayList<ComposeListBean>? = arrayListOf(),//组合商品
    val isFixedPrice: Int = 0,//逻辑型
    var buyPointGive: BuyPointGiveBean? = null,
    var couponData: SkuPromotion? = null
) : Serializable {

    /**
     * Holds only constant labels and stateless factory functions, so any of them can be called
     * without an instance.
     */
    companion object {

        /**
         * Written into isDefault by prmDoingsStepDetail2ShowOrderGoodsBean; editing this text
         * changes the value every exchange row carries.
         */
        const val HUAN_GOU = "换购"    // 换购商品
        /**
         * Set by giftDetail2ShowOrderGoodsBean for any GiftDetail whose type is not exactly
         * "FULL_GIFT", including a null type.
         */
        const val MAN_GOU = "满购"    // 满购商品
        /**
         * Set by giftDetail2ShowOrderGoodsBean only when the GiftDetail type equals "FULL_GIFT".
         */
        const val ZHEN_PIN = "赠品"    // 赠品商品

        // 转换购物车数据
        fun productModel2ShowOrderGoodsBean(item: ProductModel): ShowOrderGoodsBean {
            // Only the first image is used. An empty list gives "", and a null imgPath on the
            // first image also ends up as "" through the elvis in the constructor call.
            val imgPath = if (item.imgs.isNotEmpty()) item.imgs[0].imgPath else ""
            // Only enqFlag 1 produces the enquiry label; 0 or any other value leaves the special
            // text empty.
            val noShowPriceString = if (item.enqFlag == 1) "询价" else ""   // 只显示询价

            // Formats realPrice through the toPrice extension. attributeType is forced to 0
            // whatever the source says, and couponData stays null.
            return ShowOrderGoodsBean(
                productSku = item.productSku ?: "",
                imagePath = imgPath ?: "",
                productName = item.productSkuName ?: "",
                productModel = item.productModel ?: "",
                price = item.realPrice.toString().toPrice(),
                noShowPriceString = noShowPriceString,
                quantity = item.checkNum.toString(),
                enqFlag = item.enqFlag,
                bookingStatus = item.bookingStatus,
                separateBillStatus = item.separateBillStatus,
                couponBlack = item.couponBlack,
                attributeType = 0,
                composeList = item.composeList,
                isFixedPrice = item.isFixedPrice,
                buyPointGive = item.buyPointGive
            )
        }


        // 转换换购商品数据
        fun prmDoingsStepDetail2ShowOrderGoodsBean(item: PrmDoingsStepDetail): ShowOrderGoodsBean {
            // paymentPrice is converted with toString only, not toPrice, so its text can differ
            // from rows built from ProductModel. enqFlag and separateBillStatus are fixed to 0,
            // and composeList keeps its empty default list.
            return ShowOrderGoodsBean(
                productSku = item.productSku,
                imagePath = item.imgPath,
                productName = item.productName,
                productModel = item.productModel,
                price = item.paymentPrice.toString(),
                noShowPriceString = "",
                quantity = item.checkNum.toString(),
                enqFlag = 0,
                bookingStatus = item.bookingStatus,
                separateBillStatus = 0,
                couponBlack = false,
                isDefault = HUAN_GOU,
                attributeType = 0
            )
        }


        // 转换购物车数据
        fun mainCartBean2ShowOrderGoodsBean(item: MainCartBean, price: String, noShowPriceString: String): ShowOrderGoodsBean {
            // The caller decides the displayed price and the special text. This factory and the
            // ProductModel one are the only ones that copy buyPointGive, and this one alone copies
            // couponData.
            return ShowOrderGoodsBean(
                productSku = item.productSku,
                imagePath = item.imgPath ?: "",
                productName = item.productName,
                productModel = item.productModel,
                price = price,    // 显示价格
                noShowPriceString = noShowPriceString,    // 特殊标记
                quantity = item.quantity.toString(),
                enqFlag = item.enqFlag,
                bookingStatus = item.bookingStatus,
                separateBillStatus = item.separateBillStatus,
                couponBlack = false,
                attributeType = item.attributeType,
                composeList = item.composeList,
                isFixedPrice = item.isFixedPrice,
                buyPointGive = item.buyPointGive,
                couponData = item.couponData
            )
        }

        // 小程序来的信息
        fun forMiniInfoBean2ShowOrderGoodsBean(item: ForMiniInfoBean, price: String, noShowPriceString: String): ShowOrderGoodsBean {
            // Matches the MainCartBean conversion, except that null name and model become "" and
            // buyPointGive and couponData stay null.
            return ShowOrderGoodsBean(
                productSku = item.productSku,
                imagePath = item.imgPath ?: "",
                productName = item.productName ?: "",
                productModel = item.productModel ?: "",
                price = price,
                noShowPriceString = noShowPriceString,
                quantity = item.quantity.toString(),
                enqFlag = item.enqFlag,
                bookingStatus = item.bookingStatus,
                separateBillStatus = item.separateBillStatus,
                couponBlack = false,
                attributeType = item.attributeType,
                composeList = item.composeList,
                isFixedPrice = item.isFixedPrice
            )
        }

        // 转换满赠商品数据
        fun giftDetail2ShowOrderGoodsBean(item: GiftDetail): ShowOrderGoodsBean {
            // For example, type "FULL_GIFT" with choiceNum 2 gives quantity "2", price "" and the
            // ZHEN_PIN label. Any other type gives the MAN_GOU label, with promotionPrice used as
            // the price, or "" when it is null.
            return if (item.type == "FULL_GIFT") ShowOrderGoodsBean(
                productSku = item.productSku ?: "",
                imagePath = item.imgPath ?: "",
                productName = item.productName ?: "",
                productModel = item.productModel ?: "",
                price = "",
                noShowPriceString = "",
                quantity = item.choiceNum.toString(),
                enqFlag = 0,
                bookingStatus = item.bookingStatus,
                separateBillStatus = item.separateBillStatus,
                couponBlack = false,
                isDefault = ZHEN_PIN,
                attributeType = 0
            ) else ShowOrderGoodsBean(
                productSku = item.productSku ?: "",
                imagePath = item.imgPath ?: "",
                productName = item.productName ?: "",
                productModel = item.productModel ?: "",
                price = item.promotionPrice ?: "",
                noShowPriceString = "",
                quantity = item.choiceNum.toString(),
                enqFlag = 0,
                bookingStatus = item.bookingStatus,
                separateBillStatus = item.separateBillStatus,
                couponBlack = false,
                isDefault = MAN_GOU,
                attributeType = 0
            )
        }
    }
}
