/*
 * Order search screen: a typed keyword, or a tapped past one, opens SearchOrderDataActivity and is
 * recorded in a history list kept in preferences under "searchListOrder". mKeyWordList feeds
 * FlowHisAdapter in a flexbox RecyclerView and is shared by every path. showHisList reloads it and
 * reverses it so the newest entry comes first. addHisKeyWord reverses it back to stored order
 * before editing and saving.
 */
package com.ixlevio.lcyy_android.ui.order_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivitySearchOrderBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.adapter.FlowHisAdapter
import com.ixlevio.lcyy_android.ui.order_details.viewModel.SearchOrderViewModel

class SearchOrderActivity : NewBaseVMActivity<SearchOrderViewModel, ActivitySearchOrderBinding>(){
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context,SearchOrderActivity::class.java))

        }
    }
    fun layoutId(): Int = R.layout.activity_search_order
    private val mFlowAdapter: FlowHisAdapter by lazy {  FlowHisAdapter()}
    /**
     * After showHisList this list is newest-first and matches adapter positions; addHisKeyWord
     * turns it oldest-first before saving.
     */
    val mKeyWordList by lazy { ArrayList<String>() }
    private val mMaxFlexLayoutManager: MaxFlexboxLayoutManager by lazy { MaxFlexboxLayoutManager(mContext) }


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerViewHis.layoutManager = mMaxFlexLayoutManager
        mBinding.recyclerViewHis.adapter = mFlowAdapter
        showHisList()


    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener {
            finishActivity()
        }
        //去搜索
        mBinding.llFind.setOnClickFastListener {
            search()
        }
        // Returning true consumes the search action; other actions return false and keep their
        // default handling.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }

        //根据输入内容显示或隐藏清空按钮
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(input: Editable?) {
                // The clear button shows only while the box holds text; emptying it through
                // ivClearInput hides the button again.
                if (!TextUtils.isEmpty(input.toString())) {
                    mBinding.ivClearInput.visibility = View.VISIBLE
                } else {

                    mBinding.ivClearInput.visibility = View.GONE
                }
            }
        })
        mBinding.ivClearInput.setOnClickFastListener {
            mBinding.etSearch.setText("")
        }

        mBinding.ivClearHis.setOnClickListener {
            val dialog = ConfirmAndCancelDialog(mContext)
            dialog.apply {
                setTitleStr("提示")
                setMessageStr("确定要清空搜索记录吗？")
                setRigheTextColor(R.color.color_D0021B)
                setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                    override fun onClickLeft() {
                    }

                    // Only the right button clears; the left button leaves the history untouched.
                    override fun onClickRight() {
                        //清空记录
                        mKeyWordList.clear()
                        // The empty list is saved before showHisList because showHisList reloads
                        // from preferences and would otherwise bring the old entries back.
                        AsShardPreUtils.getInstant().setListPreference("searchListOrder",mKeyWordList)
                        //显示搜索历史记录
                        showHisList()
                    }
                })
            }
                .show()//显示对话框
        }

        //点击搜索历史记录，进行搜索
        mFlowAdapter.setOnItemClickListener { adapter, view, position ->
            goToGoodsList(mKeyWordList[position])
            //以点击时间为准来进行排序
            addHisKeyWord(mKeyWordList[position])
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting delays the focus request until the view's queued work runs; the soft input mode
        // then asks for the keyboard on each resume.
        mBinding.etSearch.post {
            mBinding.etSearch.setFocusable(true)
            mBinding.etSearch.setFocusableInTouchMode(true)
            mBinding.etSearch.requestFocus()
            //弹出键盘
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        }

    }

     override fun initData(isLoadShow: Boolean) {

    }

    private fun search() {
        // Trimming makes whitespace-only input count as empty, so it gets the toast instead of a
        // search.
        val search = mBinding.etSearch.text.toString().trim()
        if (StringUtils.isEmpty(search)) {
            ToastUtils.showShort("内容不能为空")
        } else {
            //搜索条件非空，前往搜索结果页面
            goToGoodsList(search)
            //以搜索时间为准来实现搜索历史的排序
            addHisKeyWord(search)

        }
    }

    /**
     * 添加历史搜索
     * 存到本地：超过10条时删除最早的一条，最近搜索排在最后
     */
    private fun addHisKeyWord(searchStr: String) {
        // Restores stored order from the newest-first display order. Example: shown [c, b, a]
        // becomes [a, b, c]; searching b moves it to the end, giving [a, c, b], later displayed as
        // [b, c, a].
        mKeyWordList.reverse()
        var isExite = false;
        for (key in mKeyWordList) {
            if (key == searchStr) {
                isExite = true;
                break;
            }
        }
        //无重复
        if (!isExite) {
            // From 10 entries the list grows to 11; from 11 the oldest goes first, and the new
            // entry brings it back to 11.
            if (mKeyWordList.size > 10) {
                mKeyWordList.removeAt(0)//删除最早的一条
            }
            mKeyWordList.add(searchStr)
            //存到本地
            AsShardPreUtils.getInstant().setListPreference("searchListOrder",mKeyWordList)
        } else {//有重复的，将重复的挪到最后
            mKeyWordList.remove(searchStr)
            mKeyWordList.add(searchStr)
            //存到本地
            AsShardPreUtils.getInstant().setListPreference("searchListOrder",mKeyWordList)
        }
        //将新的历史记录更新到界面上
        mBinding.etSearch.postDelayed({
            // The reload and the reverse for display happen one second later; until then
            // mKeyWordList stays in stored, oldest-first order.
            showHisList()
        }, 1000)

    }

    /**
     * 前往搜索结果页面
     */
    private fun goToGoodsList(searchStr: String) {
        hideSoftInputView()
        SearchOrderDataActivity.startActivity(mContext,searchStr)
    }

    /**
     * 显示搜索历史记录
     */
    fun showHisList() {
        mKeyWordList.clear()
        mKeyWordList.addAll(AsShardPreUtils.getInstant().getListPreference("searchListOrder"))

        // With no entries the history section is hidden and the adapter is not updated.
        if (mKeyWordList.size == 0) {
            mBinding.llSearchText.visibility = View.GONE
        } else {
            //历史搜索
            mBinding.llSearchText.visibility = View.VISIBLE
            // The last stored entry is the most recent, so reversing shows it first; the history
            // click handler indexes mKeyWordList by these positions.
            mKeyWordList.reverse()
            mFlowAdapter.setList(mKeyWordList)
        }
    }
    /**
     * 关闭界面
     */
    private fun finishActivity() {
        finish()
        hideSoftInputView()
    }

}
