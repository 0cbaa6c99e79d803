/*
 * Shows one course product's details. It reads a course id from the launching intent into the view
 * model, then observes the view model's detail data and fills a square auto-playing banner, price,
 * title, time, address, phone, a list of detail images and a sign-up button. The sign-up button
 * sends logged-out users to login and otherwise opens order creation with the same id. A bus event
 * for a created order reloads the data so stock and button state are refreshed. Errors with code
 * 400 or 404 replace the content with an empty view, and other errors only show a toast.
 */
package com.ixlevio.lcyy_android.ui.find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.UserUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.event.Message
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.BannerRoundImageLoader
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityCourseDetailsBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.toPrice
import com.ixlevio.lcyy_android.ui.find.bean.CourseDetailsImageBean
import com.ixlevio.lcyy_android.ui.find.bean.CourseProductDetailsBean
import com.ixlevio.lcyy_android.ui.find.bean.CourseProductPicBean
import com.ixlevio.lcyy_android.ui.find.viewmodel.CourseDetailsViewModel
import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsImageAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.Img
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.youth.banner.BannerConfig

/**
 * 课程详情
 */
class CourseDetailsActivity : NewBaseVMActivity<CourseDetailsViewModel, ActivityCourseDetailsBinding>() {

    /**
     * Holds the latest observed bean, which may be null; the sign-up click opens order creation
     * only when it is non-null.
     */
    private var mCourseProductDetailsBean: CourseProductDetailsBean? = null
    /**
     * Reused list that is cleared on every update, so banner images from an earlier load don't
     * accumulate.
     */
    private val bannerList = ArrayList<CourseProductPicBean>()

    // 自定义图片加载类
    private val bannerImageLoader by lazy { BannerRoundImageLoader(ImageView.ScaleType.FIT_XY, 0) }

    private val mImageAdapter by lazy { GoodsDetailsImageAdapter() }


    override fun initIntentData() {
        // Must run before initData, because courseProductDetails relies on courseId; a missing
        // extra becomes an empty string instead of null.
        viewModel.courseId = intent.getStringExtra("courseId") ?: ""
    }

    /**
     * 是否设置沉浸式
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 设置图片控件的宽高
        val width = resources.displayMetrics.widthPixels
        // The height equals the screen width, so the banner is square: a 1080 px wide screen gives
        // a 1080 px tall banner.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width)
        mBinding.banner.layoutParams = layoutParams

        mBinding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        //设置轮播时间
        mBinding.banner.setDelayTime(5000)//设置轮播时间（5s）
        //设置为自动轮播
        mBinding.banner.isAutoPlay(true)

        mBinding.recyclerViewImage.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewImage.adapter = mImageAdapter
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener {
            finish()
        }
        // 立即报名
        mBinding.tvInput.setOnClickFastListener {
            if(!UserUtils.getInstance().isLogin()) {
                // Returns after opening login, so the user must tap again once logged in.
                LoginActivity.startActivity(mContext!!)
                return@setOnClickFastListener
            }
            if (mCourseProductDetailsBean != null) {
                CourseCreateOrderActivity.startActivity(mContext!!, viewModel.courseId)
            }
        }
        // 复制电话
        mBinding.tvCopyPhone.setOnClickFastListener {
            // Copies the displayed phone text from the last load, trimmed of surrounding
            // whitespace.
            AppUtils.copyToClipboard(mBinding.tvPhone.text.toString().trim())
            ToastUtils.showShort("已复制")
        }
        mBinding.tvEmptyButton.setOnClickFastListener {
            finish()
        }
    }

    override fun initData(isLoadShow: Boolean) {
        viewModel.courseProductDetails().observe(mContext!! as LifecycleOwner) {
            mCourseProductDetailsBean = it

            // A null emission only clears the stored bean, and the views keep their previous
            // content.
            if (it != null) {
                bannerList.clear()
                if (it.picList != null) {
                    bannerList.addAll(it.picList!!)
                }
                // The banner receives only the image paths mapped from picList; a missing picList
                // gives an empty image list.
                mBinding.banner.setImages(bannerList.map({it.imgPath})).setImageLoader(bannerImageLoader).start()

                mBinding.tvPrice.text = it.price?.toPrice()
                mBinding.tvTitle.text = it.productName

                mBinding.llTime.visibility = if (StringUtils.isEmpty(it.startTime)) View.GONE else View.VISIBLE
                // Keeps at most the first 16 characters, so a time string shaped like yyyy-MM-dd
                // HH:mm:ss loses its seconds.
                mBinding.tvTime.text = it.startTime?.take(16)

                mBinding.llAddress.visibility = if (StringUtils.isEmpty(it.address)) View.GONE else View.VISIBLE
                mBinding.tvAddress.text = it.address

                mBinding.llPhone.visibility = if (StringUtils.isEmpty(it.phone)) View.GONE else View.VISIBLE
                mBinding.tvPhone.text = it.phone

                if (it.content == null || it.content!!.isEmpty()) {
                    mBinding.llDetails.hide()
                } else {
                    // Content is parsed as a JSON array of image objects. Each url becomes an Img
                    // with its other three fields empty, and an empty array hides the details
                    // section.
                    val newINstance = Gson().fromJson<Array<CourseDetailsImageBean>>(it.content, Array<CourseDetailsImageBean>::class.java)
                    if (newINstance.isNotEmpty()) {
                        mBinding.llDetails.show()
                        mImageAdapter.setList(newINstance.map { Img(it.url, "", "", "") })
                    } else {
                        mBinding.llDetails.hide()
                    }
                }

                // The course counts as sold out only when available stock is zero or below and
                // stockLimit is nonzero. With stockLimit 0, the button stays enabled whatever the
                // stock, so stockAvailable 0 still shows the sign-up price.
                if (it.stockAvailable <= 0 && it.stockLimit != 0) {
                    mBinding.tvInput.text = "已售罄"
                    mBinding.tvInput.isEnabled = false
                    mBinding.tvInput.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                    mBinding.tvInput.setBackgroundResource(R.drawable.shape_g_cccccc_32)
                } else {
                    mBinding.tvInput.text = "立即报名（¥${it.price.toPrice()})"
                    mBinding.tvInput.isEnabled = true
                    mBinding.tvInput.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
                    mBinding.tvInput.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_45)
                }
            }
        }
    }

    override fun initBus() {
        LiveEventBus.get<Any>("LE_COURSE_ORDER_CREATE_SUCCESS").observe(mContext as LifecycleOwner) {
            // Reloads after an order is created elsewhere, so the remaining stock and the sold-out
            // state are updated.
            initData()
        }

    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Codes 400 and 404 mean the course can't be shown, so the content is hidden and the empty
        // view with its back button appears. All other codes only toast the message and leave the
        // content as it was.
        if (msg.code != 400 && msg.code != 404) {
            ToastUtils.showShort(msg.msg)
        } else {
            mBinding.llEmptyView.show()
            mBinding.llContent.hide()
        }
    }

    companion object {
        const val TAG = "CourseDetailsActivity"

        /**
         * Entry point; the courseId passed here is the extra read back in initIntentData.
         */
        fun startActivity(context: Context, courseId: String) {
            val intent = Intent(context, CourseDetailsActivity::class.java)
            intent.putExtra("courseId", courseId)
            context.startActivity(intent)
        }
    }

}
