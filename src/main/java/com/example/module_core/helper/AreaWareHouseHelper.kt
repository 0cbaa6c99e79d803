/*
 * Holds the current area warehouse in process-wide state and publishes its name through LiveData
 * for observers. The request interceptor reads the warehouse code from here on every call.
 */
package com.example.module_core.helper

import androidx.lifecycle.MutableLiveData

import com.ixlevio.lcyy_android.ui.main.bean.AreaWarehouse

object AreaWareHouseHelper {

    var areaWareHouseName = MutableLiveData<String>()
    private var areaWareHouse: AreaWarehouse? = null
    /**
     * When nothing has been set, this returns a fresh empty AreaWarehouse without storing it, so
     * callers never get null.
     */
    fun getAreaWareHouseStr(): AreaWarehouse {
        val areaWareHouse = areaWareHouse
        return if(areaWareHouse==null){
            AreaWarehouse(false,"","")
        }else{
            areaWareHouse
        }
    }

    fun setAreaWareHouseStr(str: AreaWarehouse?) {
        if(str==null){
            areaWareHouse = AreaWarehouse(false,"","")
        }else{
            areaWareHouse = str
        }
        areaWareHouseName.value = str?.warehouseName ?: ""
    }


    fun setAreaWareHouseStr(userDefaultWarehouse: String?, userDefaultWarehouseName: String?) {
        areaWareHouse = AreaWarehouse(false,userDefaultWarehouse?:"",userDefaultWarehouseName?:"")
        areaWareHouseName.value = userDefaultWarehouseName ?: ""
    }

}
