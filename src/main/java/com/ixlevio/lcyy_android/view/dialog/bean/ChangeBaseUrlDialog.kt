/*
 * Shows a modal dialog that lets the user pick a region code or keep the current one, and reports
 * the choice through CallBack.goToChange. After onCreate sets the layout, initViews fills tvBj
 * from navigationFirst and tvGz from navigationSecond and hides either one when its code is not
 * recognised. initListener then reads those visibilities to decide on the hint, so it must run
 * after initViews. The keep option is hidden when forceNavigation is 1. Otherwise it asks for
 * confirmation, saves two preferences keyed by LocationUtils.location, and reports that location.
 */
package com.ixlevio.lcyy_android.view.dialog.bean

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.example.module_core.utils.AsShardPreUtils
import com.example.module_core.utils.LocationUtils
import com.ixlevio.common.view.dialog.ConfirmAndCancelDialog
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.main.bean.ChangeBaseUrlBean
import kotlinx.android.synthetic.main.dialog_change_base_url.*

class ChangeBaseUrlDialog : AlertDialog {
    // Kept so that the keep option's click can build a ConfirmAndCancelDialog.
    var mContext: Context
    var changeBaseUrlBean: ChangeBaseUrlBean

    // Receives "BJ", "GZ" or "SH" from a choice button, or the current LocationUtils.location from
    // the keep option.
    interface CallBack {
        fun goToChange(type: String)
    }

    // Stays null until setCallBack is called; while it is null, clicks only dismiss.
    private var lsn: CallBack? = null

    constructor(mContext: Context, changeBaseUrlBean: ChangeBaseUrlBean) : super(mContext) {
        this.mContext = mContext
        this.changeBaseUrlBean = changeBaseUrlBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_base_url)
        setCanceledOnTouchOutside(false)
        // Together with the line above, this means the dialog closes only through a click handler.
        setCancelable(false)
        window!!.setBackgroundDrawable(null)
        window!!.setGravity(Gravity.CENTER)
        initViews()
        initListener()
    }

    private fun initViews() {
        tvTitle.text = changeBaseUrlBean.navigationTitle
        tvContent.text = changeBaseUrlBean.remark
        tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        // All three views start visible, and the branches below hide any view whose code matches
        // none of the three.
        tvBj.visibility = View.VISIBLE
        tvSh.visibility = View.VISIBLE
        tvGz.visibility = View.VISIBLE

        // Example: navigationFirst "GZ" gives tvBj the Guangzhou label, and a click reports "GZ".
        if(changeBaseUrlBean.navigationFirst.equals("BJ")){
            tvBj.text = "北京励齿商城"
            tvBj.setOnClickListener {
                // The dialog is dismissed before the listener runs, for every choice button.
                dismiss()
                lsn?.goToChange("BJ")
            }
        }else if(changeBaseUrlBean.navigationFirst.equals("GZ")){
            tvBj.text = "广州励齿商城"
            tvBj.setOnClickListener {
                dismiss()
                lsn?.goToChange("GZ")
            }
        }else if(changeBaseUrlBean.navigationFirst.equals("SH")){
            tvBj.text = "上海励齿商城"
            tvBj.setOnClickListener {
                dismiss()
                lsn?.goToChange("SH")
            }
        }else{
            tvBj.visibility = View.GONE
        }

        // The second choice goes into tvGz, not tvSh; tvSh is reserved for the keep option.
        if(changeBaseUrlBean.navigationSecond.equals("BJ")){
            tvGz.text = "北京励齿商城"
            tvGz.setOnClickListener {
                dismiss()
                lsn?.goToChange("BJ")
            }
        }else if(changeBaseUrlBean.navigationSecond.equals("GZ")){
            tvGz.text = "广州励齿商城"
            tvGz.setOnClickListener {
                dismiss()
                lsn?.goToChange("GZ")
            }
        }else if(changeBaseUrlBean.navigationSecond.equals("SH")){
            tvGz.text = "上海励齿商城"
            tvGz.setOnClickListener {
                dismiss()
                lsn?.goToChange("SH")
            }
        }else{
            tvGz.visibility = View.GONE
        }

    }

    private fun initListener() {
        // The hint shows only when both choices survived initViews; for example, an unknown
        // navigationSecond hides tvGz and therefore the hint.
        if (tvBj.visibility == View.VISIBLE && tvGz.visibility == View.VISIBLE) {
            tvHint.visibility = View.VISIBLE
        } else {
            tvHint.visibility = View.GONE
        }

        // A null forceNavigation, or any value other than 1, shows the keep option.
        if(changeBaseUrlBean.forceNavigation != null && changeBaseUrlBean.forceNavigation!!.toInt() == 1){
            tvSh.visibility = View.GONE
        }else{
            tvSh.visibility = View.VISIBLE

            // Any location other than "BJ" or "GZ" falls through to the Shanghai label.
            var city = LocationUtils.location
            if(city == "BJ"){
                tvSh.text = "继续使用北京励齿商城 >"
            }else if(city == "GZ"){
                tvSh.text = "继续使用广州励齿商城 >"
            }else{
                tvSh.text = "继续使用上海励齿商城 >"
            }
            // The message is fixed when the dialog is set up, and the built-in text replaces an
            // empty keepOnRemark.
            var text = if (changeBaseUrlBean.keepOnRemark.equals("")) "继续使用上海励齿商城，发货速度可能会有延" else changeBaseUrlBean.keepOnRemark
            tvSh.setOnClickListener {
                // A fresh confirm dialog is built on each click.
                var dialog = ConfirmAndCancelDialog(mContext)
                dialog.setTitleStr("提示")
                dialog.setMessageStr(text)
                dialog.setRigheTextColor(R.color.color_DF541C)
                dialog.setLsn(object : ConfirmAndCancelDialog.onConfirmDialogListener {
                    // Cancelling closes only the confirm dialog, and this dialog stays open.
                    override fun onClickLeft() {
                        dialog.dismiss()
                    }

                    override fun onClickRight() {
                        dialog.dismiss()

                        // Keys are prefixed with the location, e.g. location "GZ" writes
                        // "GZlastUpdateTime" and then "GZis_keep_use".
                        AsShardPreUtils.getInstant().setLongPreference(LocationUtils.location + "lastUpdateTime",changeBaseUrlBean.lastUpdateTime)

                        AsShardPreUtils.getInstant().setBoolPreference(LocationUtils.location+"is_keep_use",true)

                        lsn?.goToChange(LocationUtils.location)
                    }
                })
                dialog.show()
            }

        }
    }

    // Replaces any earlier listener; it must be set before the user clicks, or the choice goes
    // unreported.
    fun setCallBack(lsn : CallBack?){
        this.lsn = lsn;
    }
}
