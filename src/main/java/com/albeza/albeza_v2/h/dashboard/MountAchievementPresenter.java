/*
 * Queries achievement data for a MountAchievementView in a fixed sequence: attachment check,
 * loading shown, a fresh account-package loader built around the view, then queryMountAchievement
 * with the caller's map.
 */
package com.albeza.albeza_v2.h.dashboard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class MountAchievementPresenter extends BasePresenter<MountAchievementView> implements ApiCallbacks.MountAchievementCallback {
    private static final String TAG = "g";

    private com.albeza.albeza_v2.account.MountAchievementPresenter model;

    @Override
    public void reqMountAchievement(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.account.MountAchievementPresenter(view);
        model.queryMountAchievement(mParams, new PresenterCallbacks.CodeCallback<MountAchievementInfo.Data>() {
            @Override
            public void onFailure(String procode, int code, String msg) {
                view.hideLoading();
                // Loading is hidden first in both callbacks, so the indicator clears whatever the
                // outcome; -1001 goes to showNetworkError and every other code to showError.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }

            }

            @Override
            public void onSuccess(String requestCode, int code, MountAchievementInfo.Data result, int count) {
                view.hideLoading();
                // The count argument of onSuccess is not used here.
                view.showMountAchievement(result);
            }
        });
    }
}
