package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver: a BroadcastReceiver that turns JPush's broadcast
 * actions (with JPush's extra keys) into the callbacks subclasses override, so a push can be given
 * to the app as a local broadcast. Nothing here talks to JPush.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    private static final String PREFIX = "cn.jpush.android.";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        switch (action) {
            case PREFIX + "intent.NOTIFICATION_RECEIVED":
                onNotifyMessageArrived(context, notification(intent));
                break;
            case PREFIX + "intent.NOTIFICATION_OPENED":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case PREFIX + "intent.MESSAGE_RECEIVED":
                CustomMessage message = new CustomMessage();
                message.messageId = intent.getStringExtra(PREFIX + "MSG_ID");
                message.title = intent.getStringExtra(PREFIX + "TITLE");
                message.message = intent.getStringExtra(PREFIX + "MESSAGE");
                message.extra = intent.getStringExtra(PREFIX + "EXTRA");
                onMessage(context, message);
                break;
            case PREFIX + "intent.REGISTRATION":
                onRegister(context, intent.getStringExtra(PREFIX + "REGISTRATION_ID"));
                break;
            case PREFIX + "intent.CONNECTION":
                onConnected(context, intent.getBooleanExtra(PREFIX + "CONNECTION_CHANGE", false));
                break;
            case PREFIX + "intent.NOTIFICATION_CLICK_ACTION":
                onMultiActionClicked(context, intent);
                break;
            default:
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(PREFIX + "MSG_ID");
        message.notificationId = intent.getIntExtra(PREFIX + "NOTIFICATION_ID", 0);
        message.notificationTitle = intent.getStringExtra(PREFIX + "NOTIFICATION_CONTENT_TITLE");
        message.notificationContent = intent.getStringExtra(PREFIX + "ALERT");
        message.notificationExtras = intent.getStringExtra(PREFIX + "EXTRA");
        return message;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /**
     * onReceive never calls this, as no action here maps to it; JPush itself reports a dismissed
     * notification through it.
     */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    /**
     * Likewise never called here; JPush itself reports SDK command results through it.
     */
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }
}
