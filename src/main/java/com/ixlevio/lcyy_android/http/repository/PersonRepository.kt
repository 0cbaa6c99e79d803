/*
 * Covers the personal-center server calls: user profile and account, addresses and region lists,
 * footprints, invoice and record sending settings, sub-accounts, image uploads, maintenance orders
 * and a few more. Each suspend method passes its map, RequestBody or multipart part through
 * unchanged and returns the service's BaseResult. Nothing is checked or converted here, so
 * failures and empty data reach the view model as received. The only state is the lazily created
 * service, which all methods share.
 */
package com.ixlevio.lcyy_android.http.repository

import com.example.module_core.http.RetrofitClient
import com.ixlevio.common.base.BaseModel
import com.ixlevio.common.base.BaseResult
import com.ixlevio.lcyy_android.http.ApiService
import com.ixlevio.lcyy_android.ui.login.bean.AddressBean
import com.ixlevio.lcyy_android.ui.main.mine.adapter.MineMenuBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserAccountBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserSubAccountBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.YqxGameDrawBean
import com.ixlevio.lcyy_android.ui.main.type.bean.BrandBean
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenancePreViewBean
import com.ixlevio.lcyy_android.ui.maintenance.bean.MaintenanceProductBean
import com.ixlevio.lcyy_android.ui.mine.footprint.bean.FootPrintBean
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.ui.mine.send_document.bean.SendRecordGetInfoBean
import com.ixlevio.lcyy_android.ui.order.bean.AddressListBean
import com.ixlevio.lcyy_android.ui.order.bean.NewCouponListBean
import com.ixlevio.lcyy_android.ui.web.bean.UploadImageBean
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean
import java.util.ArrayList
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Forwards the view models' person calls to the shop server (ApiService); each method is
 * named after its ApiService call.
 */
class PersonRepository : BaseModel() {

    /**
     * The service is created on first use from RetrofitClient and is a separate ApiService object
     * from the ones the other repositories hold.
     */
    private val mService: ApiService by lazy {
        RetrofitClient.getInstance().create(ApiService::class.java)
    }

