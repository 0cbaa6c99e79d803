/*
 * Shows one product's details page. The details request starts from initData, and on success
 * setDetailsData picks the initial SKU and fills the detail image list. showGoodsDetails then
 * redraws the price, badges, tags, coupons, promotions, Q&A, banner and bottom bar for whichever
 * SKU is selected. The selected SKU lives in viewModel.skuNowBean, and the dialogs, share, Q&A
 * list and refreshes all read it from there. The banner has two phases. A placeholder image passed
 * in the intent is shown first, and once data arrives the rest is added only once
 * (isAddAllBannerData), or the whole banner is rebuilt when the SKU changes.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import cn.jzvd.JzvdStd

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.UserUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.adapter.BasePageAdapter
import com.ixlevio.common.app.AppManager
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityGoodsDetailsBinding
import com.ixlevio.lcyy_android.extension.isNotEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isShow
import com.ixlevio.lcyy_android.extension.bindFragment
import com.ixlevio.lcyy_android.extension.listToStr
import com.ixlevio.lcyy_android.extension.toLiCiPrice
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.helper.GoodsDetailsHelper
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.helper.ShareHelper
import com.ixlevio.lcyy_android.helper.ShopCartNumHelper
import com.ixlevio.lcyy_android.ui.goods.adapter.AdvertImageAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsArgumentAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsCouponAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsGroupAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsImageAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.QuestionAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.ArrivalNoticeBean
import com.ixlevio.lcyy_android.ui.goods.bean.FilterTypeBean
import com.ixlevio.lcyy_android.ui.goods.bean.GoodsDetailsBean
import com.ixlevio.lcyy_android.ui.goods.bean.Img
import com.ixlevio.lcyy_android.ui.goods.bean.ProductAdsBean
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.goods.bean.QuestionQABean
import com.ixlevio.lcyy_android.ui.goods.fragment.GoodsDetailsChildFragment
import com.ixlevio.lcyy_android.ui.goods.fragment.ShowImgFragment
import com.ixlevio.lcyy_android.ui.goods.fragment.ShowVideoFragment
import com.ixlevio.lcyy_android.ui.goods.viewModel.GoodsDetailsViewModel
import com.ixlevio.lcyy_android.ui.goods.widget.GoodsDetailsBottomWidget
import com.ixlevio.lcyy_android.ui.image.ImageListBrowseActivity
import com.ixlevio.lcyy_android.ui.login.LoginActivity
import com.ixlevio.lcyy_android.ui.main.bean.GoodsTagInDetailsAdapter
import com.ixlevio.lcyy_android.ui.main.bean.RecyclerTagBean
import com.ixlevio.lcyy_android.ui.main.home.bean.NewCouponBean
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog
import com.ixlevio.lcyy_android.view.dialog.GoodsGroupDialog
import com.ixlevio.lcyy_android.view.dialog.GoodsGroupForCouponDialog
import com.ixlevio.lcyy_android.view.dialog.GoodsParametersDialog
import com.ixlevio.lcyy_android.view.pop.OneButtonPopupWindow
import com.zalrerex.cloudlive.lifelive.activity.LifeLiveActivity
import com.zalrerex.cloudlive.lifelive.helper.FloatingHelper

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ixlevio.lcyy_android.view.dialog.GoodsSkuChoiceDialog

/**
 * Extends the base VM activity, which supplies mBinding, viewModel and mContext and calls the
 * overridden init hooks for intent, bus, view, listeners and data.
 */
class GoodsDetailsActivity : NewBaseVMActivity<GoodsDetailsViewModel, ActivityGoodsDetailsBinding>() {

    /**
     * Product code. It starts from the intent extra and is overwritten in initData by the
     * currently selected SKU's pdCode, so a refresh reloads what the user is looking at.
     */
    private var pdCode: String? = ""
    /**
     * SKU to preselect. setDetailsData checks it against productModels and falls back to the first
     * model when it is empty or not found.
     */
    private var proSku: String? = ""
    /**
     * Optional image URL from the launcher. When non-empty it becomes a one-slide placeholder
     * banner before the details arrive.
     */
    private var imagePath: String? = ""

    /**
     * Shared by the floating-window permission prompt and the fixed-price notice, and dismissed in
     * onActivityResult whichever one it holds.
     */
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Only set when the previous activity on the AppManager stack is a running live page. Its
     * floating helper and video view are reused to float the stream here.
     */
    private var lifeLiveActivity: LifeLiveActivity? = null
    private var floatingHelper: FloatingHelper? = null
    /**
     * Full Q&A list for the current SKU. The on-page adapter shows at most three of them, and this
     * whole list is passed to the question list screen.
     */
    private val questionList = arrayListOf<QuestionQABean>()
    /**
     * Videos followed by detail pictures, in the order setDetailsData adds them. Item clicks open
     * the browser at the same position in this list.
     */
    private val goodsDetailsImageList = arrayListOf<Img>()
    /**
     * Banner pages, kept in the same order as bannerImageList so that the banner's currentItem
     * indexes both lists.
     */
    private val bannerFragments = arrayListOf<Fragment>()
    /**
     * Two child pages for the lower ViewPager. Page positions 0 and 1 are mirrored in
     * viewModel.checkGoodsListPos.
     */
    private val fragments = arrayListOf<Fragment>()
    private val goodsDetailsAdapter by lazy {
        GoodsDetailsImageAdapter(
        )
    }
    private val advertAdapter by lazy { AdvertImageAdapter(arrayListOf()) }
    private val goodsDetailsGroupAdapter by lazy { GoodsDetailsGroupAdapter() }
    private val goodsDetailsCouponAdapter by lazy { GoodsDetailsCouponAdapter() }
    private val quickAdapter by lazy { QuestionAdapter() }
    private val argumentAdapter by lazy { GoodsDetailsArgumentAdapter() }
    /**
     * Created eagerly, unlike the lazy adapters above, and bound to the Flexbox tag list in
     * initView.
     */
    private val tagAdapter = GoodsTagInDetailsAdapter()

    /**
     * Whether the promotion list is expanded past activityShowQuantity. showGoodsDetails resets it
     * to false on every SKU change.
     */
    private var isShowMoreGroup = false
    /**
     * Makes sure addBannerData runs at most once. It starts false only when a placeholder image
     * was shown, and is set to true immediately when there is none.
     */
    private var isAddAllBannerData = false

    private val globalJumpClickManger by lazy { GlobalJumpClickManger() }
    private val shareHelper by lazy { ShareHelper(mContext) }
    private val checkPermissionHelper by lazy { CheckPermissionHelper(mContext) }
    private val goodsDetailsHelper by lazy { GoodsDetailsHelper(mContext) }

    private val bannerImageList = arrayListOf<Img>()
    /**
     * Set to white in initView. The scroll listener keeps its RGB and varies only the alpha to
     * fade in the toolbar mask.
     */
    private var mMaskColor = 0

    override fun initBus() {
        // Any post on this key reloads the whole page by rerunning initData.
        LiveEventBus.get<Any>("LE_REFRESH_GOODS_DETAILS").observe(mContext) {
            initData()
        }
    }

