/*
 * Static helpers around the Sensors analytics SDK. start picks a server URL through getServerUrl
 * from a stored preference, initialises the SDK with that URL, and registers the app label as
 * super properties on every event. The other helpers act on the SDK's shared instance that start
 * configures: applyServerUrl re-points it, login2 sets the login id, and track2 and
 * setViewProperties2 forward events and view properties. setViewTitle builds its properties and
 * passes them through setViewProperties2.
 */
package com.albeza.albeza_v2.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.albeza.albeza_v2.util.AppVariant;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalytics {
    static final  String urlPrefix="https://analytics.example/sa?project=";

    static final String testTokenSuffix="default&token=YOUR_TEST_TOKEN";
    static final String productionTokenSuffix="production&token=YOUR_PRODUCTION_TOKEN";

    /**
     * Both endpoints share the prefix and differ only in the project and token suffix; they are
     * fixed when the class loads.
     */
    static final String testUrl = urlPrefix+testTokenSuffix;
    static final String productionUrl = urlPrefix+productionTokenSuffix;

    /**
     * Re-reads the preference each call, so a changed test_key takes effect on the running SDK
     * without calling start again.
     */
    public static void applyServerUrl(){
        SensorsDataAPI.sharedInstance().setServerUrl(getServerUrl());
    }

    /**
     * 获取服务地址
     */
    public static String  getServerUrl(){
        String serverUrl="";

        // The preference defaults to 0 when unset. 0 selects production; 1, 2 and 4 select test;
        // any other value, for example 3 or -1, falls to production.
        int type = SharedPrefsUtils.getInt("test_key", 0);
        switch (type) {
            case 0: // 生产
               serverUrl=productionUrl;
                break;
            case 1:
            case 2:
            case 4: // 测试
                serverUrl=testUrl;
                break;
            default:
                serverUrl=productionUrl;
        }
       return serverUrl;
    }


    /**
     * Resolves the label resource from the package's ApplicationInfo. If the own package cannot be
     * found, the trace is printed and null is returned instead of the empty string.
     */
    public static String getAppName(Context context) {
        String AppName = "";
        try {
            PackageInfo packageInfo =  context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            //获取Application标签
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            //获取labelRes
            int labelRes = applicationInfo.labelRes;
            //获取AppName
            AppName = context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            AppName = null;
            e.printStackTrace();
        }
        return AppName;

    }

    public static void start(Context context){
       try{
           String serverUrl=getServerUrl();

           SAConfigOptions saConfigOptions = new SAConfigOptions(serverUrl);
           saConfigOptions.setAutoTrackEventType(15).enableLog(true);
           Logger.d("====开启了神策数据统计");
           //打开 JavaScript 桥接,表示打开 App 中集成的 H5 打通功能，App 会自动解析 H5 页面中触发的 JS SDK 里面的事件并入库。
           saConfigOptions.enableJavaScriptBridge(true);

           // 初始化 SDK
           SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

           // Both keys carry the same label. If getAppName returns null, org.json's put with a
           // null value removes the key instead of storing it.
           JSONObject properties_1 = new JSONObject();
           properties_1.put("AppName", getAppName(context));
           properties_1.put("app_name", getAppName(context));
           // 注册公共属性
           SensorsDataAPI.sharedInstance().registerSuperProperties(properties_1);

       }catch (Exception e){
           e.printStackTrace();
       }

    }

    /**
     * Tests the FLAG_DEBUGGABLE bit in the application flags. It returns false both when the bit
     * is clear and when reading the info throws.
     */
    public static boolean isDebuggable(Context ctx){
        boolean debuggable = false;
        try{
            ApplicationInfo appinfo = ctx.getApplicationInfo();
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }catch(Exception e){
            e.printStackTrace();
        }
        return debuggable;
    }

    /**
     * Acts only in the Ltb variant, where the id gets a fixed prefix; for example "42" logs in as
     * "ltb42". In other variants the call does nothing.
     */
    public static void login2(String loginId) {
       //神策登录ID
        if(AppVariant.isLtbApp()){
            SensorsDataAPI.sharedInstance().login("ltb" + loginId);
        }

    }
    /**
     * 代码中track自定义事件
     */
    public static void track2(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    /**
     * 可视化埋点的一些外部属性
     */
    public static void setViewProperties2(View view, JSONObject properties) {
        SensorsDataAPI.sharedInstance().setViewProperties(view, properties);
    }

    /**
     * 可视化埋点title
     */
    public static void setViewTitle(View view, SenstorTitleBean senstorTitleBean){
        // Maps the bean's title and element content onto the SDK's $title and $element_content
        // keys. A JSONException is printed and the view gets no properties.
        try {
            JSONObject properties = new JSONObject();
            properties.put("$title", senstorTitleBean.getTitle());
            properties.put("$element_content", senstorTitleBean.getElement_content());
            setViewProperties2(view, properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
