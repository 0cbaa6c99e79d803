package com.ixlevio.lcyy_android.ui.main.cart

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.common.base.NewLazyBaseFragment
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.databinding.FragmentMainCartBinding
import com.ixlevio.lcyy_android.extension.isNotEmpty
import com.ixlevio.lcyy_android.ui.cart.bean.AddGoodsForCodeBean
import com.ixlevio.lcyy_android.ui.main.cart.bean.GiftDetail
import com.ixlevio.lcyy_android.ui.main.cart.bean.Promotion
import com.ixlevio.lcyy_android.ui.main.cart.bean.ShopCartPromotionBean
import com.ixlevio.lcyy_android.ui.main.cart.viewModel.MainCartViewModel
import com.ixlevio.lcyy_android.ui.order.NewCreateOrderActivity
import com.ixlevio.lcyy_android.ui.order.adapter.OrderGroupBean
import com.ixlevio.lcyy_android.ui.order.bean.GroupDetailsBean
import com.ixlevio.lcyy_android.ui.order.bean.PurchaseDetailBean
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.GiftHaveNoMoreDialog

class MainCartFragment : NewLazyBaseFragment<MainCartViewModel, FragmentMainCartBinding>() {
    private var isTipsGroup = false
    private var shopCartPromotionBean: ShopCartPromotionBean? = null
    private val promotionList = ArrayList<Promotion>()
    private var giftHaveNoMoreDialog: GiftHaveNoMoreDialog?=null

	    // 打开扫码得到的商品详情，有图片时带上第一张图片
	    private fun openGoodsForCode(bean: AddGoodsForCodeBean) {
	        // The non-empty check ensures index 0 exists.
	        if (bean.imgPaths?.isNotEmpty() == true) {
	            viewModel.gotoGoodsDetails(mContext, bean.pdCode, bean.proSku, bean.imgPaths!![0])
	        } else {
	            viewModel.gotoGoodsDetails(mContext, bean.pdCode, bean.proSku)
	        }
	    }

