/*
 * Gets one location fix from the AMap client, stores its coordinates and address in
 * LocationBeanUtils, MyApp and shared preferences, and maps the province to one of three region
 * codes saved under "spf_location". location() creates a new client whose listener passes a good
 * fix to locationSuccess, which then calls the CallBack and the city lambda. release() shuts the
 * client down after a fix or on the tenth callback. The region code is worked out only while none
 * is stored, and the companion getters read the stored code again on each access. After
 * setTimeOut(true), later fixes change nothing.
 */
package com.example.module_core.utils

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.LogUtils
import com.example.module_core.app.MyApp
import com.example.module_core.bean.LocationCityBean
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Holds at most one AMap client at a time. Each instance keeps its own listeners and callback
 * count, while the region code is shared by all of them through preferences.
 */
class LocationUtils(var mContext: Context) {

    var listener: CallBack? = null
    private var isTimeOut = false

    /** Called with the province, the city and the region code (SH, BJ or GZ) on each accepted fix. */
    private var cityListener: ((province: String, city: String, code: String) -> Unit)? = null


    private var mLocationClient: AMapLocationClient? = null

    /**
     * Destroys any earlier client first, so only one listener reports, and starts the count again
     * at zero.
     */
    fun location() {
        mLocationClient?.onDestroy()
        count = 0
        mLocationClient = AMapLocationClient(MyApp.getInstance())
        // count is checked after incrementing, so the tenth callback in this session stops the
        // client and is not processed.
        mLocationClient!!.setLocationListener { aMapLocation ->
            count++
            if (count == 10) {
                release()
                return@setLocationListener
            }
            LogUtils.i(TAG, aMapLocation)
            if (aMapLocation != null) {
                // Only errorCode 0 counts as a fix. Any other code, or a null location, goes to
                // locationError.
                if (aMapLocation.errorCode == 0) {
                    val latitude = aMapLocation.latitude//获取纬度
                    val longitude = aMapLocation.longitude//获取经度
                    val province = aMapLocation.province
                    val city = aMapLocation.city
                    val country = aMapLocation.getDistrict()
                    val address = aMapLocation.address
                    locationSuccess(latitude, longitude, province, city, country, address)
                    // locationSuccess has already released the client. release() uses null-checked
                    // calls and clears the field, so this second call does nothing.
                    release()
                } else {
                    locationError()
                }
            } else {
                locationError()
            }
        }
        // The listener is attached before the client starts, so the first result reaches it.
        mLocationClient?.startLocation()
    }

    fun locationSuccess(
        latitude: Double,
        longitude: Double,
        province: String,
        city: String?,
        country: String?,
        address: String?
    ) {
        // Returns before anything is stored. The listener in location() still calls release()
        // afterwards.
        if (isTimeOut) {
            return
        }
        LogUtils.i(
                TAG,
                "latitude->" + latitude + "   longitude->" + longitude + "  province->" + province + "  city->" + city + "  country->" + country + " "
        )
        LocationBeanUtils.longitude = longitude
        LocationBeanUtils.latitude = latitude
        LocationBeanUtils.province = province
        // A null city is stored as the province. For example, with a province of "P" and no city,
        // city becomes "P".
        LocationBeanUtils.city = city ?: province
        LocationBeanUtils.country = country
        LogUtils.i(TAG, "当前城市", location)
        // A region is chosen only while no code is stored. On the first fix this stores a code,
        // clears beforeLocation, calls locationSuccess on the CallBack and posts
        // "change_base_url". A code that is already stored is never worked out again here.
        if ("" == location) {
            LogUtils.i(TAG, "无定位")
            setLocation(province)
            beforeLocation = ""
            listener?.locationSuccess()
            LiveEventBus.get<String>("change_base_url").post("")
        }
        // Prefers the full address. Without one it joins province and city with no separator, so
        // "P" and "C" give "PC".
        MyApp.getInstance().setPROVINCE_CITY(address ?: (province + city))
        MyApp.getInstance().setLOCATION_LAT(latitude.toString())
        MyApp.getInstance().setLOCATION_LNG(longitude.toString())
        AsShardPreUtils.getInstant().setStrPreference("as+province_city", address ?: (province + city))
        AsShardPreUtils.getInstant().setStrPreference("as_deviceLat", latitude.toString())
        AsShardPreUtils.getInstant().setStrPreference("as_deviceLng", longitude.toString())
        listener?.location()
        // The code comes from locationSx, which reads either the code just stored above or the one
        // kept from earlier.
        cityListener?.invoke(province, LocationBeanUtils.city ?: province, locationSx)
        release()
    }

