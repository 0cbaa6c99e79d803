/*
 * Shows and drives a qualification-authentication form with two licence images, a staff name, a
 * staff phone and a promise checkbox. initView observes the user's auth status, and authView picks
 * one of three layouts by medicineAuditStatus: editable for 0 and 3, read-only pending for 1 via
 * audit(), and read-only passed for 2. While editable, every image upload, image delete and
 * checkbox toggle calls goAuthDraft, which saves a draft and redraws the image slots from the
 * draft response. Picking an image goes inputImg, then onActivityResult, saveCropImage and
 * inputImgFile, where upType (set by the tapped slot) routes the file to uploadInstitution or
 * uploadBusiness. Submitting goes autoGo for validation, then goAuthUp, which switches to the
 * pending layout and shows a result dialog.
 */
package com.ixlevio.lcyy_android.ui.register

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.example.module_core.constant.HomeConfigUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixlevio.common.base.BaseActivity
import com.ixlevio.common.helper.CheckPermissionHelper
import com.ixlevio.common.helper.InputImageHelper
import com.ixlevio.common.utils.BitmapFileUtil
import com.ixlevio.common.utils.FileUtils
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.common.utils.RegexUtils
import com.ixlevio.common.view.itemview.MyTitleView
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityAuthBinding
import com.ixlevio.lcyy_android.extension.isEmpty
import com.ixlevio.lcyy_android.extension.isNoEmpty
import com.ixlevio.lcyy_android.extension.setOnClickFastListener
import com.ixlevio.lcyy_android.helper.CustomerServiceHelper
import com.ixlevio.lcyy_android.ui.goods.bean.Img
import com.ixlevio.lcyy_android.ui.image.ImageListBrowseActivity
import com.ixlevio.lcyy_android.ui.login.viewModel.RegisterForOneViewModel
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.view.dialog.ConfirmDialog

import java.io.File

/**
 * The view model supplies status, upload, draft and submit calls, each returned as something
 * observed with mContext, so every call registers a fresh observer.
 */
class AuthActivity : BaseActivity<RegisterForOneViewModel, ActivityAuthBinding>() {
    /**
     * Shared by successDialog and mailsDialog. Their isShowing guard keeps a second dialog from
     * stacking on a visible one.
     */
    private var confirmDialog: ConfirmDialog? = null

    //0：医疗机构执业许可证 1：营业执照
    private var upType = 0
    /**
     * Uploaded image address for the medical institution licence, with "" meaning no image. Set
     * from the status bean, replaced by uploads, cleared by the close button, and sent by
     * goAuthDraft and goAuthUp.
     */
    private var medicalInstitutionLicenceImage = ""
    /**
     * Same rules as medicalInstitutionLicenceImage, but for the business licence slot.
     */
    private var businessLicenceImage = ""
    /**
     * 0 means the promise is unticked and 1 means ticked. autoGo refuses to submit while it is 0.
     */
    private var agreement = 0

    //人员审核状态
    private var auditStatus: Int? = -1

    /**
     * Read together with paperAuthAuditPass. When this is true and that is 0, the passed layout
     * shows the mail prompt and a submit shows mailsDialog instead of successDialog.
     */
    private var hangzhouMedicineShoppingMailAuthSwitch:Boolean? = false
    private var paperAuthAuditPass: Int = -1

    /**
     * Always rebuilt with exactly two entries: index 0 is the institution licence and index 1 the
     * business licence. These match the start indexes passed to ImageListBrowseActivity.
     */
    private val goodsDetailsImageList = ArrayList<Img>()

    /**
     * Lazy, so mContext is read only on first use, after the activity exists.
     */
    private val checkPermissionHelper by lazy { CheckPermissionHelper(mContext) }

    private val inputImageHelper by lazy { InputImageHelper(mContext) }


