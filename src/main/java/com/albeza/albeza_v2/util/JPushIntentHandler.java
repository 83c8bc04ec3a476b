/*
 * Turns a push notification payload into an Intent for the screen that its type names, and starts
 * that Intent. handleJPush asks createJPushIntent for the Intent, launches it only when one was
 * built, and then always clears the cached payload in JPushData. Each branch stores an intent_flag
 * string in the extras, plus an id or a link where the payload supplies one. Unknown types, or
 * types whose required data is missing, produce null and open nothing.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.albeza.albeza_v2.api.JPushData;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.JPush;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.home.DevManageAct;
import com.albeza.albeza_v2.ui.activity.home.OrderDetailsAct;
import com.albeza.albeza_v2.ui.activity.integral.IntegralDetailListAct;
import com.albeza.albeza_v2.ui.activity.integral.MyDiscountAct;
import com.albeza.albeza_v2.ui.activity.integral.MyIntegralAct;
import com.albeza.albeza_v2.ui.activity.me.BalanceAllActivity;
import com.albeza.albeza_v2.ui.activity.teammanager.MemberInfoAct;
import com.albeza.albeza_v2.ui.activity.transfer.TransferRecordAct;
import com.albeza.albeza_v2.ui.activity.xiaoy.mermanage.XiaoYMerJpushAct;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

public class JPushIntentHandler {

    /**
     * A null payload returns here, before the cache is cleared.
     */
    public static void handleJPush(Context context, JPush jPushDataBean){
        if (jPushDataBean == null) return;
        Intent intent = createJPushIntent(context, jPushDataBean);
        launchIntent(context, intent);
        //启动了intent后，需要清空缓存数据，不能保留上一次数据
        JPushData.getInstance().clearJPushDataBean();
    }

    private static Intent createJPushIntent(Context context, JPush jPush) {
        // Logs the whole payload as JSON before dispatching on its type.
        Logger.d("=========filterJPushData  jPush::" + new Gson().toJson(jPush));
        String type = jPush.getType();
        Bundle bundle = null ;
        Intent intent = null;
        // Requires data; a register notice without it matches no later branch and yields null. The
        // registering user's number goes under singleString.
        if ("register".equals(type) && jPush.getData() != null) {// 扫码注册
            // type = register 的处理程序:
            String registerUserNo = jPush.getData().getRegisterUserNo();

            bundle = new Bundle();
            bundle.putString("singleString", registerUserNo);
            bundle.putString("intent_flag", "jpush_common_back_main");
            Logger.d("========启动目标也  ConfigPathConstants.TEAM_MEMBERINFO_ACT_PATH::");
            intent = new Intent(context, MemberInfoAct.class);
            intent.putExtras(bundle);
            // Every branch adds NEW_TASK because the context passed in need not be an Activity,
            // and Android requires that flag to start an activity from any other context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } else if ("xyMerchantManage".equals(type)) {// 小易商家管理通知
            // type = xyMerchantManage : 小易商家管理通知
            bundle = new Bundle();
            bundle.putString("intent_flag", "jpush_balance");
            intent = new Intent(context, XiaoYMerJpushAct.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }  else if ("fundChange".equals(type)) {// 账户资金变动
            // type = fundChange : 账户资金变动
            bundle = new Bundle();
            bundle.putString("intent_flag", "jpush_balance");
            intent = new Intent(context, BalanceAllActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }  else if ("integralChange".equals(type)) {//积分变动
            bundle = new Bundle();
            bundle.putString("intent_flag", "jpush_common_back_main");
            intent = new Intent(context, IntegralDetailListAct.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } else if ("integralExpire".equals(type)) {
            bundle = new Bundle();
            bundle.putString("intent_flag", "jpush_common_back_main");
            intent = new Intent(context, MyIntegralAct.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } else if ("deliverGoods".equals(type) && jPush.getData() != null) {// 发货
            // type = deliverGoods : 发货
            String orderNo = jPush.getData().getOrderNo();

            bundle = new Bundle();
            bundle.putString("intent_flag", "jpush_order_details");
            bundle.putString("order_id", orderNo);
            intent = new Intent(context, OrderDetailsAct.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } else if ("transferTerminal".equals(type)) {// 终端划拨
            // type : transferTerminal ： 终端划拨
            bundle = new Bundle();
            bundle.putString("intent_flag", "jpush_common_back_main");
            intent = new Intent(context, TransferRecordAct.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } else if ("deliverTerminal".equals(type)) {
            // The special variant loads its device screen by class name. If that lookup fails, the
            // exception is swallowed, intent stays null and nothing is launched.
            if (AppVariant.isSpecialApp()){
                try {
                    bundle = new Bundle();
                    bundle.putString("intent_flag", "jpush_common_back_main");
                    Class<?> clazz = Class.forName("com.albeza.albeza_v2.ui.activity.home.DevManageSpecialAct");
                    intent = new Intent(context, clazz);
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } catch (Exception e){

                }
                return intent;
            }else {
                bundle = new Bundle();
                bundle.putString("intent_flag", "jpush_common_back_main");
                intent = new Intent(context, DevManageAct.class);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            return intent;
        } else if ("levelChange".equals(type)) {// 直属代理商改变
            bundle = new Bundle();
            bundle.putString("intent_flag", "jpush_change_leaval");
            intent = new Intent(context, MainAutoActivity.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } else if ("goldDiscount".equals(type)) {// 我的优惠页面
            // type = goldDiscount : 进入我的优惠页面
            bundle = new Bundle();
            bundle.putString("intent_flag", "goldDiscount");
            intent = new Intent(context, MyDiscountAct.class);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        } else if ("activePage".equals(type)) {// 跳转活动页
            JPush.DataBean data = jPush.getData();
            if (data != null) {
                String canpsQuery = data.getLinkUrl();
                // Links containing appPage=bwhd get the stored login token appended with
                // "&token=", so such a link needs an existing query part for the result to stay a
                // well-formed URL.
                if (canpsQuery.contains("appPage=bwhd")){
                    String loginToken = UserData.getUserDataInSP().getLoginToken();
                    canpsQuery = canpsQuery + "&token=" + loginToken;
                }
                bundle = new Bundle();
                bundle.putString("title", "");
                bundle.putString("canps_query", canpsQuery);
                bundle.putString("intent_flag", "canps_query");
                // The link travels under canps_query with an empty title; a null data object
                // leaves intent null.
                intent = WebViewNavigator.createWebViewIntent(context);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        return intent;
    }

    private static void launchIntent(Context context, Intent intent){
        // A null intent means no branch built one, so nothing starts.
        if (intent != null)    context.startActivity(intent);
    }

}
