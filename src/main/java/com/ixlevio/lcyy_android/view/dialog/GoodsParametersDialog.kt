/*
 * Shows a product's parameter list and, when present, registration-certificate images, in a dialog
 * anchored at the bottom that fills the screen. The view binding is inflated when the object is
 * built. onCreate attaches the binding, sets up the window, then splits interiorConfigList into
 * two parts. Entries whose fieldType is registrationNoFile feed the image adapter, and all other
 * entries feed GoodsDetailsArgumentInDialogAdapter. The confirm button, the close icon and the
 * outer layout each dismiss the dialog.
 */
package com.ixlevio.lcyy_android.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.DialogGoodsParametersBinding
import com.ixlevio.lcyy_android.extension.hide
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.extension.show
import com.ixlevio.lcyy_android.ui.goods.adapter.GoodsDetailsArgumentInDialogAdapter
import com.ixlevio.lcyy_android.ui.goods.bean.ExternalConfigBean
import me.panpf.sketch.SketchImageView

/**
 * 商品详情 查看参数
 */
class GoodsParametersDialog(// 上下文对象
    var mContext: Context, var interiorConfigList: List<ExternalConfigBean>?
) : AlertDialog(mContext) {

    /**
     * Inflated with no parent at construction, so its views exist before onCreate sets it as the
     * content.
     */
    private val mbinding: DialogGoodsParametersBinding = DialogGoodsParametersBinding.inflate(LayoutInflater.from(mContext), null, false)

    private val listAdapter = GoodsDetailsArgumentInDialogAdapter()

    /**
     * Each string item gets its own row and is passed to displayImage.
     */
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_image) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val image = holder.getView<SketchImageView>(R.id.image)
            // Zoom is turned off and read mode is turned on before display. Any exception from
            // these calls is caught and dropped, which leaves that row without an image.
            try {
                image.setZoomEnabled(false)
                image.zoomer?.setReadMode(true)
                image.displayImage(item)
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mbinding.root)
        setCanceledOnTouchOutside(false)

        // 设置窗口背景
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window!!.setWindowAnimations(R.style.dialog_anim)

        val d = window!!.windowManager.defaultDisplay // 获取屏幕宽、高用
        val p = window!!.attributes // 获取对话框当前的参数值
        p.width = d.width // 宽度设置为全屏
        p.horizontalMargin = 0f
        initViews()
        initListener()
    }


    private fun initViews() {
        mbinding.recyclerTitle.layoutManager = LinearLayoutManager(mContext)
        mbinding.recyclerTitle.adapter = listAdapter
        // Text rows are every entry except the certificate entries. If interiorConfigList is null,
        // list is null as well.
        val list = interiorConfigList?.filter {
            it.fieldType != "registrationNoFile"
        }
        listAdapter.setList(list)

        val list2: MutableList<String> = arrayListOf()
        // Only the first registrationNoFile entry supplies images. For example, with entries A, B
        // and C, where B is registrationNoFile with two showValues, the text list gets A and C and
        // the image list gets B's two values.
        val bean = interiorConfigList?.firstOrNull {
            it.fieldType == "registrationNoFile"
        }
        bean?.let {
            list2.addAll(it.showValues)
        }
        // The certificate title and the image list are shown together only when there is at least
        // one value. Otherwise both are hidden, which also happens when no entry matches or
        // interiorConfigList is null.
        if (list2.size > 0) {
            mbinding.tvRegistrationCertificate.show()
            mbinding.recyclerView.show()
            mbinding.recyclerView.layoutManager = LinearLayoutManager(context)
            mbinding.recyclerView.adapter = adapter
            adapter.setList(list2)
        } else {
            mbinding.tvRegistrationCertificate.hide()
            mbinding.recyclerView.hide()
        }
    }


    private fun initListener() {
        mbinding.tvConfirm.setOnClickListener {
            dismiss()
        }
        mbinding.ivClose.setOnClickListener {
            dismiss()
        }

        // 防止点击外面 不消失
        mbinding.ll.setOnClickFastListener{
            dismiss()
        }

        // 防止点击里面 不消失
        mbinding.llContent.setOnClickFastListener { }
    }

}
