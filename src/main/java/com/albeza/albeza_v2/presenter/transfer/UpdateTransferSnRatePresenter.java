/*
 * Sends an update as a parameter map through a model built on the attached view and reports the
 * resulting UpdateTransferSnRateRsBean to UpdateTransferSnRateView. The view sees showLoading
 * first, then hideLoading and either showError or showUpdateTransferSnRate.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.UpdateTransferSnRateRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.UpdateTransferSnRateCallback;

import java.util.Map;

/**
 * 机构划拨修改费率
 */
public class UpdateTransferSnRatePresenter extends BasePresenter<UpdateTransferSnRateView> implements UpdateTransferSnRateCallback {
    private final static String TAG ="w";
    private com.albeza.albeza_v2.g.transfer.UpdateTransferSnRatePresenter model;
    @Override
    public void reqUpdateTransferSnRate(Map<String,Object> mParams) {
        // When the view is detached the update is never sent and nothing is shown.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.transfer.UpdateTransferSnRatePresenter(view);
        model.updateTransferSnRate(mParams, new SimpleCallback<UpdateTransferSnRateRsBean>() {
            // Both callbacks ignore the tag and hide loading before reporting.
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, UpdateTransferSnRateRsBean response) {
                view.hideLoading();
                view.showUpdateTransferSnRate(response);
            }
        });
    }
}