    override fun initIntentData() {
        // Any of these may be null when the extra is missing, and every downstream use goes
        // through null-safe or isEmpty checks.
        pdCode = intent.getStringExtra("pdCode")
        proSku = intent.getStringExtra("proSku")
        imagePath = intent.getStringExtra("imagePath")

        LogUtils.i("hththt", "22222222222222222222")
        // The key is built from the two extras, so only a bean posted for this exact product and
        // SKU pair is received.
        LiveEventBus.get<Any>("${pdCode}_${proSku}").observe(mContext) {
            val data = it as GoodsDetailsBean
            LogUtils.i("hththt", "goodsDetailBean->${goodsDetailBean}", "data->$data")
            // A posted bean is applied only while nothing has loaded yet. Once the network result
            // has set goodsDetailBean, later posts are ignored.
            if (goodsDetailBean == null)
                setDetailsData(data)
        }
    }

    /**
     * Replacing the activity's intent only updates what getIntent returns. The extras are read in
     * initIntentData, and nothing here reloads data.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        // Resolved once here so the scroll listener does not look up the colour resource on every
        // scroll event.
        mMaskColor = ContextCompat.getColor(mContext, R.color.white)

        AppManager.getInstance().finishActivityForMore3(GoodsDetailsActivity::class.java)

        // Floating-window handling only happens when a live stream is still running and is the
        // previous activity. With overlay permission the live video view is floated straight away;
        // without it the user is prompted.
        if (!LifeLiveActivity.LIVE_IS_END && AppManager.getInstance().isLastOneIsLive()) {
            lifeLiveActivity = AppManager.getInstance().lastOne as LifeLiveActivity
            floatingHelper = lifeLiveActivity?.floatingHelper
            LogUtils.i(
                "hththt",
                "checkFloatPermission()->" + checkPermissionHelper.canDrawOverlays(mContext)
            )
            if (checkPermissionHelper.canDrawOverlays(mContext)) {
                lifeLiveActivity?.zbViewForVideoMode?.let {
                    floatingHelper?.showFloatingWindowView(it)
                }
            } else {
                // IS_REQUEST_LIVE is a static flag on LifeLiveActivity. Once set, later detail
                // pages skip the prompt even if permission was refused.
                if (!LifeLiveActivity.IS_REQUEST_LIVE) {
                    LifeLiveActivity.IS_REQUEST_LIVE = true
                    val dialog = ConfirmDialog(mContext)
                    confirmDialog = dialog
                    dialog.setMessageStr("开启边浏览内容边观看直播，需要在应用开启悬浮窗权限，是否立即开启权限")
                    dialog.setBtnLeft("暂不") {
                        dialog.dismiss()
                    }
                    dialog.setBtnRight("开启") {
                        checkPermissionHelper.getFloatingPermission()
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }

        }


        //轮播图高度与屏幕宽度一致
        val width = resources.displayMetrics.widthPixels
        // Setting the height to the screen width makes the banner square. For example, a 1080 px
        // wide screen gives a banner 1080 px high.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width)
        mBinding.banner.layoutParams = params
        JzvdStd.WIFI_TIP_DIALOG_SHOWED = true //禁用播放提示

        mBinding.recycleViewGroup.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewGroup.adapter = goodsDetailsGroupAdapter

        // 优惠券
        mBinding.recyclerCoupon.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerCoupon.adapter = goodsDetailsCouponAdapter

        //标签
        mBinding.recyclerCard.layoutManager = FlexboxLayoutManager(mContext)
        mBinding.recyclerCard.adapter = tagAdapter

        //广告
        mBinding.recyclerViewAdvert.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerViewAdvert.adapter = advertAdapter

        mBinding.recycleViewGoodsDetails.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewGoodsDetails.adapter = goodsDetailsAdapter

        mBinding.recycleViewQuestion.layoutManager = LinearLayoutManager(mContext)
        mBinding.recycleViewQuestion.adapter = quickAdapter

        mBinding.recyclerArgument.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerArgument.adapter = argumentAdapter

        // The child fragment at position 0 is built with argument 1 and the one at position 1 with
        // argument 0. flXgsp and flSptj select positions 0 and 1 respectively.
        fragments.add(GoodsDetailsChildFragment.newInstance(1, pdCode, proSku))
        fragments.add(GoodsDetailsChildFragment.newInstance(0, pdCode, proSku))

        val pageAdapter = BasePageAdapter(supportFragmentManager, fragments)
        mBinding.viewPager.adapter = pageAdapter
        // A limit of 2 keeps both child pages alive, so switching tabs does not recreate them.
        mBinding.viewPager.offscreenPageLimit = 2


        // With a placeholder image, the banner shows one slide now, and showGoodsDetails later
        // appends the rest through addBannerData.
        if (!StringUtils.isEmpty(imagePath)) {
            showBannerData(arrayListOf(Img(imagePath, "", "")), null)
        }else {
            // With no placeholder, the flag is set so that addBannerData never runs, and
            // showGoodsDetails builds the full banner instead because bannerFragments is still
            // empty.
            isAddAllBannerData = true
        }

        // The price description row is only offered when the home configuration has remark lines.
        // Its click handler joins those lines for display.
        if (HomeConfigUtils.getInstance().priceRemark.size > 0) {
            mBinding.llPriceDescription.show()
        } else
            mBinding.llPriceDescription.hide()

        mBinding.llBottom.setViewModel(viewModel)
        mBinding.llBottom.setPdCode(pdCode)
        // Both bottom buttons open the SKU dialog in different modes, and the dialog returns
        // without showing anything until details have loaded.
        mBinding.llBottom.setOnClick(object : GoodsDetailsBottomWidget.OnClick {
            override fun showChoiceSkuDialogNow() {
                showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_ADD_CART)
            }

            override fun buyNow() {
                showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BUY_NOW)
            }
        })

    }

    override fun initListeners() {
        // Scrolling drives two things: the fade from the search toolbar to the small tab toolbar,
        // and which title tab is highlighted.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val alpha = abs(scrollY).toDouble() / 1000.toDouble() * 255.toDouble() // 根据高度设置透明度
            // alpha rises by 255 per 1000 px of scroll, and the mask uses twice that value. For
            // example, scrollY 200 gives alpha 51 and a mask alpha of 102. The cap of 127 keeps
            // the mask alpha at or below 254, within argb's range.
            val newColor =
                Color.argb((alpha * 2).toInt(), Color.red(mMaskColor), Color.green(mMaskColor), Color.blue(mMaskColor));

            // Past about 498 px of scroll the search toolbar is hidden and the small toolbar with
            // the tabs is shown. The mask colour is only updated while it can still be seen.
            if (alpha <= 127) {
                mBinding.includeToolbarSearch.visibility = View.VISIBLE
                mBinding.includeToolbarSmall.visibility = View.GONE
                mBinding.vToolbarSearchMask.setBackgroundColor(newColor)
            } else {
                mBinding.includeToolbarSearch.visibility = View.GONE
                mBinding.includeToolbarSmall.visibility = View.VISIBLE
            }

            // The section borders are each anchor's top minus the small toolbar's height, so a tab
            // switches when its section reaches the bottom of the toolbar. Index 1 is the llXq
            // section and index 2 is llTj and everything below it.
            if (scrollY < mBinding.llXq.top - mBinding.includeToolbarSmall.height) {
                checkTitleTab(0)
            } else if (scrollY >= mBinding.llXq.top - mBinding.includeToolbarSmall.height && scrollY < mBinding.llTj.top - mBinding.includeToolbarSmall.height) {
                checkTitleTab(1)
            } else {
                checkTitleTab(2)
            }

        })

        // Long-pressing the name or the SKU row shows a copy popup that holds the trimmed text.
        mBinding.tvGoodsName.setOnLongClickListener {
            showCopyPop(mBinding.tvGoodsName, mBinding.tvGoodsName.text.toString().trim())
            return@setOnLongClickListener true
        }
        mBinding.llProductSku.setOnLongClickListener {
            showCopyPop(mBinding.llProductSku, mBinding.tvProductSku.text.toString().trim())
            return@setOnLongClickListener true
        }

        // The scroll is posted so that it runs after any pending layout. The targets use the same
        // toolbar offset as the scroll listener, so each tab lands exactly on its border.
        mBinding.llTitleGoods.setOnClickFastListener {
            mBinding.scrollView.post {
                mBinding.scrollView.smoothScrollTo(0, 0)
            }
        }
        mBinding.llTitleTj.setOnClickFastListener {
            mBinding.scrollView.post {
                mBinding.scrollView.smoothScrollTo(
                    0,
                    mBinding.llTj.top - mBinding.includeToolbarSmall.height
                )
            }
        }

        mBinding.llTitleDetail.setOnClickFastListener {
            mBinding.scrollView.post {
                mBinding.scrollView.smoothScrollTo(
                    0,
                    mBinding.llXq.top - mBinding.includeToolbarSmall.height
                )
            }
        }

        // Keeps the "n/total" index in step with the banner. It uses bannerFragments.size, which
        // addBannerData can increase after the first bind.
        mBinding.banner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tvBannerIndex.text = "${position + 1}/" + bannerFragments.size
            }
        })

        // Expanding the description is one-way: the row hides itself and the full content view is
        // shown in its place.
        mBinding.llPriceDescription.setOnClickFastListener {
            mBinding.llPriceDescription.hide()
            mBinding.tvDescriptionContent.show()
            // Remarks are joined with CRLF, so each configured line appears on its own line.
            val description = HomeConfigUtils.getInstance().priceRemark.listToStr("\r\n")
            mBinding.tvDescription.text = description
        }

        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.ivBackBlack.setOnClickListener { finish() }

        mBinding.llArgument.setOnClickListener {
            showArgument()
        }

        argumentAdapter.setOnItemClickListener { adapter, view, position ->
            showArgument()
        }

        // The promotion row and each promotion item both open the same dialog, which guards
        // against stacking a second one on top.
        mBinding.llGoodsGroup.setOnClickFastListener {
            showGoodsGroupDialog()
        }
        mBinding.tvGetCoupon.setOnClickFastListener {
            showCouponDialog()
        }
        mBinding.ivGetCoupon.setOnClickFastListener {
            showCouponDialog()
        }

        goodsDetailsGroupAdapter.setOnItemClickListener { adapter, view, position ->
            showGoodsGroupDialog()
        }

        // Only coupons with status 0 can be claimed from the horizontal card list. Other statuses
        // ignore the click.
        goodsDetailsCouponAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = goodsDetailsCouponAdapter.data[position] as NewCouponBean
            if (bean.status == 0)
                getCouponData(bean)
        }

        // Both filter screens read from goodsDetailBean, which is null until details load, so
        // early taps pass null values.
        mBinding.llBrand.setOnClickFastListener {
            FilterBrandGoodsListActivity.startActivity(
                mContext,
                goodsDetailBean?.productDetailInfo?.productBrand,
                0
            )
        }

        mBinding.llSmallType.setOnClickFastListener {
            FilterTypeGoodsListActivity.startActivity(
                mContext,
                FilterTypeBean(
                    goodsDetailBean?.productDetailInfo?.productType,
                    goodsDetailBean?.productDetailInfo?.productTypeNo,
                    false
                )
            )
        }

        // Opens the SKU dialog in booth mode, without an add-to-cart or buy action preset.
        mBinding.llGoodsSku.setOnClickFastListener {
            showChoiceSkuDialog(GoodsSkuChoiceDialog.TYPE_BOOTH)
        }

        // Sharing needs a selected SKU. Before one exists, a loading toast is shown instead.
        mBinding.ivShare.setOnClickFastListener {
            viewModel.skuNowBean.value?.let {
                val imgs = viewModel.skuNowBean.value?.imgs
                // The share image is the first image of the current SKU, or an empty string when
                // it has none.
                val imageUrl = if (imgs != null && imgs.isNotEmpty()) imgs[0].imgPath else ""
                shareHelper.gotoShare(
                    "#/product-info?pdCode=${it.pdCode}&selSku=${viewModel.skuNowBean.value?.productSku}",
                    "${viewModel.skuNowBean.value?.productSkuName}${viewModel.skuNowBean.value?.productModel}",
                    imageUrl
                )
            } ?: ToastUtils.showShort("数据加载中，请稍后")
        }
        // Same share action as ivShare, for the dark-styled toolbar variant.
        mBinding.ivShareBlack.setOnClickFastListener {
            viewModel.skuNowBean.value?.let {
                val imgs = viewModel.skuNowBean.value?.imgs
                val imageUrl = if (imgs != null && imgs.isNotEmpty()) imgs[0].imgPath else ""
                shareHelper.gotoShare(
                    "#/product-info?pdCode=${it.pdCode}&selSku=${viewModel.skuNowBean.value?.productSku}",
                    "${viewModel.skuNowBean.value?.productSkuName}${viewModel.skuNowBean.value?.productModel}",
                    imageUrl
                )
            } ?: ToastUtils.showShort("数据加载中，请稍后")
        }

        // Passes the full questionList, the first image path of the current SKU (empty when it has
        // none) and the SKU name. Any null along the chain falls back to "".
        mBinding.tvMoreQuestion.setOnClickFastListener {
            GoodsDetailsQuestionListActivity.startActivity(
                mContext, questionList,
                if (viewModel.skuNowBean.value?.imgs != null && viewModel.skuNowBean.value?.imgs!!.isNotEmpty()) viewModel.skuNowBean.value?.imgs!![0]?.imgPath
                    ?: "" else "",
                viewModel.skuNowBean.value?.productSkuName ?: ""
            )
        }

        goodsDetailsAdapter.setOnItemClickListener { adapter, view, position ->
            ImageListBrowseActivity.startActivity(mContext, goodsDetailsImageList, position)
        }

        // Advert items are converted into a MainBannerDataBean, carrying only the redirect URL and
        // type, so the global jump handler can route them.
        advertAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = advertAdapter.data[position] as ProductAdsBean
            LogUtils.i(
                "htththt",
                "redirectType->${bean.redirectType}",
                "redirectUrl->${bean.redirectUrl}"
            )
            val bannerBean = MainBannerDataBean(bean.redirectUrl, "", "", bean.redirectType)
            globalJumpClickManger.handlerClickForTypeData(mContext, bannerBean)

        }
        // Selecting a tab writes checkGoodsListPos and jumps without animation. The page listener
        // below also writes it when the user swipes, which keeps both ways of switching in sync.
        mBinding.flXgsp.setOnClickFastListener {
            viewModel.checkGoodsListPos.value = 0
            mBinding.viewPager.setCurrentItem(0, false)
        }
        mBinding.flSptj.setOnClickFastListener {
            viewModel.checkGoodsListPos.value = 1
            mBinding.viewPager.setCurrentItem(1, false)
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                viewModel.checkGoodsListPos.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Toggles between collapsed and expanded promotions, swapping the arrow icon and label,
        // then reapplies the list through showGroupData.
        mBinding.tvGroupShowMore.setOnClickFastListener {
            isShowMoreGroup = !isShowMoreGroup
            if (isShowMoreGroup) {
                val drawableRight =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_xq_jtcd_n)

                mBinding.tvGroupShowMore.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawableRight,
                    null
                )
                mBinding.tvGroupShowMore.text = "收起全部"
            } else {
                val drawableRight =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_xq_jtcu_n)

                mBinding.tvGroupShowMore.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawableRight,
                    null
                )
                mBinding.tvGroupShowMore.text = "全部优惠"
            }
            showGroupData()
        }

        // The bottom bar's badge follows the shared cart count, which getCartCount updates after
        // loading and after each add to cart.
        ShopCartNumHelper.getInstance().shopCarNum.observe(mContext) {
            mBinding.llBottom.setCartCount(it)
        }

    }

    private var goodsGroupDialog: GoodsGroupDialog? = null

    /**
     * The parameter dialog shows the interior config list of the SKU selected at the moment of the
     * click.
     */
    private fun showArgument() {
        GoodsParametersDialog(
            mContext,
            viewModel.skuNowBean.value?.interiorConfigList
        ).show()
    }

