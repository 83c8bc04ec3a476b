/*
 * Gates features on real-name verification: it returns whether the stored user is verified and,
 * when not, shows a one-button prompt that opens the verification screen.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 实名认证检测工具类.
 */
public class RealNameChecker {

    private static CustomShowDialog dialog;
    private static String beRealAuth = "";//是否实名认证，"1"表示已认证
    /**
     * 检测是否实名认证
     * @param context
     * @return true：已实名认证。
     *         false：未实名认证。
     */
    public static boolean checkRealNameAuth(Context context){
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        // Only the exact string "1" counts as verified; null or any other value shows the prompt
        // and returns false at once, without waiting for the user.
        if (!"1".equals(beRealAuth)) {
            // Each unverified call builds a new dialog and replaces the static field.
            dialog = DialogUtils.createOneButtonDialog(context, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // The click navigates first, then dismisses whatever dialog the static
                            // field holds at that moment, which is the most recently created one.
                            ARouter.getInstance().build("/me/AuthBindCardAct").withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).navigation();
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            return false;
        } else {
            return true;
        }
    }
}
