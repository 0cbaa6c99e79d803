/*
 * Shows a bottom-anchored, full-width single-choice list of ChoiceBrandBean items and reports the
 * confirmed one through CallBack. onCreate sizes the window, then initViews fills the adapter and
 * marks the preselected item, then initListener wires up row selection and the buttons. checkData
 * holds the current pick. Row clicks move the isCheck flag and checkData together, and the confirm
 * button hands checkData to callBack before dismissing.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.view.dialog.adapter.ChoiceBrandTypeAdapter
import com.ixlevio.lcyy_android.view.dialog.bean.ChoiceBrandBean

/**
 * 选择品牌分类
 */
class ChoiceBrandTypeDialog(
    var mContext: Context
    , var list: MutableList<ChoiceBrandBean>
    , var choiceData: ChoiceBrandBean?
    , var title: String = ""
) : AlertDialog(mContext) {

    private var manager: LinearLayoutManager? = null
    private val listAdapter: ChoiceBrandTypeAdapter by lazy {
        ChoiceBrandTypeAdapter()
    }
    private var checkData: ChoiceBrandBean? = null
    /**
     * Set through setCallBack before the user confirms; when it is null, confirming just dismisses
     * the dialog.
     */
    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_brand_type)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val display = window!!.windowManager.defaultDisplay
        val attributes = window!!.attributes
        attributes.width = display.width
        attributes.horizontalMargin = 0f
        initViews()
        initListener()
    }

    private fun initViews() {
        if (!StringUtils.isEmpty(title)){
            findViewById<TextView>(R.id.tv_title).text = title
        }
        manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = manager
        findViewById<RecyclerView>(R.id.recycleView).adapter = listAdapter
        // toMutableList gives the adapter its own list, but that list holds the same bean objects,
        // so the isCheck flags written below also change the caller's beans.
        listAdapter.setList(list.toMutableList())
        checkData = choiceData
        // Preselection matches by id, not by object identity. checkData?.id is null when nothing
        // was passed in, so in that case only beans whose own id is null, if any, get marked.
        listAdapter.data.forEach { it?.isCheck = it?.id == checkData?.id }
        listAdapter.notifyDataSetChanged()
    }

    private fun initListener() {
        listAdapter.setOnItemClickListener { _, _, i ->
            listAdapter.data.forEach { it?.isCheck = false }
            // The clicked bean itself becomes checkData, and every other flag was cleared just
            // before, so at most one row stays checked.
            checkData = listAdapter.data.get(i)
            listAdapter.data.get(i)?.isCheck = true
            listAdapter.notifyDataSetChanged()
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvInput).setOnClickListener {
            if (checkData==null){
                ToastUtils.showShort("请先选择")
                return@setOnClickListener
            }
            // The early return above refuses confirmation with a toast until a row has been picked
            // or preselected, which is why the non-null assertion holds here.
            callBack?.checkItem(checkData!!)
            dismiss()

        }

    }

    interface CallBack{
        public fun checkItem(data: ChoiceBrandBean)
    }

}
