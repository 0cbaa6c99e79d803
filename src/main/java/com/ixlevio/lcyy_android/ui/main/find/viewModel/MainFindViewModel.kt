package com.ixlevio.lcyy_android.ui.main.find.viewModel

import androidx.lifecycle.MutableLiveData
import com.example.module_core.utils.LocationUtils
import com.ixlevio.common.base.BaseViewModel
import com.ixlevio.lcyy_android.http.repository.GoodsRepository
import com.ixlevio.lcyy_android.http.repository.HomeRepository
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.find.bean.FindBannerBean
import com.ixlevio.lcyy_android.ui.goods.bean.SearchCheckBean
import com.ixlevio.lcyy_android.ui.main.bean.DailyNewsBean
import com.ixlevio.lcyy_android.ui.main.bean.FindDiamondMenuBean
import com.ixlevio.lcyy_android.ui.main.bean.FindLiveBean
import com.ixlevio.lcyy_android.ui.main.bean.HomeFindVideoBean
import com.ixlevio.lcyy_android.ui.main.bean.LiveInfoBean

/**
 * The find tab's state and server calls: banners, girdle banners, the diamond menu, daily news,
 * the video feed, live courses (on air and played back) and the search-word check. Each call
 * returns a LiveData that the answer fills.
 */
class MainFindViewModel : BaseViewModel() {

    private val homeRepository: HomeRepository by lazy { InjectorUtil.getHomeRepository() }
    private val goodsRepository: GoodsRepository by lazy { InjectorUtil.getGoodsRepository() }

    /** The city the tab was loaded for. */
    val cityStr = MutableLiveData<String>(LocationUtils.locationName)

    fun findBanner(): MutableLiveData<ArrayList<FindBannerBean>> {
        val data = MutableLiveData<ArrayList<FindBannerBean>>()
        launchOnlyresult({ homeRepository.findBanner(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun girdleHome(): MutableLiveData<ArrayList<FindBannerBean>> {
        val data = MutableLiveData<ArrayList<FindBannerBean>>()
        launchOnlyresult({ homeRepository.girdleHome(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun findDiamondHome(): MutableLiveData<FindDiamondMenuBean> {
        val data = MutableLiveData<FindDiamondMenuBean>()
        launchOnlyresult({ homeRepository.findDiamondHome(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    fun dailyNewsHome(): MutableLiveData<ArrayList<DailyNewsBean>> {
        val data = MutableLiveData<ArrayList<DailyNewsBean>>()
        launchOnlyresult({ homeRepository.dailyNewsHome(HashMap()) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** One page of the video feed (pages count from 0). */
    fun videoHomePage(page: Int): MutableLiveData<HomeFindVideoBean> {
        val data = MutableLiveData<HomeFindVideoBean>()
        val map = HashMap<String, Any?>()
        map["page"] = page
        map["pageSize"] = 10
        launchOnlyresult({ homeRepository.videoHomePage(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    private fun liveList(status: Int): MutableLiveData<ArrayList<FindLiveBean>> {
        val data = MutableLiveData<ArrayList<FindLiveBean>>()
        val map = HashMap<String, Any?>()
        map["status"] = status
        launchOnlyresult({ homeRepository.liveList(map) }, { data.value = it }, isShowDialog = false)
        return data
    }

    /** Live courses on air or about to start. */
    fun liveList(): MutableLiveData<ArrayList<FindLiveBean>> = liveList(1)

    /** Live courses that can be played back. */
    fun liveListHis(): MutableLiveData<ArrayList<FindLiveBean>> = liveList(2)

    /** The address of a live course: type 1 the live room, 2 the playback. */
    fun getLiveInfo(courseId: String?, type: Int): MutableLiveData<LiveInfoBean> {
        val data = MutableLiveData<LiveInfoBean>()
        val map = HashMap<String, Any?>()
        map["courseId"] = courseId
        map["type"] = type
        launchOnlyresult({ homeRepository.getLiveInfo(map) }, { data.value = it })
        return data
    }

    fun searchCheck(search: String): MutableLiveData<SearchCheckBean> {
        val data = MutableLiveData<SearchCheckBean>()
        val map = HashMap<String, Any?>()
        map["search"] = search
        launchOnlyresult({ goodsRepository.searchCheck(map) }, { data.value = it }, isShowDialog = false)
        return data
    }
}
