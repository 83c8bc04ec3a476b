/*
 * Loads translate parameters, which take no request arguments. The returned data bean goes to
 * TranslateParamView.showTranslateParam, or the failure message goes to showError. The loading
 * view is shown before the loader is created and is hidden first in both callbacks.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.delivery.TranslateParamPresenter;

public class GetTranslateParamPresenter extends BasePresenter<TranslateParamView> implements ApiCallbacks.TranslateParamCallback {
    private static final String TAG = "g";
    private TranslateParamPresenter model;

    @Override
    public void reqTranslateParam() {
        // With no attached view the method returns before the loading view is shown or any loader
        // is built, so nothing is requested.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new TranslateParamPresenter(view);
        model.loadTranslateParam(new PresenterCallbacks.SimpleCallback<GetTranslateParamInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GetTranslateParamInfo.DataBean data) {
                view.hideLoading();
                view.showTranslateParam(data);
            }
        });

    }
}
