/*
 * Handles a tap on a push notification. onCreate reads the payload from the intent's data URI, or
 * failing that the "JMessageExtra" extra, parses it as JSON, reports the open to JPush, and turns
 * the nested exParams JSON into a JPush bean. If the main activity is resumed the bean goes
 * straight to JPushJumpHelper; otherwise the splash screen is started and the bean is left in the
 * JPushData singleton. After routing or a parse error the activity finishes; when no payload is
 * found it returns without further work.
 */
package com.albeza.albeza_v2.ui.activity.jiguang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.helper.JPushJumpHelper;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import com.orhanobut.logger.Logger;


import org.json.JSONException;
import org.json.JSONObject;

/**
 *  点击通知栏时执行跳转操作
 */

@Route(path = "/jiguang/OpenClickActivity")
public class OpenClickActivity extends Activity {

    private static final String TAG = "OpenClickActivity";
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_ROM_TYPE = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * 处理推送的消息
     *
     * @param context APP 上下文内容
     * @param mJPush 推送数据
     */
    private void handlePushData(Context context, JPush mJPush) {
        if (mJPush == null) {
            return;
        }
        // The static resumed flag on MainAutoActivity picks between routing now and going through
        // the splash screen.
        if (MainAutoActivity.isResumed) {
            JPushJumpHelper.handleJPush(context, mJPush);
        } else {
            //先打开启动页，并暂存推送数据
            startIntentIfPresent(context, createSplashIntent(context));
            // The bean is left in the singleton instead of being put on the splash intent.
            JPushData.getInstance().setJPushDataBean(mJPush);
        }
        Logger.d("NotificationToDoJPushData========finish();");

        // The badge is reset to 0 on both routes before closing.
        JPushInterface.setBadgeNumber(this, 0);

        finish();
    }

    private Intent createSplashIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // CLEAR_TOP removes activities above an existing SplashActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * 处理推送通知
     */
    private void handleNotificationOpen() {
        Logger.t(TAG).e("用户点击打开了通知");
        String message = null;
        // The data URI wins; the extras lookup runs only when that gives null or an empty string.
        if (getIntent().getData() != null) {
            message = getIntent().getData().toString();
        }
        if (TextUtils.isEmpty(message) && getIntent().getExtras() != null) {
            message = getIntent().getExtras().getString("JMessageExtra");
        }
        Logger.t(TAG).e("msg content is " + message);

        if (TextUtils.isEmpty(message)) {
            return;
        }

        try {
            JSONObject notipost = new JSONObject(message);
            String msgId = notipost.optString(KEY_MSG_ID);
            // The ROM type is narrowed to a byte because both reportNotificationOpened and
            // getPushPlatform take that type; a missing key gives 0.
            byte ronType = (byte) notipost.optInt(KEY_ROM_TYPE);
            String title = notipost.optString(KEY_TITLE);
            String content = notipost.optString(KEY_CONTENT);
            String extras = notipost.optString(KEY_EXTRAS);

            StringBuilder sb = new StringBuilder();
            sb.append("msgId:").append(String.valueOf(msgId)).append("\n");
            sb.append("title:").append(String.valueOf(title)).append("\n");
            sb.append("content:").append(String.valueOf(content)).append("\n");
            sb.append("extras:").append(String.valueOf(extras)).append("\n");
            sb.append("platform:").append(getPushPlatform(ronType));
            JPushInterface.reportNotificationOpened(this, msgId, ronType);

            Logger.d("========extras:" + extras);
            // The extras must hold a JSON object whose "exParams" field is itself JSON text; an
            // empty or missing value throws, is logged and closes this activity.
            String exParams = new JSONObject(extras).optString("exParams");
            JSONObject exParaJson = new JSONObject(exParams);
            // Re-serialising the object and letting Gson read it maps the exParams fields onto the
            // JPush bean.
            JPush mJPush = new Gson().fromJson(exParaJson.toString(), JPush.class);

            Logger.d("========mJPush:" + new Gson().toJson(mJPush));

            handlePushData(this, mJPush);
        } catch (JSONException e) {
            Logger.t(TAG).e("parse notification error");
            finish();
        }
    }

    /**
     * A null intent is skipped without error.
     */
    private void startIntentIfPresent(Context context, Intent intent) {
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleNotificationOpen();
    }

    /**
     * Maps the ROM type code to a platform name, e.g. 2 gives "huawei" and 4 gives "oppo"; 0 and
     * any unlisted code keep "jpush".
     */
    private String getPushPlatform(byte whichPushSDK) {
        String platform = "jpush";
        switch (whichPushSDK) {
            case 1:
                platform = "xiaomi";
                break;
            case 2:
                platform = "huawei";
                break;
            case 3:
                platform = "meizu";
                break;
            case 5:
                platform = "vivo";
                break;
            case 4:
                platform = "oppo";
                break;
            case 8:
                platform = "fcm";
                break;
        }
        return platform;
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only passes the new intent to analytics; the payload handling runs just from onCreate
        // and is not repeated here.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
