/*
 * Receives JPush callbacks and routes notification payloads. When a notification arrives, the
 * "exParams" JSON in its extras is parsed into JPush, and only a payload whose
 * data.broadcastStatus is "1" starts AudioPlayExplayerService with the raw exParams string as its
 * "data" extra. When a notification is opened, the open is reported to the tracking helper and the
 * same payload is parsed. If MainAutoActivity is resumed, the payload goes straight to
 * JPushIntentHandler. Otherwise SplashActivity is launched and the payload is stored in the
 * JPushData singleton. The other callbacks only log.
 */
package com.albeza.albeza_v2.receiver;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.util.JPushIntentHandler;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    private NotificationManager manager;

    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";

    private static final int PUSH_NOTIFICATION_ID = 0x1;

    private static final int JPUSH_ACT_FLAG = Intent.FLAG_ACTIVITY_NEW_TASK;
    /**
     * A null intent means no jump.
     */
    private void toJumpAct(Context context,Intent intent){
        if(null != intent){
            context.startActivity(intent);
        }
    }

     /**
      * ACTION_MAIN with the launcher category and RESET_TASK_IF_NEEDED starts the splash screen
      * the way a launcher tap does, bringing an existing app task forward.
      */
     private Intent defaultJump(Context context){
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.setComponent(new ComponentName(context, SplashActivity.class));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return  i;
    }
    /**
     * Same launcher-style intent as defaultJump, but aimed at the login screen.
     */
    private Intent defaultLoginJump(Context context){
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.setComponent(new ComponentName(context, LoginAppAct.class));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return  i;
    }
     private Intent defaultSplashJump(Context context){
         // NEW_TASK as well, because this receiver's context is not an activity.
         Intent i = new Intent(context, SplashActivity.class);
         i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | JPUSH_ACT_FLAG);
         return  i;
    }
    //需要检查时，若 MainAutoActivity 不在前台，则改为默认跳转
    private Intent checkJumpIntent(Context context,Intent intent,boolean isLogin){
        if(isLogin){
            if(!MainAutoActivity.isResumed){
                intent = defaultJump(context);
            }
        }
        return  intent;
    }
    /**
     * Same choice as the three-argument form. When it falls back to the splash jump, it also
     * stores the payload in JPushData.
     */
    private Intent checkJumpIntent(Context context,Intent intent,boolean isLogin,JPush mJPush){
        if(isLogin){
            if(!MainAutoActivity.isResumed){
                JPushData.getInstance().setJPushDataBean(mJPush);
                intent = defaultJump(context);
            }
        }
        return  intent;
    }
    private void NotificationToDoJPushData(Context context,JPush mJPush){
        if(mJPush ==null)return;
        // isResumed is a static flag on MainAutoActivity that this receiver reads to tell whether
        // that screen is in the foreground.
        if(MainAutoActivity.isResumed){//MainAutoActivity 在前台时直接处理推送数据
            JPushIntentHandler.handleJPush(context, mJPush);
        }else{
            // The splash jump uses CLEAR_TOP with NEW_TASK. The payload is stored in JPushData so
            // it is not lost while the app starts.
            toJumpAct(context,defaultSplashJump(context));
            JPushData.getInstance().setJPushDataBean(mJPush);
        }
    }

    /**
     * 打印收到的消息
     *
     * @param msg
     */
    private void parseMessage(String msg) {
        Logger.d("PushMessageReceiver=================msg::" + msg);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Logger.d("PushMessageReceiver===========onMessage [onMessage] " + customMessage);
        // Custom messages are only logged through their extra field.
        parseMessage(customMessage.extra);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Logger.d("PushMessageReceiver=================onNotifyMessageArrived::");
        try {
            String msg = message.notificationExtras;
            // The payload sits as a JSON string under "exParams" inside the notification extras. A
            // missing key yields "", which makes the next JSONObject throw, and the catch below
            // logs it.
            String ms = new JSONObject(msg).optString("exParams");

            JSONObject jSONObject = new JSONObject(ms);
            String jsonStr = jSONObject.toString();
            Gson gson = new Gson();
            JPush mJPush = gson.fromJson(jsonStr, JPush.class);
            Logger.d("PushMessageReceiver========mJmJPushMpRsBeanPush:" + gson.toJson(mJPush));
            // Example: broadcastStatus "0" or a payload without "data" returns here, so no service
            // starts and no voice plays.
            if (mJPush == null ||
                    mJPush.getData() == null ||
                    mJPush.getData().getBroadcastStatus() == null ||
                    !"1".equals(mJPush.getData().getBroadcastStatus())) return;

            if (!TextUtils.isEmpty(ms)) {
                // The service receives the raw exParams text and parses it into JPush again
                // itself.
                Intent startSrv = new Intent(context,AudioPlayExplayerService.class);
                startSrv.putExtra("data", ms);
                context.startService(startSrv);
            }
        } catch (Exception e) {
            Logger.d("PushMessageReceiver========e:" + e.toString());
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        // Tracking runs only when both the context and the message are present.
        if(  context != null && message != null ){
             PushAutoTrackHelper.trackJPushAppOpenNotification(message.notificationExtras,message.notificationTitle, message.notificationContent,null);
        }

        Logger.d("PushMessageReceiver==[onNotifyMessageOpened] " + message);
        Logger.d("PushMessageReceiver==[==onNotifyMessageOpened] " + message);
        String msg_title = message.notificationTitle; //通知标题。
        String msgData = message.notificationExtras;
        Logger.d("PushMessageReceiver========msg:" + msgData);
        try {
            // Parsed the same way as in onNotifyMessageArrived, but without the broadcastStatus
            // check, so every opened payload is routed.
            String msgInfo = new JSONObject(msgData).optString("exParams");

            JSONObject jSONObject = new JSONObject(msgInfo);
            String jsonStr = jSONObject.toString();
            Gson gson = new Gson();
            JPush mJPush = gson.fromJson(jsonStr, JPush.class);
            Logger.d("PushMessageReceiver========mJPush:"+ gson.toJson(mJPush));

              // A payload without "data" opens no page where the type needs one; the catch
              // below handles only JSONException.
              NotificationToDoJPushData(context,mJPush);
        }catch (JSONException e ){
            e.printStackTrace();
            Logger.d("PushMessageReceiver========e.printStackTrace():" + e.toString());
        }
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Logger.t(TAG).d("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.d("PushMessageReceiver=================onMultiActionClicked::");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Logger.d("PushMessageReceiver=================onNotifyMessageDismiss::");
    }

    /**
     * The registration id is only logged under this class's tag.
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Logger.t(TAG).d("PushMessageReceiver=============[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Logger.t(TAG).d("[onConnected] " + isConnected);
    }
}