    private fun showCopyPop(view: View, text: String) {
        val popupWindow = OneButtonPopupWindow(mContext, "复制");
        // The second argument to showUp is passed through as given. A click copies the text, shows
        // a toast and closes the popup.
        popupWindow.showUp(view, 1)
        popupWindow.setOnClick(object : OneButtonPopupWindow.OnClick { override fun check(pos: Int) {
            ClipboardUtils.copyText(text)
            ToastUtils.showShort("复制成功")
            popupWindow.dismiss()
        } })
    }

    /**
     * A new dialog is built on each call, so it always shows the current SKU's promotions. The
     * early return prevents a second one opening while one is already visible.
     */
    private fun showGoodsGroupDialog() {

        if (goodsGroupDialog?.isShowing == true) {
            return
        }

        goodsGroupDialog =
            GoodsGroupDialog(
                mContext,
                viewModel.skuNowBean.value?.promotionActivitys
            )
        goodsGroupDialog!!.show()
    }

    private var couponDialog: GoodsGroupForCouponDialog? = null

    /**
     * Returns without doing anything if a coupon dialog is already open or the SKU is blacklisted
     * for coupons.
     */
    private fun showCouponDialog() {
        if (couponDialog?.isShowing == true) {
            return
        }

        //黑名单不显示，不能领取了
        if (viewModel.isCouponBlack.value == true) {
            return
        }

        // The dialog is built even when the coupon list is empty, but it is only shown when there
        // is at least one coupon.
        couponDialog =
            GoodsGroupForCouponDialog(mContext, viewModel.skuCouponList)
        couponDialog!!.setCallBack(object : GoodsGroupForCouponDialog.CallBack {
            override fun getCoupon(item: NewCouponBean) {
                getCouponData(item)
            }
        })
        if (viewModel.skuCouponList.size > 0)
            couponDialog!!.show()
    }

