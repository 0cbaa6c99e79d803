/*
 * Shows a bottom dialog of brands grouped under letter tags and lets the user confirm exactly one
 * brand. initViews copies the groups into the adapter and pre-checks the brand whose brandNo
 * matches choiceData. initListener links three things: the letter side bar scrolls the list, list
 * scrolling updates the side bar, and the adapter's item callback moves the single check mark. The
 * pending pick lives in checkData and is reported through callBack only when tvInput is pressed.
 * Set callBack with setCallBack before confirming, or the confirm just closes the dialog.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.ixlevio.common.view.itemview.sideBar.HintSideBar
import com.ixlevio.common.view.itemview.sideBar.MySideBar
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.goods.adapter.AllBrandAdapter
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.main.type.bean.MyBrandBean

class ChoiceBrandDialog(
    var mContext: Context,
    var list: MutableList<MyBrandBean>,
    var choiceData: BrandBean.BrandData?
) : AlertDialog(mContext) {
    /**
     * Holds the pending selection, kept apart from choiceData, so that closing via ivClose reports
     * nothing.
     */
    private  var checkData: BrandBean.BrandData?=null
    private val listAdapter by lazy { AllBrandAdapter()  }
    private var callBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_choice_brand)
        setCanceledOnTouchOutside(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.dialog_anim)
        val d = window!!.windowManager.defaultDisplay; // 为获取屏幕宽、高
        val p: WindowManager.LayoutParams = window!!.attributes // 获取对话框当前的参数值
        p.width = d.width // 宽度设置为屏幕宽度
        p.horizontalMargin = 0F // 隐藏水平边距
        initViews()
        initListener()
    }
    private var manager: LinearLayoutManager? = null
    private fun initViews() {
        manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = manager
        findViewById<RecyclerView>(R.id.recycleView).adapter = listAdapter
        listAdapter.setList(ArrayList(list))
        checkData=choiceData
        // Every brand in every group is checked or unchecked by comparing brandNo. With choiceData
        // brandNo 12, only the brand numbered 12 stays checked.
        listAdapter.data.forEach {
            it.list.forEach {
                it.isCheck=(it.brandNo==checkData?.brandNo)
            }
        }
        listAdapter.notifyDataSetChanged()
    }



    /**
     * Starts at 0, so the side bar is not updated until the first visible position moves away from
     * 0.
     */
    private var item = 0; //记录当前第一个可见的位置

    private fun initListener() {
        findViewById<HintSideBar>(R.id.hintSideBar).setOnChooseLetterChangedListener(object : MySideBar.OnChooseLetterChangedListener {
            override fun onChooseLetter(s: String) {
                // -1 means no group has this letter, and the tap is ignored.
                val position: Int = listAdapter.getFirstPositionByChar(s)
                if (position == -1) {
                    return
                }
                //位置 + 头布局的数量
                manager?.scrollToPositionWithOffset(position+listAdapter.headerLayoutCount, 0)
            }

            override fun onNoChooseLetter() {}
        })
        findViewById<RecyclerView>(R.id.recycleView).addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This runs only when the scroll state changes, such as start and stop, not on
                // every scrolled pixel. The tag of the first visible group then becomes the side
                // bar's choice.
                if (item!= manager?.findFirstVisibleItemPosition()?:0){//跟随头部滑动
                    item=manager?.findFirstVisibleItemPosition()?:0
                    findViewById<HintSideBar>(R.id.hintSideBar).setChoice(listAdapter.data[item].tag)
                }

            }
        })
        listAdapter.setCallBack(object :AllBrandAdapter.CallBack{
            // Unchecking everything first keeps at most one brand checked across all groups. After
            // that checkData points to the tapped child.
            override fun checkItem(pos: Int, childPos: Int) {
                listAdapter.data.forEach {
                    it.list.forEach {
                        it.isCheck=false
                    }
                }
                listAdapter.data[pos].list[childPos].isCheck=true
                checkData=listAdapter.data[pos].list[childPos]
                listAdapter.notifyDataSetChanged()



            }
        })

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tvInput).setOnClickListener {
            // A confirm with nothing picked shows a toast and keeps the dialog open.
            if (checkData==null){
                ToastUtils.showShort("请先选择品牌")
                return@setOnClickListener
            }
            // checkData is non-null here because of the guard above. The dialog closes after
            // reporting it.
            callBack?.checkItem(checkData!!)
            dismiss()
        }
    }


    fun setCallBack(callBack: CallBack?) {
        this.callBack = callBack
    }

    interface CallBack {
        fun checkItem(data: BrandBean.BrandData)
    }

}
