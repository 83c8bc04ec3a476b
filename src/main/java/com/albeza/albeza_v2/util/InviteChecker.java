/*
 * Decides from the locally stored user data whether the user may invite merchants, reading the pub
 * data flag on each call.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;

/**
 * 邀请检测工具类.
 */
public class InviteChecker {

    private static CustomShowDialog dialog;
    private static String canInvite = "";//是否可以邀请，"1"表示可以
    /**
     * 检测是否可以邀请商户
     * @param context
     * @return true：可以邀请。
     *         false：不能邀请。
     */
    public static boolean checkCanInvite(Context context){
        // With no pub data stored the answer is true; with pub data only the exact string "1"
        // allows inviting, so null or any other value gives false.
        if (UserData.getUserDataInSP().getPubDataBean() != null) {
            canInvite = UserData.getUserDataInSP().getPubDataBean().getVvCanInvite();
            UserData.getUserDataInSP().getPubDataBean().getVvInviteMsg();
            if (!"1".equals(canInvite)) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

}
