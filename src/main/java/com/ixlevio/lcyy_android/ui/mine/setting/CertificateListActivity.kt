/*
 * Shows the company qualification documents as a list of images. initView attaches the adapter to
 * the RecyclerView and then fills it from the list held by HomeConfigUtils. The adapter loads each
 * item's path into an image view through GlideUtils.
 */
package com.ixlevio.lcyy_android.ui.mine.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.R as CoreR
import com.example.module_core.constant.CompanyQualificationDocuments
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.common.base.NewBaseActivity
import com.ixlevio.common.utils.GlideUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.databinding.ActivityCertificateBinding
import com.ixlevio.lcyy_android.extension.setOnClickFastListener

class CertificateListActivity: NewBaseActivity<ActivityCertificateBinding>(){

    /**
     * The item layout comes from this app's resources, but the image view id comes from
     * module_core's resources, so item_certificate has to contain a view carrying that core id.
     */
    private val mAdapter = object : BaseQuickAdapter<CompanyQualificationDocuments, BaseViewHolder>(R.layout.item_certificate) {
        override fun convert(holder: BaseViewHolder, item: CompanyQualificationDocuments) {
            GlideUtils.loadImage(mContext, item.path, holder.getView<ImageView>(CoreR.id.ivImage))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerView.adapter = mAdapter
        // The list is read only once, when the view is set up, so later config changes appear only
        // after the screen is created again.
        val list = HomeConfigUtils.getInstance().companyQualificationDocuments
        mAdapter.setList(list)
    }

    override fun initListeners() {
        mBinding.myTitleView.ivBack.setOnClickFastListener { finish() }
    }

    override fun initData(isLoadShow: Boolean) {

    }

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CertificateListActivity::class.java))
        }
    }
}
