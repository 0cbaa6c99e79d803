/*
 * Pages through a list of ProductModel SKUs, with one SkuListBrowseFragment per SKU. For the
 * current page it shows the packaging unit, an optional validity date and an "n/total" counter.
 * The companion startActivity passes the list and the start index as extras, which initIntentData
 * reads before initView uses them. Leaving through the back icon or the back key goes through
 * finishActivity, which posts the current index on the LiveEventBus key "sku_change" before
 * closing. That lets a subscriber take up the SKU the user last viewed.
 */
package com.ixlevio.lcyy_android.ui.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.adapter.BasePageAdapter
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.bean.ProductModel
import com.ixlevio.lcyy_android.ui.image.frament.SkuListBrowseFragment
import com.ixlevio.lcyy_android.view.itemView.PhotoViewPager

class SkuListBrowseActivity : BaseActivity<NoViewModel,ViewDataBinding>() {
    companion object {
        fun startActivity(
            context: Context,
            skus: ArrayList<ProductModel>,
            pos: Int
        ) {
            val intent = Intent(
                context,
                SkuListBrowseActivity::class.java
            )
            intent.putExtra("skus", skus)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }

    }

    /**
     * The index into skus of the page on screen. setSkuData reads it, and finishActivity posts it.
     */
    private var checkPos = 0
    private val fragments = ArrayList<Fragment>()
    private val skus: MutableList<ProductModel> = ArrayList()
    /**
     * One fragment per SKU, in list order, so pager positions match indices into skus.
     */
    override fun initView(savedInstanceState: Bundle?) {
        for (bean in skus) {
            fragments.add(
                SkuListBrowseFragment.newInstance(
                    bean
                )
            )
        }
        findViewById<PhotoViewPager>(R.id.viewPager).adapter = BasePageAdapter(supportFragmentManager, fragments)
        // Setting the limit to the page count keeps every page's fragment alive while the user
        // swipes.
        findViewById<PhotoViewPager>(R.id.viewPager).offscreenPageLimit = fragments.size
        findViewById<PhotoViewPager>(R.id.viewPager).setCurrentItem(checkPos, false)
        // Fills the labels for the starting index.
        setSkuData()
    }

    private fun setSkuData() {
        // checkPos must be a valid index; an out-of-range pos or an empty list throws here.
        val bean = skus[checkPos]
        findViewById<TextView>(R.id.tvProductUnit).text = "包装规格：" + bean.productUnit
        // The date row is hidden when dvDate is empty, but its text is still set.
        findViewById<TextView>(R.id.tvDate).visibility = if (StringUtils.isEmpty(bean.dvDate)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvDate).text = "有效日期：" + bean.dvDate
        // For example, index 0 of three SKUs gives "1/3".
        findViewById<TextView>(R.id.tvChoiceNum).text = (checkPos + 1).toString() + "/" + skus.size
    }

    override fun initListeners() {
        // The back icon goes through finishActivity so that the index is posted.
        findViewById<ImageView>(R.id.iv_back).setOnClickFastListener {
            finishActivity()
        }
        findViewById<PhotoViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each swipe updates checkPos and refreshes the unit, date and counter labels.
            override fun onPageSelected(position: Int) {
                checkPos = position
                setSkuData()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The back key is handled here and consumed by returning true, so it also posts the index
     * instead of simply closing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Posts before finish, so subscribers to "sku_change" get the final index as an Int.
     */
    fun finishActivity() {
        LiveEventBus.get<Any>("sku_change")
            .post(checkPos)
        finish()
    }

    override fun initIntentData() {
        // The cast expects the "skus" extra from startActivity; if the extra is missing, the cast
        // fails.
        skus.addAll(intent.getSerializableExtra("skus") as ArrayList<ProductModel>)
        // Defaults to the first SKU when "pos" is absent.
        checkPos = intent.getIntExtra("pos", 0)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.black)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .fullScreen(false)
            .navigationBarColor(R.color.black)
            .init()
    }

    override fun initData(isLoadShow: Boolean) {
    }

    override fun layoutId() =R.layout.activity_sku_list_browse

}
