/*
 * Binds one shopping-cart product row from a MainCartBean: the selection icon, image, price with
 * an optional struck-through reference price, quantity, a limit or stock label with an explanatory
 * dialog, a flex list of promotion tags, and coupon, combo and bonus-point indicators. convert
 * also writes back into the item (checkType, showPrice, sku_promotion, couponData), so later binds
 * and other readers see those updated values. The managementCheck flag, set through setManagement,
 * switches the row between normal and management selection and turns off swiping. The single
 * oneConfirmDialog field is shared by every row, so a second tip dialog is not opened while one is
 * showing. Taps on coupon tags are passed to the CallBack set through setCallBack.
 */
package com.ixlevio.lcyy_android.ui.main.cart.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.utils.AntiShakeUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.helper.CouponHelper
import com.ixlevio.lcyy_android.ui.main.cart.bean.MainCartBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.SkuPromotion
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.itemView.MySketchImageView

class CartGoodsAdapter : BaseQuickAdapter<MainCartBean, BaseViewHolder>(R.layout.item_cart_goods) {
    /**
     * Shared across all rows and both click paths. Before either path opens a new tip, it checks
     * isShowing here.
     */
    private var oneConfirmDialog: ConfirmDialog? = null
    //activity是否操作管理
    private var managementCheck = false
    /**
     * Created on first use during a bind rather than when the adapter is constructed.
     */
    private val couponHelper: CouponHelper by lazy {
        CouponHelper(context)
    }
    override fun convert(holder: BaseViewHolder, item_main: MainCartBean) {
        // In management mode the swipe menu cannot be opened to the left.
        holder.getView<EasySwipeMenuLayout>(R.id.switchLayout).setCanLeftSwipe(!managementCheck)
        val ivCheck = holder.getView<ImageView>(R.id.ivCheck)
        // A row marked 2 whose quantity is back within max is permanently reset to 1 on the item
        // itself. For example, quantity 3 with max 5 turns into 1 and shows the unchecked icon.
        if (item_main.checkType==2&& item_main.quantity<=item_main.max)
            item_main.checkType=1
        // In management mode the icon follows the item's own managementCheck flag. Otherwise
        // checkType 0 shows the selected icon, 2 shows the _d icon, and 1 or any other value shows
        // the unselected icon.
        ivCheck.setImageResource(
            if (managementCheck) {
                if (item_main.managementCheck) R.mipmap.icon_shopcart_choose_s else R.mipmap.icon_shopcart_choose_n
            } else when (item_main.checkType) {
                0 -> R.mipmap.icon_shopcart_choose_s
                1 -> R.mipmap.icon_shopcart_choose_n
                2 -> R.mipmap.icon_shopcart_choose_d
                else -> R.mipmap.icon_shopcart_choose_n
            }
        )
        val ivImg = holder.getView<MySketchImageView>(R.id.ivImg)
        ivImg.options.setMaxSize(1080, 1080)
        val displayCache = ivImg.displayCache
        //防止商品图片刷新
        if (displayCache?.uri != item_main.imgPath){
            ivImg.displayImage(item_main.imgPath)
        }

        holder.setText(R.id.tvName, item_main.productName)
            .setText(R.id.tvModel, item_main.productModel)
            .setText(R.id.tvSku, item_main.productSku)

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        val tvPriceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        val tvLinePriceUnit = holder.getView<TextView>(R.id.tvLinePriceUnit)
        val llLinePrice = holder.getView<LinearLayout>(R.id.llLinePrice)
        // Visibility is reset on every bind because view holders are recycled and may still carry
        // the previous row's state.
        tvLinePriceUnit.visibility = View.VISIBLE
        llLinePrice.visibility = View.GONE
        // For enqFlag 1, fixed text replaces the price, and that same text is stored as showPrice.
        if (item_main.enqFlag == 1) {
            tvPriceUnit.text = "询价"
            tvLinePriceUnit.visibility = View.GONE
            item_main.showPrice = tvPriceUnit.text.toString()
        } else {

            // When llLinePrice is visible, tvPrice holds the lower price and tvPriceUnit holds the
            // higher reference price. Otherwise only tvPriceUnit carries the single price.
            if (item_main.paymentPrice > 0.0) {
                //优惠券划线数据
                val finalPriceLine =
                    if ((item_main.promotion == 1 && item_main.promotionType == "DEDUCTION_PROMOTION")) {
                        // A deduction promotion takes displayPrice as the reference. Any other
                        // item takes the larger of handPrice and productPrice. For example,
                        // productPrice 100 and handPrice 90 give 100, and paymentPrice 80 then
                        // shows 80 with 100 beside it.
                        item_main.displayPrice
                    } else {
                        if (item_main.handPrice < item_main.productPrice) {
                            item_main.productPrice
                        } else {
                            item_main.handPrice
                        }
                    }
                //价格不低于划线价格
                if (item_main.paymentPrice >= finalPriceLine) {
                    tvPriceUnit.text =
                        AppUtils.DecimalFormat(item_main.paymentPrice.toString())
                } else {
                    llLinePrice.visibility = View.VISIBLE
                    tvPrice.text = AppUtils.DecimalFormat(item_main.paymentPrice.toString())
                    tvPriceUnit.text =
                        AppUtils.DecimalFormat(finalPriceLine.toString())
                }
                // Whichever branch ran above, showPrice is always the formatted paymentPrice.
                item_main.showPrice =
                    AppUtils.DecimalFormat(item_main.paymentPrice.toString())
            } else if ((item_main.promotion == 1 && item_main.promotionType == "DEDUCTION_PROMOTION")) {
                // A deduction promotion with no payment price shows the reference row only when
                // handPrice is below displayPrice. The lower price is handPrice if it is positive,
                // otherwise productPrice.
                if (item_main.handPrice < item_main.displayPrice) {
                    llLinePrice.visibility = View.VISIBLE
                    tvPrice.text =
                        AppUtils.DecimalFormat(
                            if (item_main.handPrice > 0) item_main.handPrice.toString() else item_main.productPrice.toString()

                        )
                    tvPriceUnit.text = AppUtils.DecimalFormat(item_main.displayPrice.toString())
                } else {
                    tvPriceUnit.text =
                        AppUtils.DecimalFormat(
                            if (item_main.handPrice > 0) item_main.handPrice.toString() else item_main.productPrice.toString()

                        )
                }
                // Uses the same handPrice-or-productPrice fallback as the displayed lower price.
                item_main.showPrice =
                    if (item_main.handPrice > 0) AppUtils.DecimalFormat(item_main.handPrice.toString()) else AppUtils.DecimalFormat(
                        item_main.productPrice.toString()
                    )
            } else {
                //普通价格
                if (item_main.handPrice > 0.0) {
                    //有交付金
                    if (item_main.handPrice < item_main.productPrice) {
                        // A hand price below productPrice shows both prices, for example handPrice
                        // 80 under productPrice 100.
                        llLinePrice.visibility = View.VISIBLE
                        tvPrice.text = AppUtils.DecimalFormat(item_main.handPrice.toString())
                        tvPriceUnit.text =
                            AppUtils.DecimalFormat(item_main.productPrice.toString())
                    } else {
                        tvPriceUnit.text = AppUtils.DecimalFormat(item_main.handPrice.toString())
                    }
                    // showPrice takes handPrice only when it is below productPrice. Otherwise it
                    // takes productPrice.
                    item_main.showPrice =
                        if (item_main.handPrice < item_main.productPrice) AppUtils.DecimalFormat(
                            item_main.handPrice.toString()
                        ) else AppUtils.DecimalFormat(item_main.productPrice.toString())
                } else {
                    //没有交付金
                    tvPriceUnit.text = AppUtils.DecimalFormat(item_main.productPrice.toString())
                    item_main.showPrice = AppUtils.DecimalFormat(item_main.productPrice.toString())
                }
            }


        }
        val tvCheckNum = holder.getView<TextView>(R.id.tvCheckNum)
        tvCheckNum.text = item_main.quantity.toString()

        val llLimitQuantity = holder.getView<LinearLayout>(R.id.llLimitQuantity)
        val ivLimitTips = holder.getView<ImageView>(R.id.ivLimitTips)
        val tvLimitQuantity = holder.getView<TextView>(R.id.tvLimitQuantity)

        // Reset to the default state (label visible, tip icon hidden, empty text) before the
        // branches below decide what to show.
        llLimitQuantity.visibility = View.VISIBLE
        ivLimitTips.visibility = View.GONE
        tvLimitQuantity.text = ""
        //记录不能点
        val builder = StringBuilder()
        // A hand-price activity always puts its total quota, used count and remaining count into
        // the tip. The time range is added only when both begin and end times are positive.
        if (item_main.handPriceActivity != null) {
            builder.append("商品${item_main.productSku}限量到手价优惠${item_main.handPriceActivity.limitNum}件，")
            builder.append("您已享受${item_main.handPriceActivity.useNum}件优惠，")
            if (item_main.handPriceActivity.userLimitNum <= 0) {
                builder.append("无法再享受优惠了。")
            } else {
                builder.append("还可享受${item_main.handPriceActivity.userLimitNum}件优惠。")
            }
            if (item_main.handPriceActivity.endTime_2 > 0 && item_main.handPriceActivity.beginTime_2 > 0) {
                builder.append("活动时间：${TimeUtils.millis2String(item_main.handPriceActivity.beginTime_2)} - ${TimeUtils.millis2String(
                    item_main.handPriceActivity.endTime_2
                )}。")
            }


            ivLimitTips.visibility = View.VISIBLE
            // With overLimitType 1 the label depends only on the remaining quota: 0 shows the
            // over-limit text, and any other value shows that number.
            if (item_main.handPriceActivity.overLimitType == 1) {
                tvLimitQuantity.text = item_main.handPriceActivity.userLimitNum.let {
                    if (it == 0) {
                        "超出限购数量"
                    } else {
                        "限量优惠$it"
                    }
                }
            } else {
                // The purchase limit adds the remaining hand-price quota to limitQuantity, or else
                // to promotionLimitCount, or else falls back to count. For example, limitQuantity
                // 2 plus userLimitNum 3 gives 5.
                val limit = if (item_main.limitQuantity > 0) {
                    item_main.limitQuantity + item_main.handPriceActivity.userLimitNum
                } else if (item_main.promotionLimitCount > 0) {
                    item_main.promotionLimitCount + item_main.handPriceActivity.userLimitNum
                } else {
                    item_main.count
                }
                //可享受的优惠
                if (limit > item_main.count) {
                    // Continuing the example with count 4: limit 5 is above 4, and quantity 4
                    // exceeds the quota of 3, so the label reads discount 3 with limit 5, and the
                    // limit is appended to the tip.
                    if (item_main.quantity <= item_main.handPriceActivity.userLimitNum) {
                        tvLimitQuantity.text = "限量优惠${item_main.handPriceActivity.userLimitNum}"
                    } else {
                        tvLimitQuantity.text =
                            "优惠${item_main.handPriceActivity.userLimitNum} 限购$limit"
                        builder.append("限购$limit" + "件。")
                    }
                } else {
                    // When the computed limit does not exceed count, the label cites max rather
                    // than limit.
                    if (item_main.limitQuantity > 0 || item_main.promotionLimitCount > 0) {
                        //其它不足
                        if (item_main.quantity <= item_main.handPriceActivity.userLimitNum) {
                            tvLimitQuantity.text = "限量优惠${item_main.handPriceActivity.userLimitNum}"
                        } else {
                            tvLimitQuantity.text =
                                "优惠${item_main.handPriceActivity.userLimitNum} 限购${item_main.max}"
                            builder.append("限购${item_main.max}" + "件。")
                        }
                    } else {
                        tvLimitQuantity.text = "限量优惠${item_main.handPriceActivity.userLimitNum}"
                    }
                }
            }

        } else if(item_main.promotion>0) {
            //活动中
            if (item_main.limitQuantity > 0 && item_main.limitQuantity<=item_main.count) {
                // This branch runs for a promotion without a hand-price activity whose
                // limitQuantity lies in 1..count. Over max shows the over-limit text with no tip.
                // Otherwise the limit is shown with a tip and the tip icon.
                if (item_main.quantity > item_main.max) {
                    tvLimitQuantity.text = "超出限购数量"

                } else {
                    tvLimitQuantity.text = "限购${item_main.limitQuantity}件"

                    builder.append("商品${item_main.productSku}限购${item_main.limitQuantity}件。")
                    ivLimitTips.visibility = View.VISIBLE
                }
            } else {
                // A limitQuantity larger than count is checked against max. Exceeding max shows
                // the stock-shortage text, and otherwise the label is hidden.
                if (item_main.limitQuantity > 0) {
                    //超过限购
                    if (item_main.quantity > item_main.max) {
                        tvLimitQuantity.text = "库存不足"
                    } else {
                        llLimitQuantity.visibility = View.GONE
                    }
                } else {
                    // With neither limit set, quantity is compared with count. stockEnable then
                    // chooses between the stock-shortage text and the pre-order text.
                    if (item_main.promotion > 0 && item_main.promotionLimitCount==0) {
                        //超过限购
                        if (item_main.quantity > item_main.count && item_main.stockEnable) {
                            tvLimitQuantity.text = "库存不足"
                        } else if (item_main.quantity > item_main.count) {
                            tvLimitQuantity.text = "需预定"
                        } else {
                            llLimitQuantity.visibility = View.GONE
                        }
                    } else if (item_main.promotion > 0 && item_main.promotionLimitCount<=item_main.count) {
                        //超过限购
                        if (item_main.quantity > item_main.max) {
                            // A promotionLimitCount in 1..count acts as a purchase cap checked
                            // against max.
                            tvLimitQuantity.text = "超出限购数量"
                        } else {
                            tvLimitQuantity.text = "限购${item_main.promotionLimitCount}件"
                            builder.append("商品${item_main.productSku}限购${item_main.promotionLimitCount}件。")
                            ivLimitTips.visibility = View.VISIBLE
                        }
                    } else {

                        //超过库存
                        if (item_main.stockEnable) {
                            // Only a promotionLimitCount larger than count reaches here. Quantity
                            // is compared with max, and stockEnable picks the label.
                            if (item_main.quantity > item_main.max) {
                                tvLimitQuantity.text = "库存不足"
                            } else {
                                llLimitQuantity.visibility = View.GONE
                            }
                        } else {
                            if (item_main.quantity > item_main.max) {
                                tvLimitQuantity.text = "需预定"
                            } else {
                                llLimitQuantity.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        } else {
            //没有活动
            if (item_main.limitQuantity > 0 && item_main.limitQuantity <= item_main.count) {
                // With no promotion, a limitQuantity in 1..count follows the same rules as in the
                // promotion branch.
                if (item_main.quantity > item_main.max) {
                    tvLimitQuantity.text = "超出限购数量"

                } else {
                    tvLimitQuantity.text = "限购${item_main.limitQuantity}件"

                    builder.append("商品${item_main.productSku}限购${item_main.limitQuantity}件。")
                    ivLimitTips.visibility = View.VISIBLE
                }
            } else {
                if (item_main.limitQuantity > 0) {
                    //超过限购
                    if (item_main.quantity > item_main.max) {
                        tvLimitQuantity.text = "库存不足"
                    } else {
                        llLimitQuantity.visibility = View.GONE
                    }
                } else {
                    //超过库存
                    if (item_main.stockEnable) {
                        // Without any limit, quantity is compared with count. stockEnable true
                        // shows stock shortage, and false shows the pre-order text.
                        if (item_main.quantity > item_main.count) {
                            tvLimitQuantity.text = "库存不足"
                        } else {
                            llLimitQuantity.visibility = View.GONE
                        }
                    } else {
                        if (item_main.quantity > item_main.count) {
                            tvLimitQuantity.text = "需预定"
                        } else {
                            llLimitQuantity.visibility = View.GONE
                        }

                    }
                }
            }
        }
        // The listener is replaced on every bind, so it always reads the builder of the row
        // currently bound.
        llLimitQuantity.setOnClickFastListener {
            // A dialog already open from any row blocks opening another.
            if (oneConfirmDialog?.isShowing == true) return@setOnClickFastListener
            if (!StringUtils.isEmpty(builder.toString())) {
                oneConfirmDialog = ConfirmDialog(context).apply {
                    setTitleStr("温馨提示")
                    setBtnRight("知道了") {
                        this.dismiss()
                    }
                    setMessageStr(builder.toString())
                }
                oneConfirmDialog?.show()
            }
        }


        // Gives sku_promotion a list when it is null, so the !! accesses below cannot throw.
        if (item_main.sku_promotion == null) {
            item_main.sku_promotion = ArrayList()
        }

        //抵扣促销在首位加入“下单有惊喜”卡片
        if (item_main.promotion == 1 && item_main.promotionType == "DEDUCTION_PROMOTION") {
            // The surprise card is inserted only when the first entry is not already one, so
            // repeated binds do not duplicate it.
            if (!(item_main.sku_promotion!!.size > 0 && item_main.sku_promotion!![0].isXdyjx)) {
                item_main.sku_promotion?.add(
                    0,
                    SkuPromotion(
                        0.0,
                        item_main.productSku,
                        "",
                        "下单有惊喜",
                        isXdyjx = true
                    )
                )
            }
        }
        // If a coupon entry is already in the list, no coupon entry is added again.
        val couponData =
            item_main.sku_promotion?.firstOrNull {
                it.isCoupon
            }
        // couponData is created only when filterCouponForSkus finds coupons for the currently
        // checked rows (checkType 0), this row is checked, and the row has none yet. Once it
        // exists, it is appended on any bind whose list has no coupon entry.
        if (couponData == null) {
            /**增加优惠券*/
            if (couponHelper.filterCouponForSkus(item_main.couponList, data.filter { it.checkType == 0 }).isNotEmpty() &&
                item_main.couponData == null
                && item_main.checkType == 0
            ) {
                item_main.couponData =
                    SkuPromotion(productSku = item_main.productSku, isCoupon = true)
            }
            if (item_main.couponData != null) {
                item_main.couponData!!.isCoupon = true
                item_main.sku_promotion?.add(item_main.couponData!!)

            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new FlexboxLayoutManager is set on every bind, while the tag adapter below is kept.
        val layoutManager = FlexboxLayoutManager(context)

        layoutManager.also {
            it.isAutoMeasureEnabled = true
        }
        recyclerView.layoutManager = layoutManager
        // The tag adapter and its click listener are created once per view holder and reused after
        // recycling. The listener reads the adapter's current data at the tapped position.
        if (recyclerView.adapter == null) {
            val cartGoodsFlexboxAdapter = CartGoodsFlexboxAdapter()
            cartGoodsFlexboxAdapter.setOnItemClickListener { _, view_item, position ->
                if (AntiShakeUtils.isInvalidClick(view_item, 1000)) {
                    return@setOnItemClickListener
                }
                val adapterData = cartGoodsFlexboxAdapter.data[position]
                // Plain tags, those with no couponId that are not coupons, open a tip with
                // typeTitle. The surprise card, empty titles and an already open dialog are
                // ignored. Coupon tags go to the callback instead.
                if (StringUtils.isEmpty(adapterData.couponId) && !adapterData.isCoupon) {
                    if (adapterData.isXdyjx || oneConfirmDialog?.isShowing == true) return@setOnItemClickListener
                    if (StringUtils.isEmpty(adapterData.typeTitle)) return@setOnItemClickListener
                    oneConfirmDialog = ConfirmDialog(context).apply {
                        setTitleStr("温馨提示")
                        setBtnRight("知道了") {
                            this.dismiss()
                        }
                        setMessageStr(adapterData.typeTitle)
                    }
                    oneConfirmDialog!!.show()
                } else {
                    lsn?.onClick(adapterData.productSku, adapterData)
                }

            }
            recyclerView.adapter = cartGoodsFlexboxAdapter
        }
        (recyclerView.adapter as CartGoodsFlexboxAdapter).apply {
            // The list is reset only when the contents differ, which avoids rebuilding the tags on
            // every bind.
            if (!isSame(this.data as ArrayList<SkuPromotion>, item_main.sku_promotion)) {
                setList(item_main.sku_promotion)
            }

        }

        val llCoupon = holder.getView<LinearLayout>(R.id.llCoupon)
        // The coupon strip shows when at least one coupon has status 0. A null list counts as 0.
        val usefulNum = item_main.couponList?.count {
            it.status == 0
        } ?: 0
        if (usefulNum > 0) {
            llCoupon.visibility = View.VISIBLE
        } else {
            llCoupon.visibility = View.GONE
        }
        val ll_zh = holder.getView<LinearLayout>(R.id.ll_zh)
        val composeSize = item_main.composeList?.size ?: 0
        // Up to five combo images appear in a horizontal list, while the text shows the full
        // count. For example, 7 combos show 5 images and a count of 7.
        if (composeSize > 0) {
            ll_zh.show()
            val recyclerZh = holder.getView<RecyclerView>(R.id.recycler_zh)
            recyclerZh.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            val adapter = CartZhGoodsImageAdapter()
            recyclerZh.adapter = adapter
            adapter.setList(item_main.composeList?.take(5))
            holder.setText(R.id.tv_zh_goods_num,"共${composeSize}种组合商品")

        }else{
            ll_zh.hide()
        }
        /**购买赠送积分*/
        val llBuyPointGive = holder.getView<LinearLayout>(R.id.llBuyPointGive)
        val tvBuyPointGive = holder.getView<TextView>(R.id.tvBuyPointGive)
        val ivBuyPointGiveMore = holder.getView<ImageView>(R.id.ivBuyPointGiveMore)

        // Both views are hidden first. showTips shows the text with the more arrow, unShowTips
        // shows the text without it, and when both are empty the section stays hidden.
        llBuyPointGive.hide()
        ivBuyPointGiveMore.hide()
        if (!StringUtils.isEmpty(item_main.buyPointGive?.showTips)) {
            llBuyPointGive.show()
            tvBuyPointGive.text = item_main.buyPointGive?.showTips
            ivBuyPointGiveMore.show()
        } else if (!StringUtils.isEmpty(item_main.buyPointGive?.unShowTips)) {
            llBuyPointGive.show()
            tvBuyPointGive.text = item_main.buyPointGive?.unShowTips
        }

    }

    /**
     * Only stores the flag. Rows change on their next bind.
     */
    fun setManagement(select: Boolean) {
        managementCheck = select
    }

    /**
     * Returns false if either list is null or the sizes differ. Otherwise it returns true when the
     * old list contains every new entry under SkuPromotion equality, regardless of order, so [A,
     * B] against [B, A] counts as the same.
     */
    private fun isSame(oldCouponList: ArrayList<SkuPromotion>?, newCouponList: ArrayList<SkuPromotion>?): Boolean {
        if (oldCouponList == null) return false

        if (newCouponList == null) return false

        if (oldCouponList.size != newCouponList.size) return false

        return oldCouponList.containsAll(newCouponList)
    }

    /**
     * Called with the tapped tag's productSku and the tag itself.
     */
    interface CallBack {
        fun onClick(proSku: String, couponData: SkuPromotion?)
    }

    /**
     * Stays null until setCallBack is called, and coupon taps are silently dropped while it is
     * null.
     */
    private var lsn: CallBack? = null

    fun setCallBack(lsn: CallBack?) {
        this.lsn = lsn
    }
}
