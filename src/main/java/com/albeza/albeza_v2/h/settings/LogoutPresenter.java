/*
 * Requests logout for a LogoutView with no parameters, delegating to a new g.settings
 * LogoutPresenter built around the view on each call. Loading is shown before the request and
 * hidden first in both callbacks; a failure shows only its message, and a success bean goes to
 * showLogoutResult.
 */
package com.albeza.albeza_v2.h.settings;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.LogoutRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

public class LogoutPresenter extends BasePresenter<LogoutView> implements ApiCallbacks.LogoutCallback {
    private static final String TAG = "c";

    /**
     * Fully qualified because it shares this class's simple name.
     */
    private com.albeza.albeza_v2.g.settings.LogoutPresenter model;

    @Override
    public void reqLogout() {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.settings.LogoutPresenter(view);
        model.logout(new PresenterCallbacks.SimpleCallback<LogoutRsBean>() {
            @Override
            public void onFailure(String procode, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String requestCode, LogoutRsBean result) {
                view.hideLoading();
                view.showLogoutResult(result);
            }
        });
    }
}
