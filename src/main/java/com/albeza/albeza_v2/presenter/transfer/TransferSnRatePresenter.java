/*
 * Passes a parameter map to a model built on the attached view and shows the returned
 * TransferSnRateRsBean on TransferSnRateView. handle() shows loading, and each callback hides it
 * before showing the error message or the bean.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.DataCallback;

import java.util.Map;

/**
 * 划拨查看机具详情接口
 */
public class TransferSnRatePresenter extends BasePresenter<TransferSnRateView> implements DataCallback {
    private final static String TAG ="s";
    private com.albeza.albeza_v2.g.transfer.TransferSnRatePresenter model;
    @Override
    public void handle(Map<String,Object> mParams) {
        // A detached view makes handle() return at once.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        // Each call replaces the model field with a new instance built on the current view.
        model = new com.albeza.albeza_v2.g.transfer.TransferSnRatePresenter(view);
        model.getTransferSnRate(mParams, new SimpleCallback<TransferSnRateRsBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, TransferSnRateRsBean response) {
                view.hideLoading();
                view.showTransferSnRate(response);
            }
        });
    }
}
