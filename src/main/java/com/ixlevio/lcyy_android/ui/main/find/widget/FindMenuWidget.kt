/*
 * Shows a horizontally scrolling menu in which each page item is a column holding its own vertical
 * list of one or two menu entries, depending on the style. setFragmentData supplies the data and
 * the view model, groups the entries into columns, shows the indicator only when there are more
 * than five columns, sets the column width and refreshes the adapter. A tap on an entry builds a
 * MainBannerDataBean and passes it to GlobalJumpClickManger, but PRO_DETAIL entries wait for the
 * view model's searchCheck result before doing so. A scroll listener keeps the indicator in step
 * by reweighting two spacer views.
 */
package com.ixlevio.lcyy_android.ui.main.find.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.WidgetFindMenuBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.isSameWidth
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.goble.BannerGoodsBean
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.ui.main.bean.FindDiamondMenuData
import com.ixlevio.lcyy_android.ui.main.find.viewModel.MainFindViewModel

//发现-app首页菜单
class FindMenuWidget(var mContext: Context,attrs: AttributeSet?) : FrameLayout(mContext, attrs) {

    /**
     * LINE_1 puts one entry in each column; any other style value pairs entries two per column.
     */
    companion object {
        const val LINE_1 = 1
        const val LINE_2 = 2
    }

    /**
     * Holds the last list received, so the next setFragmentData call can skip work when neither
     * the data nor the style has changed.
     */
    private val mDiamondList = ArrayList<FindDiamondMenuData>()
    /**
     * Holds the columns built from mDiamondList; its size drives both the indicator and the scroll
     * listener.
     */
    private val mTabList = ArrayList<List<FindDiamondMenuData>>()
    private var mMenuStyle = LINE_1 //默认菜单样式

    private val globalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    /**
     * Stays null until setFragmentData runs; while it is null, viewModel?.run is skipped and
     * PRO_DETAIL taps do nothing.
     */
    private var viewModel: MainFindViewModel? = null
    
