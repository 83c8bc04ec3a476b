/*
 * Wraps the Baidu location SDK for a one-shot position fix. A lazily created singleton holds the
 * caller's callback. start() builds a new static LocationClient, registers the shared static
 * receiver, hands it the callback and applies the options, but does not call the client's own
 * start method. The receiver stores each result in shared preferences, stops the stored client and
 * forwards the coordinates as strings. stop() unregisters the receiver and clears both static
 * fields, so the next start() builds a fresh receiver.
 */
package com.albeza.albeza_v2.util;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.SharedPrefsUtils;

import me.jessyan.autosize.utils.LogUtils;

public class LocationHelper {
    private static LocationHelper instance;

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /**
     * Static and shared by every instance; stop() sets it to null, which is why start() checks for
     * null before registering it.
     */
    private static LocationReceiver locationListener = new LocationReceiver();
    /**
     * Copied into the receiver only inside start(), so a callback set after start() reaches
     * results only after the next start().
     */
    public LocationListener callback;
    public static LocationClient client;

    public LocationClient getClient() {
        return client;
    }

    public void start() {
        try {
            // The SDK expects privacy consent before a LocationClient is constructed, so this call
            // comes before the constructor.
            LocationClient.setAgreePrivacy(true);
            // Every call builds a new client and overwrites the static field; stop() and the
            // receiver act only on whichever client is stored at that moment.
            client = new LocationClient(SuperApplication.getInstance());
            if (locationListener == null) {
                locationListener = new LocationReceiver();
            }
            client.registerLocationListener(locationListener);
            if (callback != null) {
                locationListener.setCallback(callback);
            }

            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);// 设置需要地址信息
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式:高精度
            option.setCoorType("");// 设置返回的定位结果坐标系
            // The receiver also stops the client after its first result, so each start() yields a
            // single fix.
            option.setScanSpan(0);// 0 即仅定位一次
            option.setOpenGps(true);// 设置使用gps
            option.setLocationNotify(true);// 设置当GPS有效时按照1S/1次频率输出GPS结果

            option.setIgnoreKillProcess(false);// 设置是否在stop的时候杀死定位SDK所在的进程
            option.SetIgnoreCacheException(false);// 设置是否收集CRASH信息
            // 5 * 60 * 1000 = 300000 ms, five minutes.
            option.setWifiCacheTimeOut(5 * 60 * 1000);// 首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
            option.setEnableSimulateGps(false);// 设置是否需要过滤GPS仿真结果
            client.setLocOption(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the static client that the receiver stops after each result and that stop()
     * releases.
     */
    public void setClient(LocationClient client) {
        LocationHelper.client = client;
    }

    public void setCallback(LocationListener callback) {
        this.callback = callback;
    }

    /**
     * A second call, or a call before start(), finds no client and does nothing.
     */
    public void stop() {
        if (client != null) {
            if (locationListener != null) {
                client.unRegisterLocationListener(locationListener);
            }
            client.stop();
            client = null;
            // Dropping the receiver also drops its callback; start() passes the helper's callback
            // to the new receiver again.
            locationListener = null;
        }

    }

    // The same calls under the names the web pages use.
    public void init() { start(); }
    public LocationClient getLocationClient() { return getClient(); }
    public void release() { stop(); }
    public void setLocationListener(LocationListener callback) { setCallback(callback); }
    /**
     * OnLocationListener adds no members to LocationListener, so it goes through the same setter.
     */
    public void setOnLocationListener(OnLocationListener callback) { setCallback(callback); }

    public interface OnLocationListener extends LocationListener {
    }

    public interface LocationListener {
        /**
         * Both values arrive as the doubles concatenated to strings, e.g. 39.9 becomes "39.9".
         */
        void onLocation(String Latitude, String longitude);
    }

    static class LocationReceiver extends BDAbstractLocationListener {
        public LocationListener callback;

        public LocationListener getCallback() {
            return callback;
        }

        public void setCallback(LocationListener callback) {
            this.callback = callback;
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            double lonItude = bdLocation.getLongitude(); // 获取经度信息
            double latItude = bdLocation.getLatitude(); // 获取纬度信息

            if (("" + latItude).contains("")
                    || ("" + lonItude).contains("")) {
                SharedPrefsUtils.putString("Latitude", "0.0");
                SharedPrefsUtils.putString("Longitude", "0.0");

            } else {
                SharedPrefsUtils.putString("Latitude", latItude + "");
                SharedPrefsUtils.putString("Longitude", lonItude + "");

            }
            // Stopping here is what makes each start() a single fix, together with the zero scan
            // span.
            if (client != null) {
                client.stop();
            }
            LogUtils.d(bdLocation.getAddrStr() + "");
            if (null != callback) {
                // The callback gets the raw coordinates from the result, not the values written to
                // preferences.
                callback.onLocation(latItude + "", lonItude + "");
            }

        }

    }
}
