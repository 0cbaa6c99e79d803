package com.example.module_core.app;

import android.os.Handler;
import android.os.Looper;

import com.ixlevio.common.base.BaseApplication;
import com.ixlevio.lcyy_android.helper.QiYuHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The application class: the process-wide instance, a main-thread handler, and state shared by
 * screens for the life of the process (the located province/city and coordinates sent to the log
 * host, the update a user was told of, the SKUs already reminded about in the cart).
 */
public class MyApp extends BaseApplication {

    public static MyApp instance;
    public static Handler handler;

    public String PROVINCE_CITY = "";
    public String LOCATION_LAT = "";
    public String LOCATION_LNG = "";

    public boolean isUseUpdate = false;
    public String updateVersionName = "";
    public List<String> remindedList = new ArrayList<>();

    public static MyApp getInstance() {
        return instance;
    }

    public static Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        QiYuHelper.INSTANCE.initQiYu();
    }

    public void setPROVINCE_CITY(String provinceCity) {
        PROVINCE_CITY = provinceCity;
    }

    public void setLOCATION_LAT(String lat) {
        LOCATION_LAT = lat;
    }

    public void setLOCATION_LNG(String lng) {
        LOCATION_LNG = lng;
    }
}
