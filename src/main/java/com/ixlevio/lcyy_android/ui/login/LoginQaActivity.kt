/*
 * Shows a fixed list of login and regional-account questions with their answers, plus a back
 * button that closes the screen. layoutId names the layout, initView fills the question list and
 * hands it to the adapter, and initListeners wires the title bar's back icon. No view model is
 * used and no data is loaded.
 */
package com.ixlevio.lcyy_android.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.base.NoViewModel
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.ui.goods.adapter.QuestionListAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.QuestionQABean

class LoginQaActivity : BaseActivity<NoViewModel, ViewDataBinding>() {
    companion object {
        /**
         * Starts the screen with a plain intent and no extras, so callers pass nothing but a
         * context.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LoginQaActivity::class.java))
        }
    }

    /**
     * Holds the list handed to the adapter. The shown code only ever adds to it, with ten pairs in
     * initView.
     */
    private val questionList = ArrayList<QuestionQABean>()

    /**
     * Created the first time it is accessed, which is the assignment to the RecyclerView in
     * initView.
     */
    private val quickAdapter: QuestionListAdapter by lazy { QuestionListAdapter() }
    override fun layoutId(): Int {
        return R.layout.activity_login_qa
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Looks the view up by id instead of through the binding, so the layout must contain a
        // RecyclerView with this id.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = quickAdapter

        // Each entry is a question followed by its answer, and entries are added in the order they
        // should appear.
        questionList.add(QuestionQABean("手机号已经注册为什么登录提示该手机号尚未注册？",
            "上海励齿和北京励齿账号信息不互通请选择对应地区进行注册并登录。如您之前是在上海励齿注册，需要在登录界面或者首页切换至上海励齿商城进行登录。"))
        questionList.add(QuestionQABean("为什么反复登录？", "每次切换商城需要重新登录。"))
        questionList.add(QuestionQABean("如何进行切换区域？", "可根据您的所在地，在励齿APP首页的左上角或登录界面进行切换。"))
        questionList.add(QuestionQABean("为什么选择上海励齿商城切换至北京励齿需要重新登录？", "可根据您的所在地，在励齿APP首页的左上角或登录界面进行切换。"))
        questionList.add(QuestionQABean("各地商城有什么区别？", "服务商城不同。账户优惠券、励齿币、发货地等信息不互通。"))
        questionList.add(QuestionQABean("如何联系上海商城的客服？", "APP首页左上角可切换至上海励齿商城后发起客服咨询。"))
        questionList.add(QuestionQABean("如何定位区域的？", "新用户首次登录，根据您所在地进行定位。"))
        questionList.add(QuestionQABean("同一个手机号可以多地注册吗？", "账户信息不互通，同一手机号可多地注册，满足条件可以参与各地不同的活动。"))
        questionList.add(QuestionQABean("我之前的订单不见了？", "账户信息不互通，请选择之前订单发出的定位地区进行登录或联系我们的客服。"))
        questionList.add(QuestionQABean("我之前的励齿币或优惠券不见了？", "账户信息不互通，请选择之前订单发出的定位地区进行登录或联系我们的客服。"))

        // Passes the whole list to the adapter once, after all pairs have been added.
        quickAdapter.setList(questionList)
    }

    /**
     * Left empty because everything the screen shows is built in initView.
     */
    override fun initData(isLoadShow: Boolean) {

    }

    override fun initListeners() {
        val iv_back = findViewById<MyTitleView>(R.id.myTitleView).ivBack
        // Calling finish returns to whichever screen started this one.
        iv_back.setOnClickFastListener {
            finish()
        }
    }

}
