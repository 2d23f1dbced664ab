/*
 * Gets one device location fix through the AMap client. When the fix succeeds and has a city name,
 * it stores the coordinates as an OkGo common parameter named latlong, so later requests send
 * them. One lazily built instance is shared. startLocaltion builds a new client on each call, and
 * stopLocaltion stops and destroys the client held in the field; it does nothing if start was
 * never called.
 */
package com.pelsalio.moyuapp.location;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.pelsalio.moyuapp.MyApplication;

//定位工具
public class LocationHelper {
    private static volatile LocationHelper instance;
    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    public void startLocaltion() {
        //初始化client
        locationClient = new AMapLocationClient(MyApplication.getInstance());
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (null != location) {

                    if (location.getErrorCode() == 0) {
                        // 可在其中解析AMapLocation获取相应内容。
                        double longitude =  location.getLongitude();
                        double latitude =  location.getLatitude();
                        // A fix without a city is skipped, so the parameter is set only when
                        // address data came back. For longitude 116.4 and latitude 39.9 the value
                        // is 116.4,39.9, with longitude first.
                        if (!TextUtils.isEmpty(location.getCity())) {
                            HttpParams httpParams = new HttpParams();
                            httpParams.put("latlong", longitude + "," + latitude);
                            OkGo.getInstance().addCommonParams(httpParams);

                        }
                    }else {
                        //定位失败
                        LogUtils.d("LocationHelper",location.getErrorCode());
                    }

                }
            }
        });
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置是否只定位一次
        locationOption.setOnceLocation(true);
        // Address lookup must be on for getCity, which the listener checks, to be filled in;
        // turning off the cache asks for a fresh fix instead of a stored one.
        locationOption.setNeedAddress(true);
        locationOption.setLocationCacheEnable(false);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }
    public void stopLocaltion() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }
}
