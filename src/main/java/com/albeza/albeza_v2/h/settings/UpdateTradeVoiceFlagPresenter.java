/*
 * Sends a trade voice flag update for an UpdateTradeVoiceFlagView, passing the caller's map to a
 * freshly built g.settings presenter with the same simple name. The SimpleCallback reports a
 * failure with a message only, so every failure reaches showError, and a successful result bean
 * goes to showUpdateTradeVoiceFlagResult.
 */
package com.albeza.albeza_v2.h.settings;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.UpdateTradeVoiceFlagRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class UpdateTradeVoiceFlagPresenter extends BasePresenter<UpdateTradeVoiceFlagView> implements ApiCallbacks.UpdateTradeVoiceFlagCallback {
    private static final String TAG = "e";

    private com.albeza.albeza_v2.g.settings.UpdateTradeVoiceFlagPresenter model;

    @Override
    public void reqUpdateTradeVoiceFlag(Map<String, Object> mParams) {
        // Returns without showing loading or sending anything when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.settings.UpdateTradeVoiceFlagPresenter(view);
        model.updateTradeVoiceFlag(mParams, new PresenterCallbacks.SimpleCallback<UpdateTradeVoiceFlagRsBean>() {
            @Override
            public void onFailure(String procode, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String requestCode, UpdateTradeVoiceFlagRsBean result) {
                view.hideLoading();
                view.showUpdateTradeVoiceFlagResult(result);
            }
        });
    }
}