    /**
     * Returns ArrayList<AddressListBean> from ApiService.addressList. That is a different call
     * from OrderRepository.getAddressList, which uses the same bean.
     */
    suspend fun addressList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<AddressListBean>> = mService.addressList(sendCodeMap)
    /**
     * centerGetUser and auth both answer with a CenterUserBean.
     */
    suspend fun centerGetUser(sendCodeMap: Map<String, Any?>): BaseResult<CenterUserBean> = mService.centerGetUser(sendCodeMap)
    suspend fun centerUpdateUser(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.centerUpdateUser(sendCodeMap)
    suspend fun deleteAddress(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.deleteAddress(sendCodeMap)
    suspend fun editAddress(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.editAddress(sendCodeMap)
    suspend fun footprintPage(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<FootPrintBean>> = mService.footprintPage(sendCodeMap)
    suspend fun footprintRemove(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.footprintRemove(sendCodeMap)
    suspend fun passwordReset(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.passwordReset(sendCodeMap)
    /**
     * The sendInvoice calls and the sendRecord calls below form two parallel groups. In each
     * group, GetInfo and UpdateAutoSend answer with a SendRecordGetInfoBean, while the resend and
     * download-certificate calls return untyped data.
     */
    suspend fun sendInvoiceDownloadCertificate(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.sendInvoiceDownloadCertificate(sendCodeMap)
    suspend fun sendInvoiceGetInfo(sendCodeMap: Map<String, Any?>): BaseResult<SendRecordGetInfoBean> = mService.sendInvoiceGetInfo(sendCodeMap)
    suspend fun sendInvoiceUpdateAutoSend(sendCodeMap: Map<String, Any?>): BaseResult<SendRecordGetInfoBean> = mService.sendInvoiceUpdateAutoSend(sendCodeMap)
    suspend fun sendInvoiceUpdateResend(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.sendInvoiceUpdateResend(sendCodeMap)
    suspend fun sendRecordGetInfo(sendCodeMap: Map<String, Any?>): BaseResult<SendRecordGetInfoBean> = mService.sendRecordGetInfo(sendCodeMap)
    suspend fun sendRecordUpdateAutoSend(sendCodeMap: Map<String, Any?>): BaseResult<SendRecordGetInfoBean> = mService.sendRecordUpdateAutoSend(sendCodeMap)
    suspend fun sendRecordUpdateResend(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.sendRecordUpdateResend(sendCodeMap)
    suspend fun updateEmail(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.updateEmail(sendCodeMap)
    suspend fun updateInvoiceEmail(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.updateInvoiceEmail(sendCodeMap)
    suspend fun getPreView(sendCodeMap: Map<String, Any?>): BaseResult<MaintenancePreViewBean> = mService.getPreView(sendCodeMap)
    /**
     * Reading the sub-account answers with a SubAccountBean, while switchUserSubAccount answers
     * with a UserSubAccountBean.
     */
    suspend fun getUserSubAccount(sendCodeMap: Map<String, Any?>): BaseResult<SubAccountBean> = mService.getUserSubAccount(sendCodeMap)
    suspend fun cancelAccount(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.cancelAccount(sendCodeMap)
    /**
     * The province, city and county lookups all answer with a list of AddressBean.
     */
    suspend fun getAllProvince(sendCodeMap: Map<String, Any?>): BaseResult<List<AddressBean>> = mService.getAllProvince(sendCodeMap)
    suspend fun getBrandLetters(sendCodeMap: Map<String, Any?>): BaseResult<BrandBean> = mService.getBrandLetters(sendCodeMap)
    suspend fun getBrandTypeProducts(sendCodeMap: Map<String, Any?>): BaseResult<MaintenanceProductBean> = mService.getBrandTypeProducts(sendCodeMap)
    suspend fun getCityInfo(sendCodeMap: Map<String, Any?>): BaseResult<List<AddressBean>> = mService.getCityInfo(sendCodeMap)
    suspend fun getCountyInfo(sendCodeMap: Map<String, Any?>): BaseResult<List<AddressBean>> = mService.getCountyInfo(sendCodeMap)
    /**
     * Besides getCouponList, this is the only method here that takes a RequestBody, so the caller
     * must serialize the order itself.
     */
    suspend fun maintainModuleSubmitOrder(route: RequestBody): BaseResult<Any> = mService.maintainModuleSubmitOrder(route)
    /**
     * uploadImg and uploadImgNew send the same kind of multipart part. uploadImg answers with a
     * String, uploadImgNew with an UploadImageBean.
     */
    suspend fun uploadImg(body: MultipartBody.Part): BaseResult<String> = mService.uploadImg(body)
    suspend fun auth(sendCodeMap: Map<String, Any?>): BaseResult<CenterUserBean> = mService.auth(sendCodeMap)
    /**
     * This is the same ApiService call as OrderRepository.getCouponList.
     */
    suspend fun getCouponList(route: RequestBody): BaseResult<NewCouponListBean> = mService.getCouponList(route)
    suspend fun getUserAccount(sendCodeMap: Map<String, Any?>): BaseResult<UserAccountBean> = mService.getUserAccount(sendCodeMap)
    suspend fun setPopUp(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.setPopUp(sendCodeMap)
    suspend fun switchUserSubAccount(sendCodeMap: Map<String, Any?>): BaseResult<UserSubAccountBean> = mService.switchUserSubAccount(sendCodeMap)
    suspend fun userCenterIcoList(sendCodeMap: Map<String, Any?>): BaseResult<ArrayList<MineMenuBean>> = mService.userCenterIcoList(sendCodeMap)
    suspend fun yqxGameDraw(sendCodeMap: Map<String, Any?>): BaseResult<YqxGameDrawBean> = mService.yqxGameDraw(sendCodeMap)
    suspend fun uploadImgNew(body: MultipartBody.Part): BaseResult<UploadImageBean> = mService.uploadImgNew(body)
    /**
     * This is the record-side counterpart of sendInvoiceDownloadCertificate and also returns
     * untyped data.
     */
    suspend fun sendRecordDownloadCertificate(sendCodeMap: Map<String, Any?>): BaseResult<Any> = mService.sendRecordDownloadCertificate(sendCodeMap)
}
