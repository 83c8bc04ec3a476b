/*
 * Sends the cancel-Wx-binding request for an attached CancelWxBindView each time retry is invoked.
 * It shows a loading indicator, builds a CancelBindWxPresenter tagged with that class's simple
 * name, and calls cancelBindWx with no parameters. The callback hides the indicator, then shows
 * the response bean or the error message.
 */
package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CancleBindWxRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.profile.CancelBindWxPresenter;

public class CancelWxBindPresenter extends BasePresenter<CancelWxBindView> implements ApiCallbacks.RetryCallback {

    private CancelBindWxPresenter cancelWxBindApi;

    @Override
    public void retry() {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // The tag passed here is the request class's own simple name.
        cancelWxBindApi=new CancelBindWxPresenter(CancelBindWxPresenter.class.getSimpleName(), view);
        cancelWxBindApi.cancelBindWx(new PresenterCallbacks.SimpleCallback<CancleBindWxRsBean>() {
            @Override
            public void onSuccess(String tag, CancleBindWxRsBean response) {
                view.hideLoading();
                view.showCancelWxBind(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