	    private fun createOrder() {
	        //存在库存不足的商品时不能下单
	        val list = shopCartPromotionBean?.stock_deficiency_skus?.buy ?: ArrayList()
	        // Any purchased SKU short of stock blocks the order before any parameters are built. A
	        // null bean or list counts as empty.
	        if (list.size > 0){
	            ConfirmDialog(mContext).run {
	                setTitleStr("温馨提示")
	                setMessageStr("您的订单中存在商品库存不足，请修改后重新下单。涉及以下商品：\r\n"+AppUtils.listToStr(list))
	                setBtnRight("好的") { dismiss() }
	                show()
	            }
	            return
	        }
	        //--------创建订单需要参数---<1>--- 制作提交参数
	        val activityDetailList = ArrayList<GroupDetailsBean>()
	        // 用作展示
	        val groupList = ArrayList<GiftDetail>()
	        for (item in promotionList) {
	            when (item.activity?.type) {
	                "FULL_GIFT" -> {
	                    // 用作提交
	                    val stringList = ArrayList<String>()
	                    // Types 0 and 1 behave the same: only gifts that are chosen and in stock
	                    // count. Type 2 takes every gift regardless of choice or stock. Any other
	                    // giftType collects nothing.
	                    when (item.fullGiftProductSkus?.giftType) {
	                        0 -> {
	                            // 赠品 只提交已选且有库存的
	                            var sum = 0
	                            item.fullGiftProductSkus?.giftDetails?.forEach{
	                                if (it.isChoice&& it.availableStock ){
	                                    sum++
	                                    it.choiceNum = (item.fullGiftProductSkus?.giftCount ?: 1) * it.giftQuantity
	                                    // The activity cannot be null here, because its type just
	                                    // matched "FULL_GIFT".
	                                    it.type = item.activity!!.type
	                                    groupList.add(it)
	                                    stringList.add(it.id ?: "")
	                                }
	                            }
	                            // The toast fires only once per fragment instance, because
	                            // isTipsGroup is never reset here. A later tap with no gift chosen
	                            // skips this check and goes on to the order without that
	                            // activity's gifts.
	                            if (!isTipsGroup && sum == 0) {
	                                ToastUtils.showShort("请选择满赠商品")
	                                isTipsGroup = true
	                                scrollToTop(500)
	                                return
	                            }
	                        }
	                        1 -> {
	                            // 赠品 只提交已选且有库存的
	                            var sum = 0
	                            item.fullGiftProductSkus?.giftDetails?.forEach {
	                                if (it.isChoice && it.availableStock){
	                                    sum++
	                                    it.choiceNum = (item.fullGiftProductSkus?.giftCount ?: 1) * it.giftQuantity
	                                    it.type = item.activity!!.type
	                                    groupList.add(it)
	                                    stringList.add(it.id ?: "")
	                                }
	                            }
	                            if (!isTipsGroup && sum == 0) {
	                                ToastUtils.showShort(" 请选择满赠商品")
	                                isTipsGroup = true
	                                scrollToTop(500)
	                                return
	                            }
	                        }
	                        2 -> {
	                            // 赠品 全部赠送
	                            item.fullGiftProductSkus?.giftDetails?.forEach {
	                                it.choiceNum = (item.fullGiftProductSkus?.giftCount ?: 1) * it.giftQuantity
	                                it.type = item.activity!!.type
	                                groupList.add(it)
	                                stringList.add(it.id ?: "")
	                            }
	                        }
	                    }
	                    // An activity is submitted only if at least one gift id was collected for
	                    // it.
	                    if (stringList.size > 0) activityDetailList.add(
	                        GroupDetailsBean(item.activity!!.id, idList = stringList, purchaseDetailList = null)
	                    )
	                }
	                "FULL_PURCHASE" -> {
	                    // 满购
	                    val purchaseDetailList = ArrayList<PurchaseDetailBean>()
	                    // Purchase items need only isChoice. Their choiceNum is submitted as set,
	                    // with no stock check.
	                    item.fullPurchaseSkus?.purchaseDetails?.forEach {
	                        if (it.isChoice) {
	                            LogUtils.a("hththt",it.choiceNum)
	                            groupList.add(it)
	                            it.type = item.activity!!.type
	                            purchaseDetailList.add(
	                            PurchaseDetailBean(
	                                it.id,
	                                it.choiceNum
	                            )
	                        )
	                        }
	                    }
	                    if (purchaseDetailList.size > 0) activityDetailList.add(
	                        GroupDetailsBean(item.activity!!.id, idList = null, purchaseDetailList = purchaseDetailList)
	                    )
	                }
	            }
	        }

	        // 活动名称及优惠
	        val groupDownList = ArrayList<OrderGroupBean>()
	        // Only these six types produce a summary row; other types are left out. FULL_DISCOUNT
	        // takes fullDiscount, and the rest take fullReductiton.
	        shopCartPromotionBean?.promotions?.forEach {
	            it.activity?.type?.let { type ->
	                when (type) {
	                    "FULL_DISCOUNT" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "满折",
	                                it.activity!!.title,
	                                it.fullDiscount
	                            )
	                        )
	                    }
	                    "FULL_REDUCTION" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "满减",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                    "PRODUCT_HAND_PRICE" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "到手价",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                    "CUSTOM_DISCOUNT" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "折扣",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                    "FIXED_PRICE" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "一口价",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                    "ORDER_LOTTERY" -> {
	                        groupDownList.add(
	                            OrderGroupBean(
	                                "抽奖",
	                                it.activity!!.title,
	                                it.fullReductiton
	                            )
	                        )
	                    }
	                }
	            }
	        }
	        // 下单库存不足的赠品
	        val giftDataList = shopCartPromotionBean?.stock_deficiency_skus?.gift ?: ArrayList()

	        if (HomeConfigUtils.instance.getHomeConfigBean()?.PROMOTION_GIFT_TIPS_ON_OFF == 1){
	            if (giftDataList.size > 0){
	                // This static flag is only ever set to 1 here, before navigation. Nothing in
	                // this method clears it.
	                NewCreateOrderActivity.giftStatus = 1
	                val isShowing = giftHaveNoMoreDialog!=null && giftHaveNoMoreDialog!!.isShowing
	                if (!isShowing){
	                    giftHaveNoMoreDialog = GiftHaveNoMoreDialog(mContext)
	                    // When gift tips are on and some gifts are short of stock, the order page
	                    // opens only from this dialog's callback. If a dialog is already showing,
	                    // this call does nothing at all.
	                    giftHaveNoMoreDialog!!.run {
	                        val dataList = ArrayList<GiftDetail>()
	                        giftDataList.forEach { itsku->
	                            groupList.forEach {group->
	                                if (group.productSku == itsku){
	                                    group.noMore = true
	                                    // The same productSku can appear under several promotions
	                                    // in groupList. Every match is flagged noMore, but each
	                                    // SKU is listed only once in the dialog.
	                                    if (dataList.find { ft -> group.productSku == ft.productSku } == null){
	                                        dataList.add(group)
	                                    }
	                                }
	                            }
	                        }
	                        setDataList(dataList)
	                        setCallBack {
	                            goToOrderActivity(groupList, groupDownList, activityDetailList)
	                            dismiss()
	                        }
	                        show()
	                    }
	                }

	            }else{
	                goToOrderActivity(groupList, groupDownList, activityDetailList)
	            }

	        }else{
	            // When tips are off, the order page always opens. Short-stock gifts are flagged
	            // noMore only when the submit switch is 1.
	            if (HomeConfigUtils.instance.getHomeConfigBean()?.PROMOTION_GIFT_SUBMIT_ON_OFF == 1) {
	                if (giftDataList.size > 0) {
	                    NewCreateOrderActivity.giftStatus = 1
	                    // 标记库存不足的赠品商品
	                    giftDataList.forEach { itsku->
	                        groupList.forEach {group->
	                            if (group.productSku == itsku){
	                                group.noMore = true
	                            }
	                        }
	                    }
	                }
	                goToOrderActivity(groupList, groupDownList, activityDetailList)
	            }else {
	                goToOrderActivity(groupList, groupDownList, activityDetailList)
	            }
	        }
	    }

}
