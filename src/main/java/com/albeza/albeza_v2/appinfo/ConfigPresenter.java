/*
 * Loads a string result through HasPopPresenter's loadHasPop, created with this class's TAG and
 * the current view. It passes the result to the ConfigView's showConfig, or the message to
 * showConfigFailed.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.presenter.common.HasPopPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.mvp.contract.ConfigContract;
import com.orhanobut.logger.Logger;

public class ConfigPresenter extends BasePresenter<ConfigView> implements ConfigContract {
    private static final String TAG = "h";
    HasPopPresenter configRequest;

    @Override
    public void getConfig() {
        // With no view attached, no request starts.
        if (!isViewAttached()) {
            return;
        }
        configRequest = new HasPopPresenter(TAG, view);
        configRequest.loadHasPop(new SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String errMsg) {
                view.showConfigFailed(errMsg);
            }

            @Override
            public void onSuccess(String tag, String response) {
                // A success is logged as an arrow followed by TAG before the response is handed
                // over.
                Logger.d("--->" + TAG);
                view.showConfig(response);
            }
        });

    }

}