    /**
     * Claims one coupon and then re-fetches the coupon list, so that both the dialog and the cards
     * show the updated claim state.
     */
    private fun getCouponData(item: NewCouponBean) {
        // Guests are sent to login, and any open coupon dialog is closed first so it does not
        // remain behind the login screen.
        if (!UserUtils.getInstance().isLogin()) {
            couponDialog?.dismiss()
            LoginActivity.startActivity(mContext)
            return
        }

        viewModel.receiveCoupon(item.id).observe(mContext) {
            // Remaining claims are the limit minus the claims so far minus this one. For example,
            // issueNum 0 and limit 3 gives "2 more". With issueNum 2 and limit 3, 3 < 3 is false,
            // so the plain success toast is shown.
            if (item.issueNum + 1 < item.issueNumLimit)
                ToastUtils.showShort("已领取，还可以领取${item.issueNumLimit - item.issueNum - 1}张")
            else
                ToastUtils.showShort("领取成功")

            //刷新状态
            viewModel.getProductDetailCouponActivity(viewModel.skuNowBean.value?.productSku)
                .observe(mContext) {
                    it?.let { bean ->
                        bean.list?.let { list ->
                            viewModel.skuCouponList.clear()
                            // The shared list is replaced in place because the coupon dialog was
                            // constructed with this same list instance.
                            viewModel.skuCouponList.addAll(list)

                            // With coupons still left, the open dialog and the cards are
                            // refreshed. With none left, the dialog is closed and the coupon
                            // section is hidden, since size > 0 is now false.
                            if (viewModel.skuCouponList.size > 0) {
                                if (couponDialog != null && couponDialog!!.isShowing)
                                    couponDialog?.refreshList(list)
                                showCouponCard()
                            } else {
                                if (couponDialog != null && couponDialog!!.isShowing)
                                    couponDialog?.dismiss()
                                showCouponView(viewModel.skuCouponList.size > 0)
                            }
                        }

                    }
                }
        }
    }

    /**
     * Reads viewModel.skuCouponList, so callers fill that list before calling this.
     */
    private fun showCouponCard() {
        goodsDetailsCouponAdapter.setList(viewModel.skuCouponList)
    }

    /**
     * Loads details, cart count and adverts together. It is also rerun by the refresh bus event.
     */
    override fun initData(isLoadShow: Boolean) {

        // Prefers the SKU currently shown over the launch extras, so a refresh keeps the user's
        // selection.
        viewModel.skuNowBean.value?.let {
            pdCode = it.pdCode
            proSku = it.productSku
        }

        viewModel.getProductDetails(pdCode, proSku).observe(mContext) {
            setDetailsData(it)
        }

        getCartCount()

        // The advert list is only made visible here, never hidden again. A later empty result
        // leaves it visible but with an empty adapter.
        viewModel.productAdsList(pdCode).observe(mContext) {
            if ((it?.size ?: 0) > 0) {
                mBinding.recyclerViewAdvert.visibility = View.VISIBLE
            }
            advertAdapter.setList(it)
        }
    }

    /**
     * Null until the first details arrive. Several click handlers and the bus observer test it as
     * the "loaded" flag.
     */
    private var goodsDetailBean: GoodsDetailsBean? = null

