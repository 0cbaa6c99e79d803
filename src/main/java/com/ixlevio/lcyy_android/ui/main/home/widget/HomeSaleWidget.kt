/*
 * Builds a home-screen card for a timed sale. It shows up to four items in a four-column grid and
 * switches its labels between a not-started state and an in-progress state. setData stores the
 * bean that every click handler reads later, so a tap made before setData opens the activity page
 * with an empty id. Taps on the card, on a grid item, or a near-still touch on the list all open
 * the same web page.
 */
package com.ixlevio.lcyy_android.ui.main.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.example.module_core.constant.WebUrlString
import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.WidgetHomeSaleBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.bean.HomeSaleBean
import com.ixlevio.lcyy_android.ui.main.home.adapter.HotSaleAdapter
import com.ixlevio.lcyy_android.ui.web.WebActivity
import java.text.SimpleDateFormat
import kotlin.math.abs

class HomeSaleWidget(var mContext: Context,attrs: AttributeSet?):FrameLayout(mContext,attrs) {

    private val binding =
        WidgetHomeSaleBinding.inflate(LayoutInflater.from(context), this, true)

    private val hotSaleAdapter by lazy { HotSaleAdapter() }
    /**
     * The listeners set here only read homeSaleBean and scrollX when events arrive, which is after
     * those fields' initializers further down have run.
     */
    init {
        initViews()
        initListeners()
    }
    private fun initViews(){
        // Four columns match the take(4) in setData, so all shown items fit on one row.
        binding.recyclerViewSale.layoutManager = GridLayoutManager(mContext,4)
        binding.recyclerViewSale.adapter = hotSaleAdapter
    }

    private fun initListeners(){
        hotSaleAdapter.setOnItemClickListener { _, _, _ ->
            gotoMore(homeSaleBean?.handPriceActivity?.id?:"")
        }
        this.setOnClickFastListener {
            gotoMore(homeSaleBean?.handPriceActivity?.id?:"")
        }
        // A tap (no noticeable movement) on the list also opens the activity page
        binding.recyclerViewSale.setOnTouchListener { view, event ->
            if (event.action==MotionEvent.ACTION_DOWN) {
                // The press position is stored so that ACTION_UP can tell a tap from a scroll.
                scrollX = event.x
                scrollY = event.y
            }
            // A release within 5 px of the press on both axes counts as a tap. For example, a
            // press at (100,40) and a release at (103,42) opens the page, while a release at
            // (120,40) does not.
            if (event.action == MotionEvent.ACTION_UP && view.id!=0 && abs(scrollX - event.x) <= 5.0f && abs(scrollY - event.y) <= 5.0f) {
                gotoMore(homeSaleBean?.handPriceActivity?.id?:"")
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // dispatches item clicks.
            false
        }
    }
    private var homeSaleBean:HomeSaleBean? = null
    private fun gotoMore(id:String){
        // The activity id is appended as an "id" query parameter, and the page title is passed as
        // an empty string.
        WebActivity.startActivity(mContext,"",WebUrlString.getInstance().LIMIT_ACTIVOTY+"?id=$id")
    }
    /**
     * Each call replaces the tips listener. Logged-out users are sent to login instead of reaching
     * the callback.
     */
    fun setTips(clickTips:((HomeSaleBean?)-> Unit)){
        binding.tvSaleTips.setOnClickFastListener {
            if (UserUtils.getInstance().isLogin()){
                clickTips.invoke(homeSaleBean)
            }else{
                LoginActivity.startActivity(mContext)
            }
        }
    }
    private var scrollX = 0f
    private var scrollY = 0f

    fun setData(homeSaleBean: HomeSaleBean) {
        this.homeSaleBean = homeSaleBean
        // At most four items are shown. Null details pass null to the adapter.
        hotSaleAdapter.setList(homeSaleBean.handPriceActivity?.details?.take(4))
        if(!StringUtils.isEmpty(homeSaleBean.handPriceActivity?.slogan)){
            findViewById<TextView>(R.id.tvSlogan).text = homeSaleBean.handPriceActivity?.slogan
        } else {
            findViewById<TextView>(R.id.tvSlogan).text ="限时秒杀"
        }
        // Status 1 shows the start time and tips, and status 2 shows the countdown and more. Any
        // other value, including null, hides all four views.
        when (homeSaleBean.handPriceActivity?.status) {
            // 1未开始 2抢购中
            1 -> {
                binding.tvSaleBegin.show()
                binding.tvSaleTips.show()
                binding.saleCountdown.hide()
                binding.tvSaleMore.hide()
                // 开始时间
                val time: Long =
                    TimeUtils.string2Millis(homeSaleBean.handPriceActivity.beginTime)
                val begin: String = TimeUtils.millis2String(time, SimpleDateFormat("yyyy-MM-dd HH:mm"))
                findViewById<TextView>(R.id.tvSaleBegin).text = begin + "开始抢购"
            }

            2 -> {
                binding.tvSaleBegin.hide()
                binding.tvSaleTips.hide()
                binding.saleCountdown.show()
                binding.tvSaleMore.show()
                val currentTimeEnd =
                    TimeUtils.string2Millis(homeSaleBean.handPriceActivity.endTime)
                val currentTimeSystem: Long =
                    TimeUtils.string2Millis(homeSaleBean.handPriceActivity.systemTime)
                // The remaining time uses the server's systemTime, not the device clock. For
                // example, an end of 12:00:00 and a system time of 11:30:00 give 1,800,000 ms.
                val countDownTimeSale: Long = currentTimeEnd-currentTimeSystem
                binding.saleCountdown.startCountDown(countDownTimeSale)
            }

            else -> {
                binding.tvSaleBegin.hide()
                binding.tvSaleTips.hide()
                binding.saleCountdown.hide()
                binding.tvSaleMore.hide()
            }
        }
    }


}
