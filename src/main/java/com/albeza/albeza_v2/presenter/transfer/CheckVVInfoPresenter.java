/*
 * Sends a parameter map through a model built on the attached view and routes its result back to
 * CheckVVInfoView. A call first shows loading; whichever callback the model fires hides it again,
 * then passes on either the error message or the response bean.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckVVInfoRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.SubmitCallback;

import java.util.Map;

/**
 * 校验申请活动参数
 */
public class CheckVVInfoPresenter extends BasePresenter<CheckVVInfoView> implements SubmitCallback {
    private static final String TAG = "a";
    private com.albeza.albeza_v2.g.transfer.CheckVvInfoPresenter model;

    @Override
    public void submit(Map<String,Object> mParams) {
        // Without an attached view the call ends here, so no loading is shown and no request is
        // made.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.transfer.CheckVvInfoPresenter(view);
        model.checkVvInfo(mParams, new SimpleCallback<CheckVVInfoRsBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, CheckVVInfoRsBean response) {
                view.hideLoading();
                view.showCheckVVInfo(response);
            }
        });
    }
}
