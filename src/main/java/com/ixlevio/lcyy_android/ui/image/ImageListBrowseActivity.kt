/*
 * A full-screen pager that browses a list of Img items, where each item is either a picture or a
 * video. The companion startActivity packs the list and the start index as extras. initIntentData
 * reads them back, and initView needs them already filled before it builds one fragment per item.
 * Selecting a page updates checkPos and the "n/total" title. A back press is offered first to the
 * Jzvd video player.
 */
package com.ixlevio.lcyy_android.ui.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.jzvd.JzvdStd
import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixlevio.common.adapter.BasePageAdapter
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.bean.Img
import com.ixlevio.lcyy_android.ui.goods.fragment.ShowVideoFragment
import com.ixlevio.lcyy_android.ui.image.frament.ImageListBrowseFragment
import com.ixlevio.lcyy_android.view.itemView.PhotoViewPager

class ImageListBrowseActivity : BaseActivity<NoViewModel,ViewDataBinding>() {

    companion object {
        /**
         * images goes into the Intent as a Serializable ArrayList. pos is the zero-based index of
         * the item to open first.
         */
        fun startActivity(
            context: Context,
            images: ArrayList<Img>,
            pos: Int
        ) {
            val intent = Intent(
                context,
                ImageListBrowseActivity::class.java
            )
            intent.putExtra("images", images)
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }

    }
    /**
     * The zero-based index of the page on screen; the title shows it plus one.
     */
    private var checkPos = 0
    private val images: MutableList<Img> = ArrayList()
    private val fragments = ArrayList<Fragment>()
    /**
     * Fragments are added in the same order as images, so a pager position matches an index into
     * images.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitle()
        for (model in images) {
            // An item with an empty imgPath is treated as a video. For a picture, showImgPath is
            // used when it is set, and imgPath otherwise.
            if (!StringUtils.isEmpty(model.imgPath)) {
                if (!StringUtils.isEmpty(model.showImgPath)) {
                    fragments.add(
                        ImageListBrowseFragment.newInstance(
                            model.showImgPath
                        )
                    )
                } else {
                    fragments.add(
                        ImageListBrowseFragment.newInstance(
                            model.imgPath
                        )
                    )
                }
            } else {
                fragments.add(
                    ShowVideoFragment.newInstance(
                        model.videoUrl,
                        model.thumbUrl, 1
                    )
                )
            }
        }
        // The fragment list is fixed once it is handed to the adapter here.
        findViewById<PhotoViewPager>(R.id.viewPager).adapter = BasePageAdapter(supportFragmentManager, fragments)
        // Passing false jumps straight to the starting page with no scroll animation.
        findViewById<PhotoViewPager>(R.id.viewPager).setCurrentItem(checkPos, false)
    }

    private fun setTitle() {
        // For example, checkPos 2 with five images gives "3/5"; an empty list gives "1/0".
        findViewById<TextView>(R.id.tv_title).text = (checkPos + 1).toString() + "/" + images.size
    }

    override fun initListeners() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<PhotoViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps checkPos and the title in step with swipes.
            override fun onPageSelected(position: Int) {
                checkPos = position
                setTitle()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun initIntentData() {
        // The cast expects the "images" extra that startActivity puts in; if the extra is missing,
        // the cast fails.
        images.addAll(intent.getSerializableExtra("images") as ArrayList<Img>)
        // Defaults to the first page when "pos" is absent.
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

    /**
     * The layout has to provide viewPager, tv_title and iv_back, since they are looked up by id.
     */
    override fun layoutId() = R.layout.layout_image_list_browse

    override fun initData(isLoadShow: Boolean) {
    }
}