    /**
     * Layout inflated by BaseActivity, which also provides mBinding and viewModel.
     */
    override fun layoutId(): Int {
        return R.layout.activity_auth
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).init()
    }

    /**
     * Fills the three header texts from the home config, then lets the status observer build the
     * rest. Each emission of getUserAuthStatus redraws the whole form through authView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding?.viewModel = viewModel
        findViewById<TextView>(R.id.tvOneInfo).text =
            HomeConfigUtils.getInstance().getHomeConfigBean()?.USER_MEDICINE_AUTH_COPYWRITER_WEB
        findViewById<TextView>(R.id.tvAgree).text =
            HomeConfigUtils.getInstance().getHomeConfigBean()?.USER_MEDICINE_AUTH_AGREEMENT
        findViewById<TextView>(R.id.tvStaffTitle).text =
            HomeConfigUtils.getInstance().getHomeConfigBean()?.USER_MEDICINE_AUTH_TITLE_OF_PRINCIPAL

        viewModel.getUserAuthStatus().observe(mContext) {
            authView(it)
        }
    }

    //认证页面
    fun authView(bean: CenterUserBean?) {
        // Cleared first so repeated status emissions still leave exactly two entries.
        goodsDetailsImageList.clear()
        medicalInstitutionLicenceImage = bean?.medicalInstitutionLicenceImage.toString()
        businessLicenceImage = bean?.businessLicenceImage.toString()
        // The draft and submit calls send this value back, so the checkbox starts from the
        // server's saved choice.
        agreement = bean?.agreement!!

        paperAuthAuditPass = bean?.paperAuthAuditPass!!

        auditStatus = bean?.medicineAuditStatus
        hangzhouMedicineShoppingMailAuthSwitch = bean?.hangzhouMedicineShoppingMailAuthSwitch

        // The name is filled before the filter is attached at 115, so the prefilled value is never
        // checked by it.
        findViewById<EditText>(R.id.etStaffName).setText(bean?.staffName)
        // Keeps an inserted chunk only if every character is in the CJK range. Otherwise the whole
        // chunk becomes "". For example, pasting "张a" inserts nothing, while typing "张" is kept.
        val filter =
            InputFilter { source, start, end, dest, dstart, dend ->
                val pattern = "^[\\u4e00-\\u9fa5]+\$".toRegex()
                if (!source.matches(pattern)) {
                    ""
                } else {
                    source
                }
            }
        findViewById<EditText>(R.id.etStaffName).filters = arrayOf(filter)
        // The phone is prefilled before the watcher below is added, so the prefill is not checked.
        findViewById<EditText>(R.id.etStaffPhone).setText(bean?.staffPhone)

        findViewById<EditText>(R.id.etStaffPhone).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clears the whole field whenever its first character is not '1'. The clear re-enters
            // this method with empty text, and the isNullOrEmpty test stops a second toast.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty() && s[0] != '1') {
                    s.clear() // 清空输入
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }
        })


        // Order matters: index 0 must be the institution licence and index 1 the business licence.
        goodsDetailsImageList.add(Img(medicalInstitutionLicenceImage, "", ""))
        goodsDetailsImageList.add(Img(businessLicenceImage, "", ""))

        // Hidden by default. Only the editable branch shows them again, and only for a slot that
        // already has an image.
        findViewById<ImageView>(R.id.ivZhiYeClose).visibility = View.GONE
        findViewById<ImageView>(R.id.ivYingYeClose).visibility = View.GONE


        // Skipped when the status is null, leaving the header text set in initView.
        auditStatus?.let {
            updateTvOneInfo(it, bean?.auditReason)
        }

        // Status 0 (not submitted) and 3 (failed) let the user edit and resubmit. Every other
        // status falls to the read-only branches.
        if (auditStatus == 0 || auditStatus == 3) {
            findViewById<RelativeLayout>(R.id.llAgree).visibility = View.VISIBLE
            if (agreement == 0) {
                findViewById<ImageView>(R.id.ivAgree).setImageResource(R.mipmap.icon_shopcart_choose_n)
                findViewById<TextView>(R.id.tvAgreeTip).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.ivAgree).setImageResource(R.mipmap.icon_shopcart_choose_s)
                findViewById<TextView>(R.id.tvAgreeTip).visibility = View.GONE
            }
            // Toggles between 0 and 1, updates the icon and tip, and saves a draft at once so the
            // choice persists.
            findViewById<ImageView>(R.id.ivAgree).setOnClickFastListener {
                if (agreement == 0) {
                    agreement = 1
                    findViewById<ImageView>(R.id.ivAgree).setImageResource(R.mipmap.icon_shopcart_choose_s)
                    findViewById<TextView>(R.id.tvAgreeTip).visibility = View.GONE
                } else {
                    agreement = 0
                    findViewById<ImageView>(R.id.ivAgree).setImageResource(R.mipmap.icon_shopcart_choose_n)
                    findViewById<TextView>(R.id.tvAgreeTip).visibility = View.VISIBLE
                }

                //草稿保存
                goAuthDraft()

            }


            // A non-empty address shows the stored image and hides the plus icon.
            if (medicalInstitutionLicenceImage != "") {
                //从认证查看的医疗机构执业许可证
                GlideUtils.loadImage(
                    this, medicalInstitutionLicenceImage, findViewById<ImageView>(R.id.ivZhiYeBg)
                )
                findViewById<ImageView>(R.id.ivZhiYeUp).visibility = View.GONE

                //还要有一个删除
                findViewById<ImageView>(R.id.ivZhiYeClose).visibility = View.VISIBLE
                // Resets the slot to its placeholder, empties the address and saves a draft, so
                // the server draft also loses the image.
                findViewById<ImageView>(R.id.ivZhiYeClose).setOnClickListener {
                    findViewById<ImageView>(R.id.ivZhiYeUp).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivZhiYeClose).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivZhiYeBg).setImageResource(R.mipmap.img_rz_picyljg_n)
                    medicalInstitutionLicenceImage = ""
                    goAuthDraft()
                }
            } else {
                //图片还是加号
                findViewById<ImageView>(R.id.ivZhiYeUp).visibility = View.VISIBLE
            }
            if (businessLicenceImage != "") {
                //从认证查看的营业执照
                GlideUtils.loadImage(
                    this, businessLicenceImage, findViewById<ImageView>(R.id.ivYingYeBg)
                )
                findViewById<ImageView>(R.id.ivYingYeUp).visibility = View.GONE
                //还要有一个删除
                findViewById<ImageView>(R.id.ivYingYeClose).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivYingYeClose).setOnClickListener {
                    findViewById<ImageView>(R.id.ivYingYeUp).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivYingYeClose).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivYingYeBg).setImageResource(R.mipmap.img_rz_picyyzz_n)
                    businessLicenceImage = ""
                    goAuthDraft()
                }
            } else {
                //图片还是加号
                findViewById<ImageView>(R.id.ivYingYeUp).visibility = View.VISIBLE
            }

            //这里的实现主要是根据不同点击类型，在上传成功后进行区分
            findViewById<ImageView>(R.id.ivZhiYeBg).setOnClickListener {
                // Must be set before inputImg. It is read only later, in inputImgFile after the
                // picker returns, and a permission retry reuses it unchanged.
                upType = 0
                inputImg()
            }
            findViewById<ImageView>(R.id.ivYingYeBg).setOnClickListener {
                upType = 1
                inputImg()
            }
            // Only the editable branch attaches the submit handler.
            findViewById<SuperTextView>(R.id.tvGoAuth).setOnClickListener {
                autoGo()
            }


        } else {
            //医疗机构执业许可证状态
            //待审核
            if (auditStatus == 1) {
                // Pending review: the form becomes read-only with tappable previews.
                audit()
            } else if (auditStatus == 2) {
                /*审核通过*/

                if (medicalInstitutionLicenceImage != "") {
                    //从认证查看的医疗机构执业许可证
                    GlideUtils.loadImage(
                        this, medicalInstitutionLicenceImage, findViewById<ImageView>(R.id.ivZhiYeBg)
                    )
                    findViewById<ImageView>(R.id.ivZhiYeUp).visibility = View.GONE
                } else {
                    //图片还是加号
                    findViewById<ImageView>(R.id.ivZhiYeUp).visibility = View.VISIBLE
                }
                if (businessLicenceImage != "") {
                    //从认证查看的营业执照
                    GlideUtils.loadImage(
                        this, businessLicenceImage, findViewById<ImageView>(R.id.ivYingYeBg)
                    )
                    findViewById<ImageView>(R.id.ivYingYeUp).visibility = View.GONE
                } else {
                    //图片还是加号
                    findViewById<ImageView>(R.id.ivYingYeUp).visibility = View.VISIBLE
                }

                // In the passed state, tapping a slot opens the full-size browser starting at that
                // slot's index.
                findViewById<ImageView>(R.id.ivZhiYeBg).setOnClickListener {
                    ImageListBrowseActivity.startActivity(mContext, goodsDetailsImageList, 0)
                }

                findViewById<ImageView>(R.id.ivYingYeBg).setOnClickListener {
                    ImageListBrowseActivity.startActivity(mContext, goodsDetailsImageList, 1)
                }
                // Passed details cannot be edited.
                findViewById<EditText>(R.id.etStaffName).isEnabled = false
                findViewById<EditText>(R.id.etStaffPhone).isEnabled = false

                // Extra prompt to mail paper documents, using copy from the home config.
                if(hangzhouMedicineShoppingMailAuthSwitch == true && paperAuthAuditPass == 0){
                    findViewById<TextView>(R.id.tvPassTip).text = HomeConfigUtils.getInstance().getHomeConfigBean()?.MEDICINE_AUTH_PAPER_MAIN_DESC
                    findViewById<LinearLayout>(R.id.llAuthSuccess).visibility = View.VISIBLE
                    findViewById<SuperTextView>(R.id.tvPost).visibility = View.VISIBLE
                    findViewById<SuperTextView>(R.id.tvPost).setOnClickFastListener {
                        AuthMailActivity.startActivity(mContext)
                    }
                }

                // Hides the checkbox row and the button row, since nothing can be submitted.
                findViewById<RelativeLayout>(R.id.llAgree).visibility = View.GONE

                findViewById<LinearLayout>(R.id.llAuthBtn).visibility = View.GONE

            }
        }


    }

    /**
     * Left empty; loading is driven by the status observer registered in initView.
     */
    override fun initData(isLoadShow: Boolean) {
    }


    //审核中
    fun audit() {
        // Builds the pending layout. It is reached from authView for status 1 and from goAuthUp
        // after a submit, so it rebuilds the preview list from the current addresses.
        updateTvOneInfo(1,"")

        goodsDetailsImageList.clear()
        goodsDetailsImageList.add(Img(medicalInstitutionLicenceImage, "", ""))
        goodsDetailsImageList.add(Img(businessLicenceImage, "", ""))

        findViewById<RelativeLayout>(R.id.llAgree).visibility = View.GONE

        if (medicalInstitutionLicenceImage != "") {
            //从认证查看的医疗机构执业许可证
            GlideUtils.loadImage(
                this, medicalInstitutionLicenceImage, findViewById<ImageView>(R.id.ivZhiYeBg)
            )
            findViewById<ImageView>(R.id.ivZhiYeUp).visibility = View.GONE
            // Close buttons stay hidden because pending images cannot be deleted.
            findViewById<ImageView>(R.id.ivZhiYeClose).visibility = View.GONE
        } else {
            //图片还是加号
            findViewById<ImageView>(R.id.ivZhiYeUp).visibility = View.VISIBLE
        }
        if (businessLicenceImage != "") {
            //从认证查看的营业执照
            GlideUtils.loadImage(
                this, businessLicenceImage, findViewById<ImageView>(R.id.ivYingYeBg)
            )
            findViewById<ImageView>(R.id.ivYingYeUp).visibility = View.GONE
            findViewById<ImageView>(R.id.ivYingYeClose).visibility = View.GONE
        } else {
            //图片还是加号
            findViewById<ImageView>(R.id.ivYingYeUp).visibility = View.VISIBLE
        }

        // Replaces the editable slots' upload listeners, so tapping now previews instead of
        // picking a new image.
        findViewById<ImageView>(R.id.ivZhiYeBg).setOnClickListener {
            ImageListBrowseActivity.startActivity(mContext, goodsDetailsImageList, 0)
        }

        findViewById<ImageView>(R.id.ivYingYeBg).setOnClickListener {
            ImageListBrowseActivity.startActivity(mContext, goodsDetailsImageList, 1)
        }
        // Relabels and greys the submit button to show that review is in progress.
        findViewById<SuperTextView>(R.id.tvGoAuth).text = "审核中..."
        findViewById<SuperTextView>(R.id.tvGoAuth).solid = Color.parseColor("#FFC2C7CC")
        findViewById<EditText>(R.id.etStaffName).isEnabled = false
        findViewById<EditText>(R.id.etStaffPhone).isEnabled = false
    }

    //检测输入问题
    private fun autoGo() {
        // Runs checks in order, and the first failure shows a toast and returns. An image is
        // required only when its config switch is exactly the string "true", so a missing config
        // makes both images optional.
        if (HomeConfigUtils.getInstance()
                .getHomeConfigBean()?.USER_MEDICINE_AUTH_MEDICAL_INSTITUTION_LICENCE_SWITCH == "true"
            && medicalInstitutionLicenceImage.isEmpty()
        ) {
            ToastUtils.showShort(
                HomeConfigUtils.getInstance()
                    .getHomeConfigBean()?.USER_MEDICINE_AUTH_MEDICAL_INSTITUTION_LICENCE_HINT
            )
            return
        }

        if (HomeConfigUtils.getInstance()
                .getHomeConfigBean()?.USER_MEDICINE_AUTH_BUSINESS_LICENCE_SWITCH == "true"
            && businessLicenceImage.isEmpty()
        ) {
            ToastUtils.showShort(
                HomeConfigUtils.getInstance()
                    .getHomeConfigBean()?.USER_MEDICINE_AUTH_BUSINESS_LICENCE_HINT
            )
            return
        }

        // Name and phone are trimmed before the RegexUtils checks, matching the trimmed values
        // that goAuthUp sends.
        if (!RegexUtils.validateStaffName(findViewById<EditText>(R.id.etStaffName).text.toString().trim())) {
            ToastUtils.showShort("请检查采购员工姓名")
            return
        }

        if (!RegexUtils.isPhoneNum(findViewById<EditText>(R.id.etStaffPhone).text.toString().trim())) {
            ToastUtils.showShort("请输入正确的手机号")
            return
        }

        // The checkbox is checked last, so image, name and phone problems are reported first.
        if (agreement == 0) {
            ToastUtils.showShort("请勾选承诺")
            return
        }

        // Reached only when every check above has passed.
        goAuthUp()

    }


    /**
     * Uploads the file and observes the result. A non-null string becomes the institution address
     * and triggers a draft save, which redraws the slot; null only shows a failure toast.
     */
    private fun uploadInstitution(file: File) {
        viewModel.uploadImgAuth(file).observe(mContext) { list ->
            if (list != null) {
                medicalInstitutionLicenceImage = list
                //草稿保存
                goAuthDraft()
            } else {
                ToastUtils.showShort("医疗机构执业许可证上传失败")
            }
        }
    }

    /**
     * Same flow as uploadInstitution, but it stores the business licence address.
     */
    private fun uploadBusiness(file: File) {
        viewModel.uploadImgAuth(file).observe(mContext) { list ->
            if (list != null) {
                businessLicenceImage = list
                //草稿保存
                goAuthDraft()
            } else {
                ToastUtils.showShort("营业执照上传失败")
            }
        }
    }

    /**
     * Shown after a submit when no mailing is needed. The message comes from config and is left
     * unset when the config or field is null.
     */
    private fun successDialog() {
        if (confirmDialog?.isShowing == true) return
        // A new dialog is built every time rather than reused.
        confirmDialog = ConfirmDialog(mContext)

        confirmDialog!!.apply {
            setTitleStr("提交成功")
            //弹窗关闭的提交结果
            HomeConfigUtils.getInstance().getHomeConfigBean()?.let {
                it.MEDICINE_AUTH_PAPER_MAIN_DESC_CLOSE?.let {
                    setMessageStr(it)
                }
            }
            setBtnRight("我知道了") {
                dismiss()
            }
            show()
        }
    }

    /**
     * Shown after a submit when mailing is needed. The right button opens AuthMailActivity and
     * finishes this screen; the left button only dismisses.
     */
    private fun mailsDialog(){
        if (confirmDialog?.isShowing == true) return
        confirmDialog = ConfirmDialog(mContext)

        confirmDialog!!.apply {
            setTitleStr("提交成功")
            HomeConfigUtils.getInstance().getHomeConfigBean()?.let {
                it.MEDICINE_AUTH_PAPER_MAIN_DESC_OPEN?.let {
                    setMessageStr(it)
                }
            }

            setBtnLeft("取消") {
                dismiss()
            }

            setBtnRight("去邮寄") {
                dismiss()
                AuthMailActivity.startActivity(mContext)
                finish()
            }
            show()
        }
    }

    //开始审核
    private fun goAuthUp() {
        // Sends both addresses, the trimmed name and phone, and agreement. On any emission it
        // posts a refresh event and switches to the pending layout. It then shows mailsDialog or
        // successDialog by the same test used in the passed layout.
        viewModel.goAuth(
            medicalInstitutionLicenceImage,
            businessLicenceImage,
            findViewById<EditText>(R.id.etStaffName).text.toString().trim(),
            findViewById<EditText>(R.id.etStaffPhone).text.toString().trim(),
            agreement
        ).observe(mContext) {
            //通知刷新用户信息
            LiveEventBus.get<Any>("change_person_data").post(0)
            //提交后直接跳到审核中
            audit()

            if(hangzhouMedicineShoppingMailAuthSwitch == true && paperAuthAuditPass == 0){
                mailsDialog()
            }else{
                successDialog()
            }
        }
    }

    //草稿保存
    private fun goAuthDraft() {
        // Saves the current form as a draft. Its response updates auditStatus and the header, and
        // redraws any slot with an image, with a close button. Empty slots are left alone, because
        // the close handler already reset them.
        viewModel.goAuthDraft(
            medicalInstitutionLicenceImage,
            businessLicenceImage,
            findViewById<EditText>(R.id.etStaffName).text.toString().trim(),
            findViewById<EditText>(R.id.etStaffPhone).text.toString().trim(),
            agreement
        ).observe(mContext) {
            //状态回显问题
            auditStatus = it?.medicineAuditStatus
            auditStatus?.let { it1 -> updateTvOneInfo(it1, it?.auditReason)
            }

            if (medicalInstitutionLicenceImage.isNoEmpty()) {
                //从认证查看的医疗机构执业许可证
                GlideUtils.loadImage(
                    this, medicalInstitutionLicenceImage, findViewById<ImageView>(R.id.ivZhiYeBg)
                )
                findViewById<ImageView>(R.id.ivZhiYeClose).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivZhiYeUp).visibility = View.GONE

                // The same delete behaviour as in authView is attached again, because a newly
                // uploaded image has no close listener yet.
                findViewById<ImageView>(R.id.ivZhiYeClose).setOnClickListener {
                    findViewById<ImageView>(R.id.ivZhiYeUp).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivZhiYeClose).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivZhiYeBg).setImageResource(R.mipmap.img_rz_picyljg_n)
                    medicalInstitutionLicenceImage = ""
                    goAuthDraft()
                }
            }
            if (businessLicenceImage.isNoEmpty()) {
                //从认证查看的营业执照
                GlideUtils.loadImage(
                    this, businessLicenceImage, findViewById<ImageView>(R.id.ivYingYeBg)
                )
                findViewById<ImageView>(R.id.ivYingYeClose).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivYingYeUp).visibility = View.GONE

                findViewById<ImageView>(R.id.ivYingYeClose).setOnClickListener {
                    findViewById<ImageView>(R.id.ivYingYeUp).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.ivYingYeClose).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivYingYeBg).setImageResource(R.mipmap.img_rz_picyyzz_n)
                    businessLicenceImage = ""
                    goAuthDraft()
                }
            }
        }
    }


    /**
     * 顶部状态字体
     * 审核状态（-1 未认证 0 未提交 1 待审核 2审核通过 3审核失败）
     */
    fun updateTvOneInfo(auditStatus: Int, auditReason: String?) {

        // Maps the status to the header: 0 and 1 show config copy, 2 hides the header, and 3 shows
        // the rejection reason. -1 and any other value change nothing.
        when(auditStatus){
            0 -> {
                findViewById<TextView>(R.id.tvOneInfo).text =
                    HomeConfigUtils.getInstance().getHomeConfigBean()?.USER_MEDICINE_AUTH_COPYWRITER_WEB
            }
            1 -> {
                findViewById<TextView>(R.id.tvOneInfo).text =
                    HomeConfigUtils.getInstance().getHomeConfigBean()?.USER_MEDICINE_AUTH_COPYWRITER_WEB
            }
            2 -> {
                findViewById<TextView>(R.id.tvOneInfo).visibility = View.GONE
            }
            3 -> {
                findViewById<TextView>(R.id.tvOneInfo).text = auditReason
            }
        }
    }


    //上传资质前检查读取权限
    private fun inputImg() {
        // Opens the image chooser only when read permission is already held. After a permission
        // request, onRequestPermissionsResult calls this again.
        if (checkPermissionHelper.checkPermissionForRead()) {
            inputImageHelper.choiceImg()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Retries the image pick only if every result is granted; otherwise it shows the helper's
        // reminder. An empty grantResults leaves allGranted true and retries.
        if (requestCode == checkPermissionHelper.REQ_PERMISSION_CODE) {
            var allGranted = true
            for (results in grantResults) {
                if (results != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    break
                }

            }
            if (allGranted) {
                inputImg()
            } else {
                checkPermissionHelper.showPermanentRemind()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Gallery and camera results are handled the same way. resultCode is not checked; a result
        // without a data Uri is ignored.
        if (requestCode == InputImageHelper.PICINTUKU) {
            val picUri: Uri? = data?.data
            if (picUri != null) {
                saveCropImage(picUri)
            }

        } else if (requestCode == InputImageHelper.PICTAKEPHOTO) {
            val picUri: Uri? = data?.data
            if (picUri != null) {
                saveCropImage(picUri)
            }

        }

    }

    private fun saveCropImage(picUri: Uri) {
        try {
            //3.获取图片 适配 拍照返回的 剪切图片返回的
            val srcBitMap = BitmapFileUtil.getBitmapFormUri(mContext, picUri)
            //强制压缩图片质量
            val resultBitMap = BitmapFileUtil.saveBitmap(srcBitMap, 90)

            //4.保存到本地
            val filePath =
                FileUtils.getTempImageStorageDirectory() + System.currentTimeMillis() + ".png"
            val cropImageFile =
                BitmapFileUtil.compressBmpToFile(90, resultBitMap, filePath)

            inputImgFile(cropImageFile)
        } catch (e: Exception) {
            // Any failure in reading, compressing or writing shows the storage-permission dialog.
            inputImageHelper.showNoPermissionsDialog("当前功能存储权限，请手动开启")
        }
    }

    //上传相机返回文件格式
    private fun inputImgFile(file: File) {
        Log.i("aaaaaaaaaaaaa","inputImgFile: $upType")
        // 0 targets the institution licence; any other value targets the business licence.
        if(upType == 0){
            Log.i("aaaaaaaaaaaaa","inputImgFile0000: $upType")
            uploadInstitution(file)
        }else{
            Log.i("aaaaaaaaaaaaa","inputImgFile1111: $upType")
            uploadBusiness(file)
        }
    }



    override fun initListeners() {
        // The title bar's back icon uses the same exit path as the hardware back key.
        findViewById<MyTitleView>(R.id.myTitleView).getIvBack().setOnClickListener {
            finishActivity()
        }
        findViewById<TextView>(R.id.tvKefu).setOnClickListener {
            // Opens customer service through the helper with the fixed arguments shown.
            CustomerServiceHelper(mContext).gotoCustomerService(4,"")
        }
    }

    /**
     * Finishes the activity and hides the soft keyboard.
     */
    private fun finishActivity(){
        finish()
        hideSoftInputView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed here, so the base class never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    companion object {
        /**
         * Starts the screen with no extras; all form data comes from the view model's status call.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, AuthActivity::class.java)
            context.startActivity(intent)
        }
    }



}
