/*
 * Handles JPush broadcast intents, choosing what to do from the intent action. Registration ids,
 * custom messages, rich-push callbacks and connection changes are only logged. A received
 * notification has its EXTRA JSON and the nested "exParams" JSON examined, and the "type" field
 * decides whether showNotification is called with the title and alert text. An opened notification
 * checks the login state from UserData and sends logged-out users to LoginAppAct. All of this runs
 * inside one catch of Exception, so a missing bundle or bad JSON is printed and the broadcast ends
 * quietly. bundleToString formats a bundle for logs, and checkOverlayPermission gates drawing over
 * other apps.
 */
package com.albeza.albeza_v2.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    private NotificationManager nm;
    private static final String NOTIFY_ID_EXTRA = "PUSH_NOTIFY_ID";
    private static final String NOTIFY_NAME_EXTRA = "PUSH_NOTIFY_NAME";
    private static final int NOTIFICATION_ID = 0x1;

    CustomDialog dialog;

    @SuppressWarnings("deprecation")
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The broad catch also covers a null bundle: intent.getExtras() returns null when there
        // are no extras, and the first bundle call then throws NullPointerException.
        try {
            Bundle bundle = intent.getExtras();

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent, so 0 means no notification id
                // was supplied.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                String notificationString = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String msg = bundle.getString("cn.jpush.android.ALERT");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的标题: " + notificationString);
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的内容: " + msg);
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的扩展参数exParams: " + extras);
                // The title and alert text are passed as the varargs array, in the order title,
                // then message. The two nulls mean no forward class and no bundle.
                if (TextUtils.isEmpty(extras)) {
                    showNotification(context, null, null, notificationString, msg);
                } else {
                    JSONObject jsonObject = new JSONObject(extras);
                    // optString returns "" for a missing key and the text form for a nested
                    // object, so exParams may arrive either as a JSON string or as an object. The
                    // isEmpty check covers both the missing and the empty case.
                    String exParams = jsonObject.optString("exParams");
                    if (TextUtils.isEmpty(exParams)) {
                        showNotification(context, null, null, notificationString, msg);
                    } else {
                        JSONObject jsonParams = new JSONObject(exParams);
                        // Example: extras
                        // {"exParams":"{\"type\":\"surveyOrder\",\"orderNo\":\"A1\"}"} gives type
                        // "surveyOrder". That branch reads the ids and does not call
                        // showNotification. Only types other than "surveyOrder" and "defeated"
                        // fall back to it.
                        String type = jsonParams.optString("type");
                        if (TextUtils.equals(type,"surveyOrder")) {
                            String orderNo = jsonParams.optString("orderNo");
                            String ownStatus = jsonParams.optString("ownStatus");
                        } else if (TextUtils.equals(type,"defeated")) {
                            String acqIntoNo = jsonParams.optString("acqIntoNo");
                        } else {
                            showNotification(context, null, null, notificationString, msg);
                        }
                    }
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                String notificationString = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
                String msg = bundle.getString("cn.jpush.android.ALERT");
                String extras = bundle.getString("cn.jpush.android.EXTRA");

                // An opened notification with no extras does nothing further.
                if (TextUtils.isEmpty(extras)) {
                } else {
                    JSONObject jsonObject = new JSONObject(extras);
                    String exParams = jsonObject.optString("exParams");
                    // Unlike the received branch, an empty exParams is not checked here. new
                    // JSONObject("") throws JSONException, which ends handling in the outer catch.
                    JSONObject jsonParams = new JSONObject(exParams);
                    String type = jsonParams.optString("type");
                    if (TextUtils.equals(type,"surveyOrder")) {
                        //已登录
                        if (UserData.getUserDataInSP().isLogin()){
                            String orderNo = jsonParams.optString("orderNo");
                            String ownStatus = jsonParams.optString("ownStatus");
                            Bundle pushBundle = new Bundle();
                            pushBundle.putString("orderNo", orderNo);
                            pushBundle.putString("ownStatus", ownStatus);
                            pushBundle.putString("agentNode","");
                        }else{
                            startLoginActivity(context);
                        }
                    }else if (TextUtils.equals(type,"defeated") ){
                        //已登录
                        if (UserData.getUserDataInSP().isLogin()){
                            String acqIntoNo = jsonParams.optString("acqIntoNo");
                            new Bundle().putString("acqIntoNo", acqIntoNo);
                        }else{
                            startLoginActivity(context);
                        }
                    }

                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The extra defaults to false when it is absent, so a missing value is logged as
                // disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * NEW_TASK is required because a receiver's context is not an activity. CLEAR_TOP reuses an
     * existing LoginAppAct in the task and finishes the activities above it.
     */
    private void startLoginActivity(Context context) {
        Intent mainIntent = new Intent(context, LoginAppAct.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.getApplicationContext().startActivity(mainIntent);
    }

    private void showNotification(Context context, Class<?> forwardClazz, Bundle bundle, String... strArray) {
    }

    private void handleBundle(Context context, Bundle bundle) {
    }

    /**
     * Builds a readable dump of every bundle key, one per line. Typed getters are used for the two
     * keys stored as int and boolean. EXTRA is expanded into one line per JSON key. For example,
     * EXTRA {"a":"1"} adds "key:cn.jpush.android.EXTRA, value: [a - 1]". An empty EXTRA is skipped
     * with an info log, and invalid EXTRA JSON is logged as an error while the remaining keys are
     * still written.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        String key;
        for (String s : bundle.keySet()) {
            key = s;
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));

            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));

            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Returns whether the app may draw over other apps. On API 23 and above without the grant, it
     * opens this package's overlay settings page in a new task and returns false, so the caller
     * must check again after the user returns. Below API 23 the permission comes with
     * installation, so it returns true.
     */
    @SuppressWarnings("deprecation")
    private boolean checkOverlayPermission(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用
            if (!Settings.canDrawOverlays(mContext)) {//先请求权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.getApplicationContext().startActivity(intent);
                return false;
            } else {
                return true;
            }
        }
        return true;
    }
}
