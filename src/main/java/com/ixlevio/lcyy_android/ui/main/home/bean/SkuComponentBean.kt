package com.ixlevio.lcyy_android.ui.main.home.bean

/**
 * One product tile. Only productSku, enqFlag, availableStock, saleFlag and buttonType are
 * non-null; price, displayPrice and discount are strings, so they need parsing before any
 * arithmetic.
 */
data class SkuComponentBean(
    val pdCode: String?,                   //商品id
    val proName: String?,                  //商品名称
    val productSku: String,                  //商品sku
    val productName: String?,              //品牌名称
    val productModel: String?,             //商品规格型号
    val imgPath: String?,                  //商品图片
    val typeNo: String?,                   //限购产品code
    val typeName: String?,                 //限购产品名称
    val proBrand: String?,                 //商品品牌
    val discount: String?,                 //商品折扣
    val endTime: String?,                  //限时折扣结束时间
    val productType: String?,              //限制cate4
    val enqFlag: Int,                      //商品类型
    val availableStock: Boolean,           //是否有库存
    val priceType: String?,                 //价格策略
    val price: String?,                    //单价
    val displayPrice: String?,             //展示单价
    val saleFlag: Int,                      //上下架商品
    val buttonType : Int //按钮类型 0现货询价 1询价采购 2加入购物车
)
