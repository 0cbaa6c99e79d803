/*
 * Runs the goods search screen: it shows recommended keywords, a horizontal hot-search rank and
 * the saved search history, and fetches suggestions while the user types. A submitted keyword goes
 * through goToGoodsList, which asks the view model's searchCheck where to route, and then
 * addHisKeyWord records it under the "searchList" preference. showHisList reloads that preference
 * into keywordlist in newest-first order for display, and addHisKeyWord depends on that order. The
 * expand arrow for the history is decided later, in a posted task that reads
 * maxFlexLayoutManager.trueSize.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_core.app.MyApp
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.MaxFlexboxLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.NewBaseVMActivity
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivitySearchGoodsBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.goble.BannerGoodsBean
import com.ixlevio.lcyy_android.goble.GlobalJumpClickManger
import com.ixlevio.lcyy_android.goble.MainBannerDataBean
import com.ixlevio.lcyy_android.helper.SensorEventUtils
import com.ixlevio.lcyy_android.ui.goods.adapter.FlowHisAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.SearchGoodsTextAdapter
import com.ixlevio.lcyy_android.ui.goods.adapter.SearchRankAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.SearchTagBean
import com.ixlevio.lcyy_android.ui.goods.viewModel.SearchGoodsViewModel
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel
import java.util.regex.Pattern

class SearchGoodsActivity : NewBaseVMActivity<SearchGoodsViewModel, ActivitySearchGoodsBinding>() {

    /**
     * True while the history list is expanded to up to 100 lines; false while it is collapsed to
     * one line.
     */
    private var isShowAllHis = false
    private val searchGoodsTextAdapter: SearchGoodsTextAdapter by lazy {
        SearchGoodsTextAdapter()
    }
    /**
     * Between calls this holds the history newest-first, because showHisList reverses the stored
     * oldest-first list. The history click handler indexes into it by adapter position, so the
     * order must match flowAdapter's list.
     */
    val keywordlist: ArrayList<String> by lazy { arrayListOf() }
    /**
     * Holds the latest suggestion results; it is cleared and refilled on every response.
     */
    private val searchTagList: ArrayList<SearchTagBean> by lazy { arrayListOf() }
    /**
     * Adapter for the history keywords.
     */
    private val flowAdapter: FlowHisAdapter by lazy {
        FlowHisAdapter()
    }
    /**
     * Adapter for the recommended keywords.
     */
    private val listAdapter: FlowHisAdapter by lazy {
        FlowHisAdapter()
    }
    val globalJumpClickManger: GlobalJumpClickManger by lazy {
        GlobalJumpClickManger()
    }

    companion object {
        /**
         * Allows letters and digits only; afterTextChanged combines it with a 4/6/8 length check
         * to decide on a SKU lookup.
         */
        const val REGEX = "^[a-zA-Z0-9]+$"
        /**
         * searchStr becomes the input's hint, not its text, through initIntentData. search() then
         * uses that hint when the input is empty.
         */
        fun startActivity(context: Context, searchStr: String = "") {
            val intent = Intent(context, SearchGoodsActivity::class.java)
            intent.putExtra("searchStr", searchStr)
            context.startActivity(intent)
        }
    }

    private val rankAdapter: SearchRankAdapter by lazy {
        SearchRankAdapter {
            // An item with searchType 1 or skipPage "DEFAULT_SEARCH_RESULT" opens the filtered
            // list with its searchKey. Any other item is turned into a MainBannerDataBean built
            // from skipParam and skipPage.
            if (it.searchType == 1 || "DEFAULT_SEARCH_RESULT" == it.skipPage) {
                FilterGoodsListActivity.startActivity(mContext, it.searchKey)
            } else {
                //创建数据bean
                val data = MainBannerDataBean(it.skipParam, "", "", it.skipPage)
                LogUtils.i("hththt", "skipPage->" + it.skipPage, "goContent->" + it.skipParam)
                if ("PRO_DETAIL" == it.skipPage) {
                    // For PRO_DETAIL, goContent is read as JSON for its sku. The jump runs inside
                    // the searchCheck observer whenever it emits, whatever the result holds.
                    val goodsBean = Gson().fromJson(data.goContent, BannerGoodsBean::class.java)
                    viewModel.searchCheck(goodsBean?.sku ?: "").observe(mContext) {
                        globalJumpClickManger.handlerClickForTypeData(mContext, data)
                    }
                } else {
                    globalJumpClickManger.handlerClickForTypeData(mContext, data)
                }
            }
        }
    }
    val maxFlexLayoutManager: MaxFlexboxLayoutManager by lazy {
        MaxFlexboxLayoutManager(mContext)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //推荐
        mBinding.recycleViewRecommend.apply {
            layoutManager = FlexboxLayoutManager(mContext)
            adapter = listAdapter
        }

        mBinding.recycleViewSearch.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = searchGoodsTextAdapter
        }

        //历史记录
        mBinding.recyclerViewHis.apply {
            layoutManager = maxFlexLayoutManager
            // Starts collapsed at one line; the ivOpen toggle changes this.
            maxFlexLayoutManager.maxLine = 1
            adapter = flowAdapter
        }
        showHisList()
        //热搜榜
        mBinding.recyclerViewRank.apply {
            // The hot-search rank scrolls horizontally.
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            adapter = rankAdapter
        }


    }

    override fun initListeners() {
        mBinding.ivBack.setOnClickFastListener {
            finishActivity()
        }
        mBinding.llFind.setOnClickFastListener {
            search()
        }
        mBinding.ivOpen.setOnClickFastListener {
            // Flips between one and 100 lines. Re-assigning the layout manager and notifying the
            // adapter lays the history out again with the new maxLine.
            isShowAllHis = !isShowAllHis
            if (isShowAllHis) {
                maxFlexLayoutManager.maxLine = 100
                mBinding.ivOpen.text = "▲"
            } else {
                // Scrolls to the top before collapsing, so the single visible line shows the first
                // entries.
                mBinding.recyclerViewHis.scrollToPosition(0)
                maxFlexLayoutManager.maxLine = 1
                mBinding.ivOpen.text = "▼"
            }
            mBinding.recyclerViewHis.layoutManager = maxFlexLayoutManager
            flowAdapter.notifyDataSetChanged()
        }
        // The keyboard's search action runs search() and consumes the event; any other action
        // returns false and is left to the default handling.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }

        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Non-blank text shows the suggestion panel and may start a SKU lookup. Blank text,
            // including text cleared by ivClearInput, goes back to the history panel.
            override fun afterTextChanged(s: Editable?) {
                when {
                    !TextUtils.isEmpty(s.toString().trim()) -> {
                        val text = s.toString()
                        // Each keystroke starts a request. A response that arrives after the input
                        // became blank is dropped, so it cannot replace the history panel. Each
                        // result is tagged with the untrimmed text that requested it.
                        viewModel.searchTagList(text).observe(mContext) { result ->
                            if (TextUtils.isEmpty(mBinding.etSearch.text.toString().trim())) return@observe
                            if (result != null) {
                                for (data in result) {
                                    data.searchText = text
                                }
                            }
                            LogUtils.i("hththt", "获取搜索关联词的个数->${result?.size}")
                            // The exposure event is sent only when at least one suggestion came
                            // back.
                            if ((result?.size ?: 0) > 0) {
                                SensorEventUtils.getInstance().associativeWordsShow(
                                    text.trim(),
                                    result!!
                                )
                            }
                            searchTagList.clear()
                            result?.let { searchTagList.addAll(it) }
                            mBinding.svHis.visibility = View.GONE
                            mBinding.svList.visibility = View.VISIBLE
                            searchGoodsTextAdapter.setList(searchTagList)
                            mBinding.tvSearchText.text = "在规格型号中搜索\"$text\""
                        }
                        // Example: "AB12" (4 chars, alphanumeric) starts searchSku, while "ABC12"
                        // (5 chars) or "AB-1" (hyphen) hides the direct-to-details row. On success
                        // the row is shown and the spec-search row gets the fully rounded
                        // background; otherwise the row is hidden and the top-rounded background
                        // is used.
                        if ((s.toString().trim().length == 4 || s.toString().trim().length == 6 || s.toString().trim().length == 8) && Pattern.compile(REGEX).matcher(
                                s.toString().trim()
                            ).matches()
                        ) {
                            viewModel.searchSku(s.toString().trim()).observe(mContext) { result ->
                                if (result != null && result.isSuccess()) {
                                    mBinding.llSearchToGoodsDetails.show()
                                    mBinding.llSearchTextFind.setBackgroundResource(R.drawable.shape_g_ffffff)
                                    mBinding.tvSearchToGoodsDetails.text =
                                        "直达\"" + text.trim() + "\"商品详情"
                                } else {
                                    mBinding.llSearchToGoodsDetails.hide()
                                    mBinding.llSearchTextFind.setBackgroundResource(R.drawable.shape_g_ffffff_top_12)
                                }
                            }
                        } else {
                            mBinding.llSearchToGoodsDetails.hide()
                            mBinding.llSearchTextFind.setBackgroundResource(R.drawable.shape_g_ffffff_top_12)
                        }
                        mBinding.ivClearInput.visibility = View.VISIBLE
                    }

                    else -> {
                        // Clears suggestions so a later non-blank entry doesn't show stale rows.
                        searchTagList.clear()
                        searchGoodsTextAdapter.setList(searchTagList)
                        mBinding.svHis.visibility = View.VISIBLE
                        mBinding.svList.visibility = View.GONE
                        mBinding.ivClearInput.visibility = View.GONE
                    }
                }
            }
        })
        mBinding.ivClearInput.setOnClickFastListener {
            // Setting empty text fires afterTextChanged, which restores the history panel and
            // hides this button.
            mBinding.etSearch.setText("")
        }
        mBinding.ivClearHis.setOnClickListener {
            val dialog = ConfirmAndCancelDialog(mContext)
            dialog.setTitleStr("提示")
            dialog.setMessageStr("确定要清空搜索记录吗？")
            dialog.setRigheTextColor(R.color.color_D0021B)
            dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                override fun onClickLeft() {}
                // Stores an empty list, reloads the history section (now hidden) and resets
                // trueSize in a posted task after the reload.
                override fun onClickRight() {
                    keywordlist.clear()
                    AsShardPreUtils.getInstant().setListPreference("searchList", keywordlist)
                    showHisList()
                    MyApp.getHandler().post {
                        maxFlexLayoutManager.trueSize = -1
                    }
                }
            })
            dialog.show()
        }
        // A recommended keyword is both searched and saved to history.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            goToGoodsList(listAdapter.data[position])
            addHisKeyWord(listAdapter.data[position])
        }
        // A suggestion click logs the current input, the item and its position, then searches its
        // pro_name, or "" when that is null. Suggestions are not added to history.
        searchGoodsTextAdapter.setOnItemClickListener { adapter, view, position ->
            SensorEventUtils.getInstance().associativeWordsClick(
                mBinding.etSearch.text.toString().trim(),
                searchGoodsTextAdapter.data[position],
                position
            )
            goToGoodsList(searchGoodsTextAdapter.data[position].pro_name ?: "")
        }

        flowAdapter.setOnItemClickListener { adapter, view, position ->
            goToGoodsList(keywordlist[position].toString())
            addHisKeyWord(keywordlist[position].toString())
        }

        mBinding.llSearchToGoodsDetails.setOnClickFastListener {
            hideSoftInputView()
            // Queries searchSku again with the current trimmed input and opens details only on a
            // successful result.
            viewModel.searchSku(mBinding.etSearch.text.toString().trim()).observe(mContext) { result ->
                if (result != null && result.isSuccess()) {
                    (viewModel as BaseGoodsViewModel).gotoGoodsDetails(
                        mContext,
                        result.body?.pdCode,
                        result.body?.sku
                    )
                }
            }
        }
        mBinding.llSearchTextFind.setOnClickListener {
            // Opens the filtered list for the trimmed input, passing "规格型号" as the third argument.
            FilterGoodsListActivity.startActivity(
                mContext,
                mBinding.etSearch.text.toString().trim(),
                "规格型号"
            )
        }
    }

    private fun search() {
        var searchStr = mBinding.etSearch.text.toString().trim()
        // An empty input falls back to the hint unless the hint is the default prompt. Example:
        // opened with searchStr "drill", an empty input searches "drill".
        if (StringUtils.isEmpty(searchStr) && mBinding.etSearch.hint
                .toString() != "搜索你想要的商品"
        ) {
            searchStr = mBinding.etSearch.hint.toString().trim()
        }
        // Still empty after the fallback, so nothing is searched.
        if (StringUtils.isEmpty(searchStr)) {
            ToastUtils.showShort("内容不能为空")
            return
        }
        goToGoodsList(searchStr)
        addHisKeyWord(searchStr)
    }

    private fun addHisKeyWord(searchStr: String) {
        // Reverses back to the stored oldest-first order before editing, so the end of the list is
        // the newest entry.
        keywordlist.reverse()
        var isHasSearch = false
        keywordlist.forEach {
            if (searchStr == it) {
                isHasSearch = true
            }
        }
        // A repeated keyword is moved to the end, so it becomes the newest without growing the
        // list.
        if (isHasSearch) {
            keywordlist.remove(searchStr)
            keywordlist.add(searchStr)
            AsShardPreUtils.getInstant().setListPreference("searchList", keywordlist)
        } else {
            // Example: with 9 entries, a new word drops index 0 and the count stays at 9. With 8
            // entries nothing is dropped and the count becomes 9. So the list holds at most nine
            // entries once it reaches that size.
            if (keywordlist.size > 8) {
                keywordlist.removeAt(0)
            }
            keywordlist.add(searchStr)
            AsShardPreUtils.getInstant().setListPreference("searchList", keywordlist)
        }
        // After one second the history is reloaded from the preference, which reverses it to
        // newest-first again.
        mBinding.etSearch.postDelayed({
            showHisList()
        }, 1000)
    }

    private fun goToGoodsList(searchStr: String) {
        hideSoftInputView()
        // searchCheckType 1 goes to the generic jump handler, 2 to goods details and 3 to the
        // filtered list. A null result or any other type does nothing.
        viewModel.searchCheck(searchStr).observe(mContext) { data ->
            when (data?.searchCheckType) {
                1 -> {
                    globalJumpClickManger.handlerClickForTypeData(
                        mContext, MainBannerDataBean(
                            data.skipParam, "", "", data.skipPage
                        ).also {
                            LogUtils.i("hththt", it)
                        }
                    )
                }
                // The view model is cast to BaseGoodsViewModel to reach gotoGoodsDetails.
                2 -> (viewModel as BaseGoodsViewModel).gotoGoodsDetails(
                    mContext,
                    data.pdCode,
                    data.sku
                )
                3 -> FilterGoodsListActivity.startActivity(mContext, searchStr)
            }
        }
    }

    fun showHisList() {
        // -1 fails showIvOpen's "> 1" check, so the arrow stays hidden until the layout manager
        // sets a new value.
        maxFlexLayoutManager.trueSize = -1
        keywordlist.clear()
        keywordlist.addAll(AsShardPreUtils.getInstant().getListPreference("searchList"))
        // With no saved history the whole section is hidden and flowAdapter is not updated.
        if (keywordlist.size == 0) {
            mBinding.llSearchText.visibility = View.GONE
        } else {
            mBinding.llSearchText.visibility = View.VISIBLE
            // Reversed so the newest keyword is shown first.
            keywordlist.reverse()
            flowAdapter.setList(keywordlist)
            showIvOpen()
        }
    }

    private fun showIvOpen() {
        // Posted to the main handler so the check runs after work already queued, such as the
        // history layout.
        MyApp.getHandler().post {
            LogUtils.i("hththt", "maxFlexLayoutManager.trueSize->${maxFlexLayoutManager.trueSize}")
            if (maxFlexLayoutManager.trueSize > 1) {
                mBinding.ivOpen.show()
            } else {
                mBinding.ivOpen.hide()
            }
        }
    }

    override fun initData(isLoadShow: Boolean) {
        // Loads the recommended keywords and the hot list. A null hot list is skipped, so the rank
        // keeps its current items.
        viewModel.searchKeywords().observe(mContext) {
            listAdapter.setList(it)
        }
        viewModel.searchHotList().observe(mContext) {
            if (it != null) rankAdapter.setList(it)
        }

    }

    private fun finishActivity() {
        // Finishes the activity, then hides the keyboard.
        finish()
        hideSoftInputView()
    }

    override fun onResume() {
        super.onResume()
        showIvOpen()
        // Posted so the focus request and keyboard mode are applied after the input is attached.
        // On every resume they force focus and keep the keyboard visible.
        mBinding.etSearch.post {
            mBinding.etSearch.isFocusable = true
            mBinding.etSearch.isFocusableInTouchMode = true
            mBinding.etSearch.requestFocus()
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is routed through finishActivity, so the keyboard is hidden as the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun initBus() {
        // A keyword from the "search_goods_words" bus fills the input, which fires
        // afterTextChanged. The cursor moves to the end and the keyword is saved to history. The
        // payload is cast to String.
        LiveEventBus.get<Any>("search_goods_words").observe(mContext) {
            mBinding.etSearch.setText(it as String)
            mBinding.etSearch.setSelection(mBinding.etSearch.text.length)
            addHisKeyWord(mBinding.etSearch.text.toString())
        }
    }

    override fun initIntentData() {
        // A non-empty extra only replaces the hint; the input text stays empty.
        val searchStr = intent.getStringExtra("searchStr")
        if (!StringUtils.isEmpty(searchStr)) mBinding.etSearch.hint = searchStr
    }

    override fun setStatusBar() {
        // Light status bar with dark icons, black navigation bar, and content laid out inside the
        // system bars.
        ImmersionBar.with(this).statusBarColor(R.color.color_F2F4F7).statusBarDarkFont(true)
            .fitsSystemWindows(true).fullScreen(false).navigationBarColor(R.color.black).init()
    }
}