    //布局绑定
    private val mBinding: WidgetFindMenuBinding =
        WidgetFindMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The outer adapter, where each item is one column's list of entries.
     */
    private val findMenuAdapter = object :
        BaseQuickAdapter<List<FindDiamondMenuData>, BaseViewHolder>(R.layout.item_find_menu) {
        
        // This is the width applied to every column's inner RecyclerView; it stays 0 until
        // setFragmentData sets it.
        var mWidth: Int = 0
        
        fun setWidth(width: Int) {
            mWidth = width
        }

        override fun convert(holder: BaseViewHolder, item: List<FindDiamondMenuData>) {
            
            val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
            
            // 获取RecyclerView的布局参数
            val layoutParams = recyclerView.layoutParams
            // 设置新的宽度
            layoutParams.width = mWidth
            // 应用新的布局参数
            recyclerView.layoutParams = layoutParams

            // A new child adapter and layout manager are created on each bind, so a recycled
            // column rebuilds its inner list from scratch.
            val diamondChildAdapter =
                object : BaseQuickAdapter<FindDiamondMenuData, BaseViewHolder>(R.layout.item_find_menu_child) {
                    override fun convert(holder: BaseViewHolder, item: FindDiamondMenuData) {
                        val ivImage = holder.getView<ImageView>(R.id.ivImage)
                        GlideUtils.loadImage(context, item.coverUrl, ivImage)
                        holder.setText(
                            R.id.tvTitle, item.title
                        )
                    }
                }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = diamondChildAdapter
            diamondChildAdapter.setList(item)

            diamondChildAdapter.setOnItemClickListener { adapter, view, position ->
                //跳转
                val data = diamondChildAdapter.data[position]
                try {
                    val mainBannerDataBean = MainBannerDataBean(
                        data.skipParam,
                        data.id,
                        data.coverUrl,
                        data.skipPage
                    )

                    //商品详情先调用searchCheck 返回后再跳转
                    if (mainBannerDataBean.skipPage == "PRO_DETAIL") {
                        // A parse error throws and is caught below, which skips navigation; a null
                        // result falls back to an empty sku.
                        val fromJson = Gson().fromJson(
                            mainBannerDataBean.goContent,
                            BannerGoodsBean::class.java
                        )
                        viewModel?.run {
                            // If mContext is not a LifecycleOwner, the cast throws and is caught
                            // below. The observer ignores the emitted value and navigates on each
                            // emission.
                            searchCheck(fromJson?.sku ?: "")?.observe(mContext as LifecycleOwner, {
                                globalJumpClickManger.handlerClickForTypeData(
                                    mContext, mainBannerDataBean
                                )
                            })
                        }
                    } else {
                        globalJumpClickManger.handlerClickForTypeData(mContext, mainBannerDataBean)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * This runs after the property initialisers above, so mBinding and findMenuAdapter already
     * exist.
     */
    init {
        initView()
        initListener()
    }


    private fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.adapter = findMenuAdapter

    }

    /**
     * @param diamondList 菜单数据
     * @param menuStyle 样式
     */
    fun setFragmentData(menuStyle: Int, diamondList: List<FindDiamondMenuData>?,viewModel: MainFindViewModel) {
        
        // The view model is stored before the early return, so a new view model takes effect even
        // when the data is unchanged.
        this.viewModel = viewModel;

        // 数据与样式都未变化 直接返回
        if (mDiamondList.isSameWidth(diamondList) && mMenuStyle == menuStyle) {
            return
        }
        mMenuStyle = menuStyle

        //获取数据
        mDiamondList.clear()
        // A null list leaves mDiamondList empty, which produces no columns and hides the
        // indicator.
        diamondList?.apply {
            mDiamondList.addAll(this)
        }

        //处理数据 按样式分组
        mTabList.clear()

        //每组一个
        if (mMenuStyle == LINE_1) {

            for (item in mDiamondList) {
                val arrayListOf = arrayListOf(item)
                mTabList.add(arrayListOf)
            }

        } else {
            //每组两个
            var pageNum = if (mDiamondList.size % 2 == 0) {
                // This is ceiling division, so 5 entries give 3 columns.
                mDiamondList.size / 2
            } else {
                mDiamondList.size / 2 + 1
            }

            //创建所有分组
            val pageList = Array(pageNum) {
                ArrayList<FindDiamondMenuData>()
            }

            //填充数据
            var itemNum = 0
            // itemNum advances by two per column, and getOrNull returns null past the end. With 5
            // entries the columns are [0,1], [2,3] and [4].
            pageList.forEach {
                val item1 = mDiamondList.getOrNull(itemNum++)
                val item2 = mDiamondList.getOrNull(itemNum++)
                item1?.apply {
                    it.add(this)
                }
                item2?.apply {
                    it.add(this)
                }
            }

            //数据设置到数据集
            mTabList.addAll(pageList)
        }

        // Each column takes a fifth of the width, so only when there are more than five columns is
        // any of them off screen.
        if (mTabList.size>5) {
            mBinding.llIndicator.show()
            //设置指示器
            setIndicator(0, mTabList.size)
        }else{
            mBinding.llIndicator.hide()
        }

        // A measured width of 1080 px gives each column 217 px, so five fit on screen.
        findMenuAdapter.setWidth(mBinding.recyclerView.measuredWidth/5+1)

        //刷新
        findMenuAdapter.setList(mTabList)

    }

    private fun initListener() {
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The listener recomputes the indicator on every scroll event, using the index of
                // the first visible column.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                LogUtils.d(
                    "hthththt",
                    "firstVisible->${firstVisibleItemPosition}",
                    "lastVisible->${lastVisibleItemPosition}"
                )
                setIndicator(firstVisibleItemPosition, mTabList.size)
            }
        })
    }


    /**
     * 设置指示器 每张图片为一个占位 图片能滚动显示出来的个数为显示出来的占位 其余为完全不显示的占位
     */
    private fun setIndicator(checkNum: Int, totalNum: Int) {
        // space1 is weighted by the first visible index and space2 by the columns left after a
        // window of five. With 8 columns and the first visible at 2, the weights are 2 and 1.
        setWidget(mBinding.space1, checkNum)
        setWidget(mBinding.space2, totalNum - checkNum - 5)
    }

    private fun setWidget(view: View, progress: Int) {
        // A width of 0 with a weight means the spacer's width comes only from its share of the
        // free space in the row.
        val params = LinearLayout.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1f * progress
        )
        view.layoutParams = params
    }

}
