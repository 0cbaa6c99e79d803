package com.ixlevio.lcyy_android.ui.main.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSONObject
import com.example.module_core.bean.HomeConfigBean
import com.example.module_core.constant.HomeConfigUtils
import com.example.module_core.utils.LocationUtils
import com.example.module_core.utils.UserUtils
import com.ixlevio.common.base.BaseResult
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.http.repository.OrderRepository
import com.ixlevio.lcyy_android.http.repository.PersonRepository
import com.ixlevio.lcyy_android.ui.main.bean.UpdateBean
import com.ixlevio.lcyy_android.ui.main.mine.adapter.MineMenuBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.MineBannerBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.MyLastOrderBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.OrderBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserAccountBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.UserSubAccountBean
import com.ixlevio.lcyy_android.ui.main.mine.bean.YqxGameDrawBean
import com.ixlevio.lcyy_android.ui.mine.person_center.bean.CenterUserBean
import com.ixlevio.lcyy_android.view.dialog.bean.SubAccountBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The mine tab's state and server calls: the user centre and qualification status, balance and
 * member level, coupons held, banners and menu icons, order counts and the last order, the
 * lottery, sub-account switching and the update check.
 */
class MainMineViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }
    private val personRepository: PersonRepository by lazy { InjectorUtil.getPersonRepository() }
    private val orderRepository: OrderRepository by lazy { InjectorUtil.getOrderRepository() }

    /** The city the tab was loaded for. */
    val cityStr = MutableLiveData<String>(LocationUtils.locationName)

    /** Whether the user may switch to a sub-account (shows the switch icon). */
    val switchSubAccount = MutableLiveData(false)

    /** Whether a changed clinic or user name is waiting for review. */
    val mClinicNameExamine = MutableLiveData(false)

    /** Whether the 力齐币 entry is shown (home config switch). */
    val mlichiCoinSwitch = MutableLiveData(HomeConfigUtils.getInstance().ixlevioCoinSwitch())

    /** The menu icons the server configured; empty until the first answer. */
    val menuList = ArrayList<MineMenuBean>()

    private val couponTotal = MutableLiveData<String>()

    /** How many usable coupons the user holds, as text; filled by [getCouponList]. */
    fun getCouponTotal(): MutableLiveData<String> = couponTotal

    /** The sub-account the user can switch to; each read asks the server again. */
    val userSubAccount: MutableLiveData<SubAccountBean>
        get() {
            val data = MutableLiveData<SubAccountBean>()
            launchOnlyresult({ personRepository.getUserSubAccount(HashMap()) }, { data.value = it })
            return data
        }

    /** Counts the user's usable coupons into [getCouponTotal]. */
    fun getCouponList() {
        val map = JSONObject()
        map["status"] = 1
        val requestBody: RequestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), map.toString()
        )
        launchOnlyresult({ personRepository.getCouponList(requestBody) }, {
            couponTotal.value = (it?.date?.body?.records?.size ?: 0).toString()
        }, isShowDialog = false)
    }

    fun centerGetUser(): MutableLiveData<CenterUserBean> {
        val data = MutableLiveData<CenterUserBean>()
        launchOnlyresult({ personRepository.centerGetUser(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The user's qualification status. */
    fun getUserAuthStatus(): MutableLiveData<CenterUserBean> {
        val data = MutableLiveData<CenterUserBean>()
        launchOnlyresult({ personRepository.auth(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** Balance, points and member level. */
    fun getUserAccount(): MutableLiveData<UserAccountBean> {
        val data = MutableLiveData<UserAccountBean>()
        launchOnlyresult({ personRepository.getUserAccount(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** Marks the member-level pop-up as shown. */
    fun setPopUp() {
        launchOnlyresult({ personRepository.setPopUp(HashMap()) }, { }, { }, isShowDialog = false)
    }

    fun mineBanner(): MutableLiveData<MineBannerBean> {
        val data = MutableLiveData<MineBannerBean>()
        launchOnlyresult({ homeRepository.mineBanner(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The count of unread promotion-activity notices, as text ("0" when none). */
    fun popularizeActivityRedDot(): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        launchOnlyresult({ homeRepository.popularizeActivityRedDot(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun userCenterIcoList(): MutableLiveData<ArrayList<MineMenuBean>> {
        val data = MutableLiveData<ArrayList<MineMenuBean>>()
        launchOnlyresult({ personRepository.userCenterIcoList(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The order counts per state (first page of all orders). */
    fun getOrderList(): MutableLiveData<OrderBean> {
        val data = MutableLiveData<OrderBean>()
        val map = HashMap<String, Any?>()
        map["page"] = 1
        map["pageSize"] = 1
        launchOnlyresult({ orderRepository.getOrderList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun getMyLastOrder(): MutableLiveData<MyLastOrderBean> {
        val data = MutableLiveData<MyLastOrderBean>()
        launchOnlyresult({ orderRepository.getMyLastOrder(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** The lottery chances of the user. */
    fun yqxGameDraw(): MutableLiveData<YqxGameDrawBean> {
        val data = MutableLiveData<YqxGameDrawBean>()
        launchOnlyresult({ personRepository.yqxGameDraw(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun switchUserSubAccount(switchUserId: String?): MutableLiveData<UserSubAccountBean> {
        val data = MutableLiveData<UserSubAccountBean>()
        val map = HashMap<String, Any?>()
        map["switchUserId"] = switchUserId
        map["userId"] = UserUtils.getInstance().getToken()
        launchOnlyresult({ personRepository.switchUserSubAccount(map) }, { data.value = it })
        return data
    }

    /** The home config, whole, so the screen can store its body. */
    fun getHomeConfig(): MutableLiveData<BaseResult<HomeConfigBean>> {
        val data = MutableLiveData<BaseResult<HomeConfigBean>>()
        launchGo({ data.value = homeRepository.getHomeConfig(HashMap()) }, { }, isShowDialog = false)
        return data
    }

    /** The latest release, for the update mark. */
    fun appUpdateForSetting(): MutableLiveData<UpdateBean> {
        val data = MutableLiveData<UpdateBean>()
        launchOnlyresult({ homeRepository.appUpdateForSetting(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }
}