    /**
     * Applies a loaded details bean: it stores it, updates the helper's SKU dialog data, selects
     * the SKU and fills the detail image list. A null bean is ignored.
     */
    private fun setDetailsData(it: GoodsDetailsBean?) {
        LogUtils.i("hththt", "it->$it")

        it?.let { data ->
            goodsDetailBean = data

            // Runs before the selection below, so the helper gets the bean with the isCheck flags
            // as they were received.
            goodsDetailsHelper.refreshChoiceSkuDialogData(goodsDetailBean, proSku)

            //选中传入的规格，找不到时选中第一个
             if ((data.productDetailInfo?.productModels?.size ?: 0) != 0) {
                // The SKU passed at launch is selected only if it is non-empty and present among
                // the models. Otherwise the first model is used. An empty model list selects
                // nothing and leaves showGoodsDetails uncalled.
                if (!StringUtils.isEmpty(proSku) && data.productDetailInfo!!.productModels.firstOrNull { it.productSku == proSku } != null) {
                    data.productDetailInfo!!.productModels.firstOrNull { it.productSku == proSku }?.let {
                        it.isCheck = true
                        showGoodsDetails(it)
                    }
                } else {
                    data.productDetailInfo!!.productModels[0].isCheck = true
                    showGoodsDetails(data.productDetailInfo!!.productModels[0])
                }
            }


            // Summary row texts fall back to 0 or null when productDetailInfo is missing. The
            // small-type row is hidden when there is no type number.
            mBinding.tvSkuNum.text = "共${data.productDetailInfo?.productModels?.size ?: 0}规格"
            mBinding.llSmallType.visibility = if (StringUtils.isEmpty(data.productDetailInfo?.productTypeNo)) View.GONE else View.VISIBLE
            mBinding.tvSmallTypeText.text = data.productDetailInfo?.productType
            mBinding.tvSmallTypeGoodsNum.text = "${data.productDetailInfo?.typeProductQuantity}个分类商品"

            goodsDetailsImageList.clear()

            // Videos are added before detail pictures, which fixes the browse positions used by
            // goodsDetailsAdapter's click handler.
            if (data.productDetailInfo?.productVideos != null) goodsDetailsImageList.addAll(data.productDetailInfo!!.productVideos)

            if (data.productDetailInfo?.productPicDetails != null) goodsDetailsImageList.addAll(
                data.productDetailInfo!!.productPicDetails
            )



            // The background job gets its own copy, so the later clear and refill of
            // goodsDetailsImageList cannot change the list it is iterating.
            val copyList = arrayListOf<Img>()
            copyList.addAll(goodsDetailsImageList)
            viewModel.launchUI {
                getVideoBitmap(copyList)
            }

            try {
                // Posted to the app handler. Exceptions thrown while posting are swallowed, and
                // the posted block returns early if the activity has been destroyed by the time it
                // runs.
                MyApp.handler.post {
                    if (mContext.isDestroyed) return@post

                    GlideUtils.loadImage(
                        mContext,
                        data.productDetailInfo?.typeImg,
                        mBinding.ivSmallTypeImg
                    )

                    goodsDetailsAdapter.setList(goodsDetailsImageList)
                }
            }catch (e: Exception) {}

        }
    }

    /**
     * Runs VideoBitmapLoader on the IO dispatcher with this activity, keeping that work off the
     * main thread.
     */
    private suspend fun getVideoBitmap(list: ArrayList<Img>) {
        withContext(Dispatchers.IO) {
            VideoBitmapLoader(
                list,
                this@GoodsDetailsActivity
            ).invoke()
        }
    }

    /**
     * Stores the server's count on ShopCartNumHelper. The shopCarNum observer in initListeners
     * updates the badge.
     */
    private fun getCartCount() {
        viewModel.shopCartCount().observe(mContext) {
            ShopCartNumHelper.getInstance().carNum = (it?.count)
        }
    }
    //规格弹框 点击了立即购买  加入购物车操作
    private fun showChoiceSkuDialog(bottomShowType: Int) {

        // Does nothing until details have loaded. Callers pass TYPE_ADD_CART from the bottom bar's
        // sku button, TYPE_BUY_NOW from buy-now and TYPE_BOOTH from the sku row.
        goodsDetailBean ?: return

        // Looks up the checked model before normalising. Afterwards exactly one model is checked:
        // the first one if none was checked, otherwise only the one whose SKU matches the first
        // checked model.
        val nowCheckData = goodsDetailBean!!.productDetailInfo?.productModels?.firstOrNull { it.isCheck }
        if ((goodsDetailBean?.productDetailInfo?.productModels?.size ?: 0) != 0) {
            if (nowCheckData == null) {
                goodsDetailBean?.productDetailInfo!!.productModels[0].isCheck = true
            } else {
                goodsDetailBean?.productDetailInfo?.productModels?.forEach {
                    it.isCheck = it.productSku == nowCheckData.productSku
                }
            }
        }

        // The helper receives three callbacks: one for switching SKU by position, one for
        // registering an arrival notice, and one for adding products to the cart.
        goodsDetailsHelper.showChoiceSkuDialog(
            bottomShowType,
            goodsDetailBean,
            { position: Int ->
                //切换规格
                goodsDetailBean?.let {
                    it.productDetailInfo?.let {
                        it.productModels?.let {
                            for (item in it) {
                                item.isCheck = false
                            }
                        }
                    }
                }
                // Only the chosen position is left checked. The banner is rebuilt because
                // isRefreshBanner is true, so the new SKU's images replace the old ones.
                goodsDetailBean?.productDetailInfo?.productModels?.get(position)?.isCheck = true
                showGoodsDetails(goodsDetailBean?.productDetailInfo!!.productModels[position], true)
            },
            { sku: String ->
                viewModel.arrivalNoticeAdd(sku).observe(mContext) { bean ->
                    if ((bean?.needInfoStatus ?: 0) == 1) {
                        // needInfoStatus 1 means further details are needed, so the reminder
                        // dialog is shown. Any other value, including null, which is treated as 0,
                        // just confirms the submission.
                        goodsDetailsHelper.showArrivalReminderDialog { _, _ ->
                            showArrivalReminderAction(
                                this,
                                bean
                            )
                        }
                    } else {
                        ToastUtils.showShort("已提交，建议查看同分类商品继续选购")
                    }

                }
            },
            { shopCartProducts ->
                viewModel.shopCartAdd(shopCartProducts).observe(mContext) {
                    ToastUtils.showShort("加入购物车成功")
                    getCartCount()
                    // Tells other screens listening on this key to reload their cart list and
                    // count.
                    LiveEventBus.get<String>("refresh_cart_list_and_count").post("")
                }
            }
        )
    }

    /**
     * Receives the activity and the notice bean from the arrival reminder dialog's callback.
     */
    private fun showArrivalReminderAction(
        activity: Activity,
        data: ArrivalNoticeBean?
    ) {

    }

    /**
     * Invoked from the rank row's click listener set in showGoodsDetails.
     */
    private fun rankClickAction(productModel: ProductModel, activity: GoodsDetailsActivity) {

    }


