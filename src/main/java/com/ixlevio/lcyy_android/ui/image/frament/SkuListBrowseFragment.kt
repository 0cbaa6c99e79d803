/*
 * Shows one product SKU as a swipeable pager of image pages, with its name and price below.
 * newInstance serializes the product into the arguments, and onCreate reads it back. initView
 * builds one ImageListBrowseFragment per usable image and then fills the indicator, the empty
 * placeholder and the price. initListeners keeps the indicator on the selected page and closes the
 * host activity when the content area is tapped.
 */
package com.ixlevio.lcyy_android.ui.image.frament

import android.os.Bundle
import android.view.View

import android.widget.LinearLayout

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.adapter.BasePageAdapter
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.common.utils.AppUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.image.SkuListBrowseActivity

import kotlinx.android.synthetic.main.fragment_sku_list_browse.view.*

class SkuListBrowseFragment : BaseFragment<NoViewModel, ViewDataBinding>() {

    // Stays null if the arguments lack "productModel"; every use goes through safe calls, so the
    // pager is then simply empty.
    private var productModel: ProductModel? = null
    // Holds the pages handed to the pager adapter; they are rebuilt on each initView call.
    private val fragments: ArrayList<Fragment> = arrayListOf()


    override fun initView(savedInstanceState: Bundle?) {
        // The image area is made square: on a 1080-pixel-wide screen the frame is 1080 pixels
        // tall.
        val ww = resources.displayMetrics.widthPixels
        val param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ww)
        view!!.frameLayout.layoutParams = param
        // Clearing first keeps a repeated initView from adding the same pages twice.
        fragments.clear()
        // The first slot uses originalImage in place of imgs[0] when originalImage is set. For
        // example, originalImage "a" with three imgs gives pages a, imgs[1], imgs[2]. Entries with
        // empty paths are skipped, so there can be fewer pages than imgs.
        productModel?.imgs?.forEachIndexed { index, imgsDTO ->
            if (index == 0) {
                //第一张要加载原图
                if (!StringUtils.isEmpty(productModel?.originalImage)) {
                    fragments.add(ImageListBrowseFragment.newInstance(productModel?.originalImage))
                } else {
                    if (!StringUtils.isEmpty(imgsDTO?.imgPath)) {
                        fragments.add(ImageListBrowseFragment.newInstance(imgsDTO?.imgPath))
                    }
                }
            } else {
                if (!StringUtils.isEmpty(imgsDTO?.imgPath)) {
                    fragments.add(ImageListBrowseFragment.newInstance(imgsDTO?.imgPath))
                }
            }
        }
        val adapter = BasePageAdapter(childFragmentManager, fragments)
        view!!.viewPager.adapter = adapter
        // Every page stays loaded, so swiping never recreates an image page.
        view!!.viewPager.offscreenPageLimit = fragments.size
        // The indicator appears only with two or more pages. INVISIBLE hides it but keeps its
        // space in the layout.
        if (fragments.size > 1) {
            view!!.indicator.visibility = View.VISIBLE
            view!!.indicator.totalIndex = fragments.size
        } else {
            view!!.indicator.visibility = View.INVISIBLE
        }
        // With no pages at all, the placeholder takes the pager's place.
        view!!.viewPager.visibility = if (fragments.size == 0) View.GONE else View.VISIBLE
        view!!.viewNoPager.visibility = if (fragments.size == 0) View.VISIBLE else View.GONE
        view!!.tvName.text =productModel?.productSkuName
        // Price is chosen in this order: enquiry text when enqFlag is 1, then displayPrice for a
        // deduction promotion, then handPrice if it is above zero, then productPrice. A null
        // handPrice counts as 0.0, so it falls through to productPrice.
        if (productModel?.enqFlag == 1) {
            view!!.tvPrice.text = "询价"
        } else {
            if (productModel?.promotion == 1 && productModel?.promotionType == "DEDUCTION_PROMOTION") {
                view!!.tvPrice.text = "¥"+ AppUtils.DecimalFormat(productModel?.displayPrice?.toString())
            } else  if ((productModel?.handPrice ?: 0.0) > 0.0){
                view!!.tvPrice.text = "¥"+ AppUtils.DecimalFormat(productModel?.handPrice?.toString())
            } else {
                view!!.tvPrice.text = "¥"+ AppUtils.DecimalFormat(productModel?.productPrice?.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productModel = it.getSerializable("productModel") as ProductModel?
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_sku_list_browse
    }

    override fun initListeners() {
        view!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Moves the indicator to the page swiped to.
                view!!.indicator.currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // A failed cast, when the host is not SkuListBrowseActivity, is caught and the tap does
        // nothing.
        view!!.llContent.setOnClickListener {
            try {
                (activity as SkuListBrowseActivity).finishActivity()
            } catch ( e:Exception) {

            }
        }

        // Takes the click without doing anything
        view!!.viewNoPager.setOnClickListener{

        }
    }

    companion object  {

        /**
         * The product must be Serializable, because it travels in the arguments bundle under
         * "productModel".
         */
        fun newInstance(productModel: ProductModel) : SkuListBrowseFragment{
            val fragment = SkuListBrowseFragment()
            val bundle = Bundle()
            bundle.putSerializable("productModel",productModel)
            fragment.arguments = bundle
            return fragment
        }
    }
}
