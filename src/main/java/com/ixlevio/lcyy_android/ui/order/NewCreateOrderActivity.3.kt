package com.ixlevio.lcyy_android.ui.order

import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.helper.AreaWareHouseHelper
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityNewCreateOrderBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.main.cart.bean.BuyPointCouponData
import com.ixlevio.lcyy_android.ui.order.bean.ShowOrderGoodsBean
import com.ixlevio.lcyy_android.ui.order.viewModel.CreateOrderViewModel
import com.ixlevio.lcyy_android.view.dialog.CreateOrderGoodsDialog
import com.ixlevio.lcyy_android.view.widget.OrderMoreGoodsView
import com.ixlevio.lcyy_android.view.widget.OrderOneGoodsView

// This file holds one part of NewCreateOrderActivity: the logic that shows the order goods
// sections and opens the goods dialog. Members used here but declared in other parts:
//   private fun getGoodsDetailsHelper(): GoodsDetailsHelper
class NewCreateOrderActivity :
    BaseActivity<CreateOrderViewModel, ActivityNewCreateOrderBinding>(){

    private fun showOrderGoods(){
        // A null or empty warehouse name hides the label instead of showing blank text.
        if(StringUtils.isEmpty(AreaWareHouseHelper.areaWareHouseName.value)){
            findViewById<TextView>(R.id.tvChang).hide()
        }else{
            findViewById<TextView>(R.id.tvChang).show()
            findViewById<TextView>(R.id.tvChang).text = AreaWareHouseHelper.areaWareHouseName.value
        }
        when{
            // This branch is checked before the other two lists, so when exactly one item exists
            // overall it always lands in the first section, even if it is a presale item, and the
            // second section is hidden.
            orderGoodsAllList.size==1 ->{
                findViewById<LinearLayout>(R.id.llGoods).show()
                findViewById<LinearLayout>(R.id.llGoods2).hide()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).show()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView1).hide()

                val data = orderGoodsAllList[0]
                // An item counts as presale if it is either booked or billed separately; the
                // dialog's stock flag is then the inverse of this.
                val hasYsStock = data.bookingStatus == 1|| data.separateBillStatus == 1
                if(hasYsStock){
                    // The plain .let also receives null when the config bean is absent, and
                    // StringUtils.isEmpty treats null and "" alike, so the fallback title is used
                    // in both cases.
                    findViewById<TextView>(R.id.tvYsTitle1).text = HomeConfigUtils.getInstance().getHomeConfigBean()?.CONFIRM_ORDER_BOOKING_TITLE.let {
                        if (StringUtils.isEmpty(it)) "以下商品将会分开发货" else it
                    }
                    findViewById<TextView>(R.id.tvYsTitle1).show()
                }else{
                    findViewById<TextView>(R.id.tvYsTitle1).hide()
                }

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).setData(data){
                    // The dialog gets the full list, not only the tapped item.
                    showCreateOrderGoodsDialog(orderGoodsAllList,!hasYsStock)
                }
                // A single item is shown in the first section only; the presale section is left as is
                return
            }
            // An empty regular list hides the whole first section; the views inside keep their
            // previous state.
            orderGoodsList.size==0->{
                findViewById<LinearLayout>(R.id.llGoods).hide()
            }
            orderGoodsList.size==1->{
                findViewById<LinearLayout>(R.id.llGoods).show()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).show()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView1).hide()

                findViewById<TextView>(R.id.tvYsTitle1).hide()
                val data = orderGoodsList[0]
                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).setData(data){
                    showCreateOrderGoodsDialog(orderGoodsList,true)
                }
            }
            else -> {
                findViewById<LinearLayout>(R.id.llGoods).show()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView1).hide()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView1).show()

                findViewById<TextView>(R.id.tvYsTitle1).hide()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView1).setData(orderGoodsList){
                    showCreateOrderGoodsDialog(orderGoodsList,true)
                }
            }
        }
        //预售商品
        findViewById<TextView>(R.id.tvYsTitle2).text = HomeConfigUtils.getInstance().getHomeConfigBean()?.CONFIRM_ORDER_BOOKING_TITLE.let {
            if (StringUtils.isEmpty(it)) "以下商品将会分开发货" else it
        }
        when{
            // The title text is set above even when this section ends up hidden.
            orderGoodsForYsList.size==0->{
                findViewById<LinearLayout>(R.id.llGoods2).hide()

                findViewById<TextView>(R.id.tvYsTitle2).hide()
            }
            orderGoodsForYsList.size==1->{
                findViewById<TextView>(R.id.tvYsTitle2).show()
                findViewById<LinearLayout>(R.id.llGoods2).show()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView2).show()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView2).hide()

                val data = orderGoodsForYsList[0]
                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView2).setData(data){
                    // The presale list always opens the dialog with the stock flag off; the
                    // regular list always opens it with the flag on.
                    showCreateOrderGoodsDialog(orderGoodsForYsList,false)
                }
            }
            else -> {
                findViewById<TextView>(R.id.tvYsTitle2).show()
                findViewById<LinearLayout>(R.id.llGoods2).show()

                findViewById<OrderOneGoodsView>(R.id.orderOneGoodsView2).hide()
                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView2).show()

                findViewById<OrderMoreGoodsView>(R.id.orderMoreGoodsView2).setData(orderGoodsForYsList){
                    showCreateOrderGoodsDialog(orderGoodsForYsList,false)
                }
            }
        }
    }
    private var createOrderGoodsDialog: CreateOrderGoodsDialog? = null
    private fun showCreateOrderGoodsDialog(goodsBean:List<ShowOrderGoodsBean>, isShowStockSpeed1: Boolean){
        // Taps on the goods views only open a dialog when none is showing; otherwise a new dialog
        // is built each time.
        if (createOrderGoodsDialog?.isShowing == true) return
        createOrderGoodsDialog = CreateOrderGoodsDialog(mContext, goodsBean,isShowStockSpeed1)
        createOrderGoodsDialog?.setCallBack(object : CreateOrderGoodsDialog.CallBack{
            override fun buyPointGiveDetailsDialog(list: List<BuyPointCouponData>) {
               getGoodsDetailsHelper().buyPointGiveDetailsDialog(list)
            }

        })
        createOrderGoodsDialog?.show()
    }

    /**
     * showOrderGoods picks layouts from the sizes of these lists at call time, so they must be
     * filled before it runs.
     */
    private val orderGoodsAllList : ArrayList<ShowOrderGoodsBean> = ArrayList()
    private val orderGoodsList : ArrayList<ShowOrderGoodsBean> = ArrayList()
    private val orderGoodsForYsList : ArrayList<ShowOrderGoodsBean> = ArrayList()
}