    /**
     * Redraws every SKU-dependent part of the page for productModel and makes it the current SKU.
     * isRefreshBanner forces a full banner rebuild.
     */
    private fun showGoodsDetails(productModel: ProductModel?, isRefreshBanner: Boolean = false) {

        // Set first, because the share, Q&A, dialog and group code, including showGroupData below,
        // read the SKU from skuNowBean.
        viewModel.skuNowBean.value = productModel

        if (UserUtils.getInstance().isLogin()) {
            viewModel.userFootprintAdd()
        }

        // An empty banner or a SKU switch rebuilds it from scratch. Otherwise the placeholder
        // banner is extended once. When both conditions are false, the banner is left alone.
        if (bannerFragments.size==0 || isRefreshBanner) {
            showBannerData(productModel?.imgs, productModel?.productVideos)
        } else {
            if (!isAddAllBannerData) {
                isAddAllBannerData = true
                addBannerData(productModel?.imgs, productModel?.productVideos)
            }
        }

        // Starts from a default state (price and unit visible, all badges and the line price
        // hidden) before the branches below reveal parts of it.
        mBinding.tvPriceUnit.visibility = View.VISIBLE
        mBinding.llPrice.visibility = View.VISIBLE
        mBinding.tvSurprised.visibility = View.GONE
        mBinding.tvXjzhj.visibility = View.GONE
        mBinding.tvLinePrice.visibility = View.GONE
        mBinding.tvXjzhj.text = productModel?.tips

        // Price precedence is: inquiry (enqFlag 1), then deduction promotion showing displayPrice,
        // then a positive handPrice, then productPrice.
        if (productModel?.enqFlag == 1) {
            mBinding.tvPrice.text = "询价"
            mBinding.tvPriceUnit.visibility = View.GONE
        } else {
            if (productModel?.promotion == 1 && productModel.promotionType == "DEDUCTION_PROMOTION") {
                mBinding.tvPrice.text =
                    AppUtils.DecimalFormat(productModel.displayPrice?.toString())
                mBinding.tvSurprised.visibility = View.VISIBLE
            } else {
                if ((productModel?.handPrice ?: 0.0) > 0.0) {
                    mBinding.tvPrice.text =
                        AppUtils.DecimalFormat(productModel?.handPrice?.toString())
                    // The original price is shown struck through only when the hand price is
                    // lower. For example, handPrice 80 and productPrice 100 shows 80 with a 100
                    // line price and the tvXjzhj badge.
                    if ((productModel?.handPrice ?: 0.0) < (productModel?.productPrice ?: 0.0)) {
                        mBinding.tvXjzhj.visibility = View.VISIBLE
                        mBinding.tvLinePrice.visibility = View.VISIBLE
                        mBinding.tvLinePrice.text =
                            productModel?.productPrice?.toString()?.toLiCiPrice()
                    } else {
                        mBinding.tvXjzhj.visibility = View.GONE
                        mBinding.tvLinePrice.visibility = View.GONE
                    }

                } else {
                    mBinding.tvPrice.text =
                        AppUtils.DecimalFormat(productModel?.productPrice?.toString())
                }
            }
        }

        // The coupon title is hidden for inquiry-priced SKUs and when the title is empty.
        if (productModel?.enqFlag == 1) {
            mBinding.tvCouponTitle.visibility = View.GONE
        } else {
            if (StringUtils.isEmpty(productModel?.couponTitle)) {
                mBinding.tvCouponTitle.visibility = View.GONE
            } else {
                mBinding.tvCouponTitle.visibility = View.VISIBLE
                mBinding.tvCouponTitle.text = productModel?.couponTitle
            }
        }


        // Fixed-price SKUs show the tvXjzhj badge, which opens a notice when tapped, and hide the
        // coupon title and the surprise badge. This overrides what was set above.
        if (productModel?.isFixedPrice == 1) {
            mBinding.tvXjzhj.show()
            mBinding.tvXjzhj.setOnClickFastListener {
                // Reuses confirmDialog, so an already visible confirm dialog blocks opening the
                // notice a second time.
                if (confirmDialog?.isShowing == true)
                    return@setOnClickFastListener
                confirmDialog = ConfirmDialog(mContext)
                confirmDialog?.apply {
                    setTitleStr("温馨提示")
                    setBtnRight("知道了") {
                        dismiss()
                    }
                    setMessageStr("该商品已被设置一口价，不参与优惠券，满赠满折及其他促销活动。")
                    show()
                }

            }

            mBinding.tvCouponTitle.hide()
            mBinding.tvSurprised.hide()
        }

        // Both badges are reset to white text on a gradient each time, because the branch below
        // may have greyed them for a previous SKU.
        mBinding.tvXjzhj.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.tvXjzhj.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)

