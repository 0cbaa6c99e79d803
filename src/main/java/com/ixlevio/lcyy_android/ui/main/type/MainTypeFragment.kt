/*
 * Hosts two child pages, a goods category page and a brand page, in a view pager and switches
 * between them from two tab labels through the view model's checkGoodsType. A second flag,
 * isShowGoodsType, chooses between two display modes. It starts from a stored preference, and each
 * change updates the toggle icon, is broadcast on the event bus and is written back to the
 * preference. Several bus events reset the pager to its first page.
 */
package com.ixlevio.lcyy_android.ui.main.type

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.adapter.CustomPagerAdapter
import com.ixlevio.common.base.BaseFragment
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.FragmentMainTypeBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.SearchGoodsActivity
import com.ixlevio.lcyy_android.ui.main.type.viewModel.MainTypeViewModel

class MainTypeFragment : BaseFragment<MainTypeViewModel, FragmentMainTypeBinding>() {

    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding!!.viewModel = viewModel
        setFragmentData()
        // Defaults to true when nothing is stored. LiveData hands this value to the observer in
        // initListeners once that observer is active, so the icon, bus post and preference write
        // also happen at start.
        viewModel.isShowGoodsType.value = AsShardPreUtils.getInstant().getBoolPreferenceByParamName("AS_MAIN_TYPE_MENU_STATUS", true)
    }

    private fun setFragmentData() {
        val fragmentManager = childFragmentManager
        // Removes any pages from an earlier call and runs the transaction at once, so stale child
        // fragments are gone before the new adapter is attached.
        val beginTransaction = fragmentManager.beginTransaction()
        for (fragment in fragments) {
            beginTransaction.remove(fragment)
        }
        beginTransaction.commit()
        fragmentManager.executePendingTransactions()
        fragments.clear()

        fragments.add(MainTypeGoodsFragment())
        fragments.add(BrandFragment())

        //组件过的adapter, 使用adapter和child fragmentManager来管理
        val customPagerAdapter = CustomPagerAdapter(childFragmentManager, fragments)
        mBinding!!.viewpager.adapter = customPagerAdapter
        //设置当前适配器的页面数
        mBinding!!.viewpager.offscreenPageLimit = fragments.size
        customPagerAdapter.notifyDataSetChanged()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_type
    }

    override fun initListeners() {
        viewModel.checkGoodsType.observe(mContext as LifecycleOwner) {
            mBinding!!.tvType.setTextColor(ContextCompat.getColor(mContext, if (it) R.color.color_FF3300 else R.color.color_666666))
            mBinding!!.tvBank.setTextColor(ContextCompat.getColor(mContext, if (it) R.color.color_666666 else R.color.color_FF3300))
            //跳转tab切换
            mBinding!!.viewpager.currentItem = if (it) 0 else 1
        }
        mBinding!!.tvType.setOnClickFastListener {
            viewModel.checkGoodsType.value = true
        }

        mBinding!!.tvBank.setOnClickFastListener {
            viewModel.checkGoodsType.value = false
        }

        //点击切换商品分类和图片分类
        mBinding!!.ivChange.setOnClickFastListener {
            // The !! relies on the value set in initView, so the value is non-null here.
            viewModel.isShowGoodsType.value = !viewModel.isShowGoodsType.value!!
        }
        viewModel.isShowGoodsType.observe(mContext as LifecycleOwner) { isImg ->
            if (isImg){
                mBinding!!.ivChange.setImageResource(R.mipmap.icon_fl_qhlb_n)
            }else{
                mBinding!!.ivChange.setImageResource(R.mipmap.icon_fl_qhsp_n)
            }
            LiveEventBus.get<Any>("LE_CHANGE_TYPE_STATUS").post(isImg)
            AsShardPreUtils.getInstant().setBoolPreference("AS_MAIN_TYPE_MENU_STATUS", isImg)
        }

        mBinding!!.llSearchGoods.setOnClickListener {
            SearchGoodsActivity.startActivity(mContext)
        }
    }

    fun reset(){
        // Setting the value again fires the observer even if it was already true, so the colours
        // and page are reapplied.
        viewModel.checkGoodsType.value = true
    }

    override fun initBus() {
        // These observers are bound to the view lifecycle, so they end when the view is destroyed.
        // A base-url change also refreshes cityStr from the current location name.
        LiveEventBus.get<Any>("change_base_url").observe(viewLifecycleOwner) {
            viewModel.cityStr.value = LocationUtils.locationName
            reset()
        }

        //切换仓库
        LiveEventBus.get<Any>("LE_CHANGE_WARE_HOUSE").observe(viewLifecycleOwner) {
            reset()
        }

        //登录成功
        LiveEventBus.get<Any>("login_success").observe(viewLifecycleOwner) {
            reset()
        }

        //退出登录事件
        LiveEventBus.get<Any>("login_out_end").observe(viewLifecycleOwner) {
            reset()
        }

    }

    /**
     * 刷新接口数据
     */
    fun errorRequestAgain() {
        try {
            // Reloads only when the last request failed; any exception thrown by the reload is
            // caught and ignored.
            if (!viewModel.isRequestSuccess) {
                lazyLoadData(false)
            }
        } catch (e: Exception) {
        }
    }

    // Does not call super, so no instance state is saved.
    override fun onSaveInstanceState(outState: Bundle) {

    }
}
