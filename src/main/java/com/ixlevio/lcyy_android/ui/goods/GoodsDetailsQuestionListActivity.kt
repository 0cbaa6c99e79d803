/*
 * Shows the question-and-answer entries for one product SKU in a vertical list, below the SKU
 * image and name. startActivity packs the list, image path and name into intent extras.
 * initIntentData reads them back into fields, and initView then fills the header, the answer count
 * and the RecyclerView from those fields. initView therefore depends on initIntentData having
 * already run. initData does nothing, because all data arrives through the intent.
 */
package com.ixlevio.lcyy_android.ui.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.adapter.QuestionListAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.QuestionQABean
import com.ixlevio.lcyy_android.ui.goods.viewModel.GoodsDetailsQuestionListViewModel

class GoodsDetailsQuestionListActivity :
    BaseActivity<GoodsDetailsQuestionListViewModel, ViewDataBinding>() {
    /**
     * Built only on first access, through QuestionListAdapterInitializer.
     */
    private val quickAdapter: QuestionListAdapter by lazy(QuestionListAdapterInitializer)

    /**
     * Filled from the "data" extra; its size also sets the answer-count label.
     */
    private val questionList = ArrayList<QuestionQABean>()
    private var imgPath = ""
    private var productSkuName = ""

    override fun layoutId() = R.layout.activity_goods_details_question_list

    override fun initData(isLoadShow: Boolean) {}

    override fun initIntentData() {
        // Expects the ArrayList<QuestionQABean> that startActivity stores under "data"; missing
        // string extras below fall back to empty strings.
        questionList.addAll(intent.getSerializableExtra("data") as ArrayList<QuestionQABean>)
        imgPath = intent.getStringExtra("imgPath") ?: ""
        productSkuName = intent.getStringExtra("productSkuName") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        GlideUtils.loadImage(mContext, imgPath, findViewById<ImageView>(R.id.ivImage))
        findViewById<TextView>(R.id.tvSkuTitle).text = productSkuName
        // For example, three entries produce the label 共3个回答.
        findViewById<TextView>(R.id.tvNum).text = "共" + questionList.size + "个回答"
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = quickAdapter
        }
        // Rows are supplied after the adapter is attached, once questionList has been filled from
        // the intent.
        quickAdapter.setList(questionList)
    }

    override fun initListeners() {
        findViewById<MyTitleView>(R.id.myTitleView).apply {
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    companion object {
        /**
         * The extra keys used here must match the ones initIntentData reads.
         */
        fun startActivity(
            context: Context,
            questionList: ArrayList<QuestionQABean>,
            imgPath: String,
            productSkuName: String
        ) {
            context.startActivity(Intent(context, GoodsDetailsQuestionListActivity::class.java)
                .apply {
                    putExtra("data", questionList)
                    putExtra("imgPath", imgPath)
                    putExtra("productSkuName", productSkuName)
                })
        }
    }
}