    interface CallBack {
        fun location()

        fun locationSuccess()
    }

    /**
     * Stops and then destroys the client and sets the field to null. A later location() builds a
     * new client, and further release() calls do nothing.
     */
    fun release() {
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    /**
     * CallBack form. The lambda overload sets a separate field, and both run on each fix when both
     * are set.
     */
    fun setCallBack(listener: CallBack?) {
        this.listener = listener
    }

    fun setCallBack(cityListener: (province: String, city: String, code: String) -> Unit) {
        this.cityListener = cityListener
    }

    /** Once set, later fixes are ignored. */
    fun setTimeOut(timeOut: Boolean) {
        isTimeOut = timeOut
    }

    /**
     * location() resets this, so it counts callbacks in the current session only.
     */
    var count: Int = 0

    private fun locationError() {

    }

    companion object {

        private const val TAG = "LocationUtils"
        const val LOCATION_SHANGHAI = "SH"
        const val LOCATION_BEIJING = "BJ"
        const val LOCATION_GUANGZHOU = "GZ"


        /**
         * Read from preferences on every access. It is empty until setLocation has stored a code.
         */
        val location: String
            get() = AsShardPreUtils.getInstant().getStrPreferenceByParamName("spf_location")

        /**
         * Takes the province table from the bean "AS_LOCATION_BEAN" when one is stored, or else
         * from the built-in JSON. The BJ list is checked before the GZ list, so a province that
         * matches both gets BJ. A match is a substring test: the province contains a listed name,
         * or the literal code.
         */
        fun setLocation(province: String) {
            val locationCityBean: LocationCityBean

            val obj = AsShardPreUtils.getInstant().getBean("AS_LOCATION_BEAN")
            LogUtils.i("hththt", "obj->$obj")
            locationCityBean = if (obj != null) {
                obj as LocationCityBean
            } else {
                val locationCity = "{\"GZ\":[\"广东\",\"云南\",\"贵州\",\"广西\",\"海南\",\"重庆\"],\"BJ\":[\"北京\",\"天津\",\"河北\",\"甘肃\",\"黑龙江\",\"辽宁\",\"内蒙古\",\"吉林\",\"宁夏\",\"青海\",\"新疆\",\"山西\"]}"
                Gson().fromJson(locationCity, LocationCityBean::class.java)
            }
            LogUtils.i("hththt", "locationCityBean->$locationCityBean")
            for (bj in locationCityBean.BJ) {
                if (province.contains(bj) || province.contains(LOCATION_BEIJING)) {
                    AsShardPreUtils.getInstant().setStrPreference("spf_location", LOCATION_BEIJING)
                    return
                }
            }
            for (gz in locationCityBean.GZ) {
                if (province.contains(gz) || province.contains(LOCATION_GUANGZHOU)) {
                    AsShardPreUtils.getInstant().setStrPreference("spf_location", LOCATION_GUANGZHOU)
                    return
                }
            }
            // Any province not listed for BJ or GZ falls back to SH
            AsShardPreUtils.getInstant().setStrPreference("spf_location", LOCATION_SHANGHAI)
        }

        /**
         * Any code other than BJ or GZ, including an empty one, gives the Shanghai name.
         */
        val locationName: String
            get() = if (location == LOCATION_BEIJING) {
                "北京"
            } else if (location == LOCATION_GUANGZHOU) {
                "广州"
            } else
                "上海"

        /**
         * Turns the stored value into one of the three codes. An empty value gives SH.
         */
        val locationSx: String
            get() = if (location == LOCATION_BEIJING) {
                LOCATION_BEIJING
            } else if (location == LOCATION_GUANGZHOU)
                LOCATION_GUANGZHOU
            else
                LOCATION_SHANGHAI

        /**
         * Compares the raw stored value, so this is false while nothing is stored, even though
         * locationSx reports SH then.
         */
        fun nowIsSH(): Boolean = LOCATION_SHANGHAI == location

        fun nowIsBJ(): Boolean = LOCATION_BEIJING == location

        fun nowIsGZ(): Boolean = LOCATION_GUANGZHOU == location

        /**
         * Backed by "before_location". locationSuccess sets it to "" when it first chooses a
         * region.
         */
        var beforeLocation: String?
            get() = AsShardPreUtils.getInstant().getStrPreferenceByParamName("before_location")
            set(before) {
                AsShardPreUtils.getInstant().setStrPreference("before_location", before)
            }
    }


}