        mBinding.tvSurprised.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        mBinding.tvSurprised.setBackgroundResource(R.drawable.shape_g_ff3433_ff7919_20)
        if (mBinding.tvCouponTitle.isShow() && (mBinding.tvXjzhj.isShow() || mBinding.tvSurprised.isShow())) { //显示优惠券和一口价的时候 的优化
            if (mBinding.tvXjzhj.isShow()) {
                mBinding.tvXjzhj.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                mBinding.tvXjzhj.setBackgroundResource(R.drawable.shape_none)
            }
            if (mBinding.tvSurprised.isShow()) {
                mBinding.tvSurprised.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_999999
                    )
                )
                mBinding.tvSurprised.setBackgroundResource(R.drawable.shape_none)
            }
        }


            // The external config list feeds the parameter preview. The row is hidden only when
            // that list is empty and both date fields are empty too.
            argumentAdapter.setList(productModel?.externalConfigList)

        if ((productModel?.externalConfigList?.size
                ?: 0) == 0 && StringUtils.isEmpty(productModel?.dmDate) && StringUtils.isEmpty(
                productModel?.dvDate
            )
        ) {
            mBinding.llArgument.hide()
        } else {
            mBinding.llArgument.show()
        }

        // The collect icon shows the filled state only when the favourite check succeeds. Failures
        // and null results show the empty state.
        viewModel.getFavoriteCheck(productModel?.productSku).observe(mContext) { result ->
            if (result?.isSuccess==true)
                mBinding.llBottom.collectChangeBgd(R.mipmap.icon_prodetail_collection_s)
            else
                mBinding.llBottom.collectChangeBgd(R.mipmap.icon_prodetail_collection_n)
        }

        // The Q&A section is hidden and the list cleared before the request, so the previous SKU's
        // questions do not remain if this one has none.
        mBinding.llQuestion.visibility = View.GONE
        questionList.clear()
        viewModel.getProductSkuQa(productModel?.productSku).observe(mContext) { bean ->
            if (bean?.qAList == null || bean.qAList.isEmpty()) {
                mBinding.llQuestion.visibility = View.GONE
            } else {
                mBinding.llQuestion.visibility = View.VISIBLE
                questionList.clear()
                questionList.addAll(bean.qAList)
            }
            // Only the first three Q&A items go to the on-page adapter. The full list stays in
            // questionList for the "more" screen.
            quickAdapter.setList(bean?.qAList?.take(3)?.let { ArrayList(it) })
        }

        viewModel.isCouponBlack.value = productModel?.couponBlack

        // A SKU change always collapses the promotions. The "more" toggle appears only when there
        // are more activities than activityShowQuantity. For example, 5 activities with a quantity
        // of 2 show 2 items plus the toggle.
        isShowMoreGroup = false

        if ((productModel?.promotionActivitys?.size
                ?: 0) > (goodsDetailBean?.activityShowQuantity ?: 0)
        ) {
            mBinding.tvGroupShowMore.show()

            val drawableRight =
                ContextCompat.getDrawable(mContext, R.mipmap.icon_xq_jtcu_n)

            mBinding.tvGroupShowMore.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawableRight,
                null
            )
            mBinding.tvGroupShowMore.text = "全部优惠"
        } else {
            mBinding.tvGroupShowMore.hide()
        }
        showGroupData()

        // The promotion section needs at least one activity and is suppressed for fixed-price
        // SKUs.
        showGroupView(!(productModel?.promotionActivitys == null || productModel.promotionActivitys.isEmpty()) && productModel.isFixedPrice != 1)//一口价不显示

        // Uses the coupon list embedded in the SKU when it is non-empty. Otherwise the list is
        // fetched, and the section's visibility then follows the fetched result.
        if (productModel?.couponActivity?.list?.size ?: 0 > 0) {
            viewModel.skuCouponList.clear()
            productModel?.couponActivity?.let {
                viewModel.skuCouponList.addAll(it.list)
            }
            showCouponView(viewModel.skuCouponList.isNotEmpty())
            showCouponCard()
        } else {
            //刷新状态
            viewModel.getProductDetailCouponActivity(productModel?.productSku).observe(mContext) {
                it?.let { bean ->
                    bean.list?.let { list ->
                        viewModel.skuCouponList.clear()
                        viewModel.skuCouponList.addAll(list)

                        showCouponView(list.isNotEmpty())
                        showCouponCard()
                    }
                }
            }
        }


        // When stock is enforced and the count is zero or below, add-to-cart is replaced by the
        // arrival reminder. If stockEnable is false, the count is ignored.
        if ((productModel?.count ?: 0) <= 0 && productModel?.stockEnable == true) {
            mBinding.llBottom.addCartShow(false)
            mBinding.llBottom.reminderShow(true)
        } else {
            mBinding.llBottom.addCartShow(true)
            mBinding.llBottom.reminderShow(false)
        }

        // Defaults before the hand-price branch: sale widget and price content hidden, coupon
        // button shown.
        mBinding.goodsDetailsSaleWidget.hide()
        mBinding.viewPriceContent.hide()
        viewModel.isShowCouponButton.value = true

        val isHandPriceActive = productModel?.handPriceActivity?.activityIsActive() ?: false

        // An active hand-price activity with a non-zero timeLimit shows the sale widget in place
        // of the normal price row and hides the coupon button. Only otherwise is the promotion
        // name banner considered.
        if (isHandPriceActive && productModel?.handPriceActivity?.timeLimit != 0) {
            mBinding.goodsDetailsSaleWidget.show()
            mBinding.goodsDetailsSaleWidget.setData(productModel?.handPriceActivity)

            mBinding.viewPriceContent.show()
            viewModel.isShowCouponButton.value = false
            mBinding.llPrice.hide()
        } else {
            if (productModel?.promotion == 1 && !StringUtils.isEmpty(productModel?.promotionName)) {
                mBinding.rlGroupCenter.visibility =
                    View.VISIBLE
                mBinding.tvGroupCenterText.visibility =
                    View.VISIBLE
                mBinding.tvGroupCenterText.text =
                    productModel?.promotionName
            } else {
                mBinding.rlGroupCenter.visibility =
                    View.GONE
            }
        }



        // Tag types: 1 for the purchase-point tag and the coupon-block tag, 2 for product labels.
        val tags = arrayListOf<RecyclerTagBean>()
        if (!StringUtils.isEmpty(productModel?.buyPointGiveTag)) {
            tags.add(RecyclerTagBean(productModel?.buyPointGiveTag!!, 1))
        }

        // Coupon-blacklisted SKUs get a tag, unless they are fixed price.
        if (viewModel.isCouponBlack.value == true && productModel?.isFixedPrice != 1) { //一口价不是黑名单
            tags.add(RecyclerTagBean("不可用券", 1))
        }

        // Reset so the previous SKU's label does not carry over. If several labels have type "01",
        // the last one wins.
        viewModel.firstLabel.value = ""
        productModel?.productLabels?.forEach {
            if (it.type == "01") {
                viewModel.firstLabel.value = it.value
            } else {
                tags.add(RecyclerTagBean(it.value, 2))
            }
        }

        tagAdapter.setList(tags)

        if (tags.isEmpty()) {
            mBinding.recyclerCard.hide()
        } else {
            mBinding.recyclerCard.show()
        }

        // With a first label, one full-width space is put in front of the name for each character
        // of the label. For example, a two-character label gives two leading spaces.
        if (StringUtils.isEmpty(viewModel.firstLabel.value)) {
            mBinding.tvGoodsName.text =
                viewModel.skuNowBean.value?.productSkuName.toString()
        } else {
            val space = StringBuilder()
            for (i in viewModel.firstLabel.value!!.toList()) {
                space.append("　")
            }
            space.append(viewModel.skuNowBean.value?.productSkuName)
            mBinding.tvGoodsName.text = space
        }

        if (productModel?.rankInfo != null) {
            //漏斗数据 - 商品对外列表页展示
            SensorEventUtils.getInstance().detailsPageListingsShow(productModel)
            mBinding.llRank.show()
            // Rank text depends on sortNum: 0 to 21 shows the exact place, 22 to 30 shows top 30,
            // and any other value shows only the list name.
            mBinding.tvRank.text =
                if (productModel.rankInfo!!.sortNum in 0..21) "${productModel.rankInfo!!.rankName}第${productModel.rankInfo!!.sortNum}名" else if (productModel.rankInfo!!.sortNum in 22..30) "入选${productModel.rankInfo!!.rankName}top30" else "入选${productModel.rankInfo!!.rankName}"
            mBinding.llRank.setOnClickFastListener {
                rankClickAction(productModel, this)
            }
        } else {
            mBinding.llRank.hide()
        }

        GlideUtils.loadImage(mContext, productModel?.skuBrandImg, mBinding.ivBrandImg)
        mBinding.tvBrandText.text = productModel?.skuBrand
        mBinding.tvBrandGoodsNum.text = "${productModel?.skuBrandProductQuantity}个品牌商品"
    }

    /**
     * Collapsed mode with a non-zero activityShowQuantity shows only that many activities.
     * Expanded mode, or a quantity of 0, shows them all. A copy of the list is passed to the
     * adapter.
     */
    private fun showGroupData() {
        if (!isShowMoreGroup && (goodsDetailBean?.activityShowQuantity ?: 0) != 0)
            goodsDetailsGroupAdapter.setList(viewModel.skuNowBean.value?.promotionActivitys?.take(
                goodsDetailBean?.activityShowQuantity!!
            )?.let { ArrayList(it) })
        else
            goodsDetailsGroupAdapter.setList(viewModel.skuNowBean.value?.promotionActivitys?.let { ArrayList(it) })
    }

    /**
     * Rebuilds both banner lists. Videos go in first, then the first image is put at index 0 and
     * later images are appended. For example, images [a, b] and videos [v] give [a, v, b].
     */
    private fun showBannerData(imgs: List<Img>?, productVideos: List<Img>?) {
        // Both lists are cleared together and filled in step, so browse positions match banner
        // pages.
        bannerFragments.clear()
        bannerImageList.clear()
        productVideos?.let {
            for (item in it) {
                bannerImageList.add(item)
                bannerFragments.add(
                    ShowVideoFragment.newInstance(
                        item.videoUrl,
                        item.thumbUrl,
                        0
                    )
                )
            }

        }
        imgs?.let {
            it.forEachIndexed { index, it ->

                if (index == 0) {
                    //第一张图放在视频前面
                    bannerImageList.add(0, it)

                    val myFragment = ShowImgFragment.newInstance(it.imgPath)
                    myFragment.setCallBack(object : ShowImgFragment.CallBack {
                        override fun onClick() {
                            gotoImageListBrowse()
                        }
                    })
                    bannerFragments.add(0, myFragment)
                } else {
                    bannerImageList.add(it)

                    val myFragment = ShowImgFragment.newInstance(it.imgPath)
                    myFragment.setCallBack(object : ShowImgFragment.CallBack {
                        override fun onClick() {
                            gotoImageListBrowse()
                        }
                    })
                    bannerFragments.add(myFragment)
                }
            }

        }

        // Rebinds the ViewPager2 to the freshly built fragment list through the project's
        // bindFragment extension.
        mBinding.banner.bindFragment(
            supportFragmentManager,
            lifecycle,
            bannerFragments
        )


        //取消banner的刷新闪烁
        setSupportsChangeAnimations(mBinding.banner, false)


        // The index label is reset to page 1 and hidden when there are no pages.
        if (bannerFragments.size > 0) {
            mBinding.tvBannerIndex.show()
            mBinding.tvBannerIndex.text = "1/" + bannerFragments.size
        } else {
            mBinding.tvBannerIndex.hide()
        }
    }



    /**
     * ViewPager2 hosts its pages in an internal RecyclerView child. Turning off change animations
     * on that view's item animator stops the flash when pages are rebound. Only the first
     * RecyclerView child found is changed.
     */
    private fun setSupportsChangeAnimations(viewPager: ViewPager2, enable: Boolean) {
        for (i in 0 until viewPager.childCount) {
            val v: View = viewPager.getChildAt(i)
            if (v is RecyclerView) {
                (v.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = enable
                break
            }
        }
    }


    /**
     * Appends the SKU's videos and its images except index 0 after the one-slide placeholder, then
     * notifies the existing adapter instead of rebinding it.
     */
    private fun addBannerData(imgs: List<Img>?, productVideos: List<Img>?) {
        productVideos?.let {
            for (item in it) {
                bannerImageList.add(item)
                bannerFragments.add(
                    ShowVideoFragment.newInstance(
                        item.videoUrl,
                        item.thumbUrl,
                        0
                    )
                )
            }
        }
        // Index 0 is skipped, leaving the placeholder image from the intent in the first slot.
        imgs?.withIndex()?.forEach {
            if (it.index != 0) {
                bannerImageList.add(it.value)

                val myFragment = ShowImgFragment.newInstance(it.value.imgPath)
                myFragment.setCallBack(object : ShowImgFragment.CallBack {
                    override fun onClick() {
                        gotoImageListBrowse()
                    }
                })
                bannerFragments.add(myFragment)
            }
        }

        mBinding.banner.adapter?.notifyDataSetChanged()

        if (bannerFragments.size > 0) {
            mBinding.tvBannerIndex.show()
            mBinding.tvBannerIndex.text = "1/" + bannerFragments.size
        } else {
            mBinding.tvBannerIndex.hide()
        }
    }

    /**
     * Before browsing, the first banner item's showImgPath is filled from the SKU's originalImage
     * when it is empty. The browser then opens at the current banner page.
     */
    private fun gotoImageListBrowse() {
        if (StringUtils.isEmpty(bannerImageList[0]?.showImgPath)) {
            bannerImageList[0]?.showImgPath =
                viewModel.skuNowBean.value?.originalImage
        }
        ImageListBrowseActivity.startActivity(
            mContext,
            bannerImageList,
            mBinding.banner.currentItem
        )
    }

    /**
     * Visibility flags are written to the view model, and the layout reads them through data
     * binding, since mBinding.viewModel is set.
     */
    private fun showGroupView(isShowGroup: Boolean) {
        viewModel.isShowGroup.value = isShowGroup
    }

    private fun showCouponView(isCoupon: Boolean) {
        viewModel.isShowGroupForCoupon.value = isCoupon
    }

    override fun onPause() {
        super.onPause()
        // Stops every player when the page leaves the foreground, including the banner videos.
        JzvdStd.releaseAllVideos()
    }

    override fun onDestroy() {
        mBinding.goodsDetailsSaleWidget?.release()
        // videoBitmapMap is in the companion object, so every instance shares it. Destroying any
        // one page empties it for all of them.
        videoBitmapMap.clear()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // If the player handles back, for example by leaving fullscreen, the activity stays open.
        if (JzvdStd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.i(
            "hththt",
            "onActivityResult   requestCode->$requestCode  resultCode->$resultCode"
        )
        // Whatever dialog confirmDialog holds is dismissed on any result. The floating window is
        // only shown when the permission request comes back with overlay access granted.
        confirmDialog?.dismiss()
        if (requestCode == checkPermissionHelper.REQUEST_DIALOG_PERMISSION) {
            LogUtils.i(
                "hththt",
                "checkFloatPermission()->" + checkPermissionHelper.canDrawOverlays(mContext)
            )
            if (checkPermissionHelper.canDrawOverlays(mContext)) {
                lifeLiveActivity?.zbViewForVideoMode?.let {
                    floatingHelper?.showFloatingWindowView(it)
                }
            }
        }
    }

    /**
     * Index 0 highlights the goods tab, index 1 the detail tab (llXq) and any other value the llTj
     * tab. Each case shows one underline and bolds one title.
     */
    private fun checkTitleTab(index: Int) {
        if (index == 0) {
            mBinding.viewTitleGoods.show()
            mBinding.viewTitleTj.hide()
            mBinding.viewTitleDetail.hide()
            mBinding.tvTitleGoods.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mBinding.tvTitleTj.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mBinding.tvTitleDetail.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else if (index == 1) {
            mBinding.viewTitleGoods.hide()
            mBinding.viewTitleTj.hide()
            mBinding.viewTitleDetail.show()
            mBinding.tvTitleGoods.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mBinding.tvTitleTj.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mBinding.tvTitleDetail.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            mBinding.viewTitleGoods.hide()
            mBinding.viewTitleTj.show()
            mBinding.viewTitleDetail.hide()
            mBinding.tvTitleGoods.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mBinding.tvTitleTj.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mBinding.tvTitleDetail.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    companion object {
        /**
         * Maps keys to bitmaps and is shared across all instances of this page.
         */
        val videoBitmapMap = hashMapOf<String, Bitmap>()

        fun startActivity(
            context: Context,
            pdCode: String?,
            proSku: String?,
            imagePath: String? = ""
        ) {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.putExtra("pdCode", pdCode)
            intent.putExtra("proSku", proSku)
            // A null imagePath is stored as "", so initIntentData sees an empty value and no
            // placeholder banner is built.
            intent.putExtra("imagePath", imagePath ?: "")
            context.startActivity(intent)
        }

        /**
         * Builds a launch intent with FLAG_ACTIVITY_NEW_TASK and no imagePath, so the page opens
         * without a placeholder banner.
         */
        fun getIntent(
            context: Context,
            pdCode: String?,
            proSku: String?
        ): Intent {
            val intent = Intent(context, GoodsDetailsActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("pdCode", pdCode)
            intent.putExtra("proSku", proSku)
            return intent
        }
    }

    /**
     * White status bar with dark icons, black navigation bar, and content laid out below the
     * system bars.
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

    override val layoutId: Int get() {
        return R.layout.activity_goods_details
    }

}
