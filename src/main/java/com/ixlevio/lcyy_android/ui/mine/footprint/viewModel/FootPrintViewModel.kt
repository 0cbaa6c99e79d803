/*
 * Loads the user's browsing footprint a page at a time and removes entries from it. Each method
 * builds a request map from the value returned by getToken, "channel" and "browseType", and hands
 * the repository call to launchOnlyresult. The result goes into a new LiveData that the method
 * returns at once and fills when the call completes. Paging depends on lastId, which is only added
 * to the request when it is non-empty.
 */
package com.ixlevio.lcyy_android.ui.mine.footprint.viewModel

import androidx.lifecycle.MutableLiveData

import com.example.module_core.utils.UserUtils
import com.ixlevio.lcyy_android.http.repository.InjectorUtil
import com.ixlevio.lcyy_android.ui.mine.footprint.bean.FootPrintBean
import com.ixlevio.lcyy_android.viewModel.BaseGoodsViewModel

class FootPrintViewModel : BaseGoodsViewModel() {
    val isEdit = MutableLiveData(false)
    /**
     * Starts as the empty string, so the first page request leaves "lastId" out; nothing in this
     * class changes it.
     */
    val lastId = MutableLiveData<String>("")
    private val personRepository by lazy { InjectorUtil.getPersonRepository() }

    /**
     * Every call makes its own LiveData, so observers of an earlier call never see later pages.
     */
    fun footprintPage(): MutableLiveData<ArrayList<FootPrintBean>>{
        val regList = MutableLiveData<ArrayList<FootPrintBean>>()

        val paramsMap : HashMap<String,Any?> = hashMapOf()
        paramsMap["userId"] = UserUtils.getInstance().getToken()
        paramsMap["channel"] = "app"
        paramsMap["browseType"] = 1
        paramsMap["count"] = 10
        // The non-null assertions rely on lastId never being set to null.
        if (lastId.value!!.isNotEmpty()) {
            paramsMap["lastId"] = lastId.value!!
        }
        launchOnlyresult(
            {
                personRepository.footprintPage(paramsMap)
            },
            {
                regList.value =  it
            }
        )
        return regList
    }

    /**
     * The ids string is sent to the repository exactly as given, with no splitting or checking.
     */
    fun footprintRemove(ids: String): MutableLiveData<Any>{
        val regList = MutableLiveData<Any>()

        val paramsMap : HashMap<String,Any?> = hashMapOf()
        paramsMap["userId"] = UserUtils.getInstance().getToken()
        paramsMap["ids"] = ids
        paramsMap["browseType"] = 1
        launchOnlyresult(
            {
                personRepository.footprintRemove(paramsMap)
            },
            {
                regList.value =  it
            }
        )
        return regList
    }
}
