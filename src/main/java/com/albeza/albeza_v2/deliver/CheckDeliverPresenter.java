package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.model.deliver.CheckDeliverModel;

import java.util.Map;

public class CheckDeliverPresenter extends BasePresenter<CheckDeliverView> implements ApiCallbacks.CheckDeliverCallback {
    private static final String TAG = "c";
    private CheckDeliverModel model;

    @Override
    public void reqCheckDeliver(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        // Both callbacks hide the loading indicator before reporting, whatever the outcome.
        view.showLoading();
        model = new CheckDeliverModel(view);
        model.checkDeliver(mParams, new PresenterCallbacks.CodeCallback<String>() {
            @Override
            public void onError(String tag, int errCode, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int errCode, String data, int totalCount) {
                view.hideLoading();
                view.showCheckDeliverResult(data, totalCount);
            }
        });
    }
}
