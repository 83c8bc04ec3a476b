/*
 * Forwards a parameter map to a model built on the view and reports back to GetVVInfoView. The
 * view sees showLoading, then hideLoading followed by either showError with the failure message or
 * showGetVVInfo with the bean.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetVVInfoRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.GetVvInfoCallback;

import java.util.Map;

/**
 * 获取VV信息
 */
public class GetVVInfoPresenter extends BasePresenter<GetVVInfoView> implements GetVvInfoCallback {
    private static final String TAG = "e";
    private com.albeza.albeza_v2.g.transfer.GetVvInfoPresenter model;

    @Override
    public void reqGetVVInfo(Map<String, Object> mParams) {
        // The attach check guards the view calls below; a detached presenter skips the request
        // entirely.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.transfer.GetVvInfoPresenter(view);
        model.getVvInfo(mParams, new SimpleCallback<GetVVInfoRsBean>() {
            // The tag passed to either callback is not used here.
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GetVVInfoRsBean response) {
                view.hideLoading();
                view.showGetVVInfo(response);
            }
        });
    }
}
