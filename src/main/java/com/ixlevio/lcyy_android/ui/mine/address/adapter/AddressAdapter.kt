/*
 * Binds each AddressListBean to one item_address row, showing recipient and phone, region, detail
 * address and a default badge. Rows with licenseAddr == 1 are license mailing addresses: they show
 * a license icon and hide the default badge and the more button, and in choice mode they also show
 * a tip taken from the home config. When medicineAuditStatus is 2, every row hides its more
 * button. If hasLicensedAddr is also true, rows that are not license addresses are greyed and made
 * unclickable. setHasLicensedAddress changes that flag and rebinds all rows.
 */
package com.ixlevio.lcyy_android.ui.mine.address.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_core.constant.HomeConfigUtils
import com.ixlevio.lcyy_android.R
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean

class AddressAdapter(
    private var isChoice: Boolean = false,//是否列表选择
    private var medicineAuditStatus: Int = 0,//1审核通过 2审核不通过
    private var hasLicensedAddr: Boolean = false,
) : BaseQuickAdapter<AddressListBean, BaseViewHolder>(R.layout.item_address) {
    override fun convert(holder: BaseViewHolder, item: AddressListBean) {
        // Recipient and phone are joined by four spaces; the default badge is hidden only when
        // isDefault is 0, so any other value shows it.
        holder.setText(R.id.tvrRecPerson, "${item.recPerson}    ${item.telephone}")
            .setGone(R.id.tvDefault, item.isDefault == 0)
            .setText(R.id.tvAddressTitle, "${item.address?.province}${item.address?.city}${item.address?.county}")
            .setText(R.id.tvDetAddressTitle, item.addr)
        if (item?.licenseAddr == 1){//许可证邮寄地址
            if (isChoice) {
                holder.setText(
                    R.id.tvLicenseAddrTip,
                    HomeConfigUtils.getInstance().homeConfigBean?.SUBMIT_ORDER_PAGE_AUTH_ADDRESS_DESC
                ).setVisible(R.id.tvLicenseAddrTip,true)
            }
            holder.setVisible(R.id.ivLicense, true)
            // A license row hides the default badge even when isDefault is nonzero, overriding the
            // earlier setGone.
            holder.setGone(R.id.tvDefault, true)
        } else {
            holder.setGone(R.id.tvLicenseAddrTip, true)
            holder.setGone(R.id.ivLicense, true)
        }
        // ivMore is made visible for every row first, so a recycled holder that was hidden for a
        // license row shows it again before the checks below hide it.
        holder.setVisible(R.id.ivMore, true)
        //许可证地址不展示更多
        if (item?.licenseAddr == 1){
            holder.setGone(R.id.ivMore, true)
        }
        //未通过
        if (medicineAuditStatus == 2) {
            holder.setGone(R.id.ivMore, true)
            holder.getView<View>(R.id.overlay)
            // With hasLicensedAddr true, a row with licenseAddr 0 turns grey and unclickable,
            // while a row with licenseAddr 1 keeps normal colours and stays clickable; with
            // hasLicensedAddr false, every row is normal and clickable.
            if (hasLicensedAddr &&item.licenseAddr!=1){
                //设置为灰色
                holder.setTextColor(R.id.tvAddressTitle, ContextCompat.getColor(context, R.color.color_CDCDCD))
                holder.setTextColor(R.id.tvDetAddressTitle, ContextCompat.getColor(context, R.color.color_CDCDCD))
                holder.setTextColor(R.id.tvrRecPerson, ContextCompat.getColor(context, R.color.color_CDCDCD))
            }else{
                //设置为正常
                holder.setTextColor(R.id.tvAddressTitle, ContextCompat.getColor(context, R.color.color_666666))
                holder.setTextColor(R.id.tvDetAddressTitle, ContextCompat.getColor(context, R.color.color_333333))
                holder.setTextColor(R.id.tvrRecPerson, ContextCompat.getColor(context, R.color.color_666666))
            }
            //item.licenseAddr == 1的时候可点击，置灰的时候不可点击
            holder.itemView.isClickable = !hasLicensedAddr || item.licenseAddr == 1
        }
    }
    /**
     * The flag is read only inside the medicineAuditStatus == 2 branch, so changing it has a
     * visible effect only in that state; notifyDataSetChanged rebinds every row.
     */
    fun setHasLicensedAddress(hasLicense:Boolean){
        this.hasLicensedAddr = hasLicense
        notifyDataSetChanged()
    }
}
