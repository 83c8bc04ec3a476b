/*
 * Loads the can-replace Bp information for a serial number and a parameter map, and shows it in
 * ReplaceBpView. The entry point is onTextData. It needs an attached view, shows loading and
 * builds a new model given the view for each call.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class ReplaceBpPresenter extends BasePresenter<ReplaceBpView> implements ApiCallbacks.TextDataCallback {
    private static final String TAG = "i";

    private com.albeza.albeza_v2.presenter.ReplaceBpInfoPresenter replaceBpModel;


    @Override
    public void onTextData(String sn, Map<String, Object> mParams) {
        if(!isViewAttached()) {
            return;
        }
        view.showLoading();
        replaceBpModel = new com.albeza.albeza_v2.presenter.ReplaceBpInfoPresenter(view);
        replaceBpModel.loadReplaceBpInfo(sn, mParams, new PresenterCallbacks.CodeCallback<ListCanReplaceBpInfoRsBean.DataBean>() {

            @Override
            public void onSuccess(String tag, int code, ListCanReplaceBpInfoRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showReplaceBp(response, total);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Failures go to the inherited showError with the message only; the failure code
                // is dropped.
                view.showError(message);
            }
        });
    }
}
