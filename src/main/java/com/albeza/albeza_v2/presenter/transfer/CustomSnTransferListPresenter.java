/*
 * Passes a page number, page size and parameter map to the model unchanged, then hands the
 * response bean to CustomSnTransferListView. Loading is shown before the request and hidden in
 * both callbacks, ahead of the error message or the list bean.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.CustomSnTransferListCallback;

import java.util.Map;

/**
 * 自定义流水划拨单列表
 */
public class CustomSnTransferListPresenter extends BasePresenter<CustomSnTransferListView> implements CustomSnTransferListCallback {
    private final static String TAG ="c";
    private com.albeza.albeza_v2.g.transfer.CustomSnTransferListPresenter model;
    @Override
    public void reqCustomSnTransferList(int pageNo,int pageSize,Map<String,Object> mParams) {
        // Returns early, before any loading state, when no view is attached.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        // A fresh model is built around the current view on every request, replacing any previous
        // one held in the field.
        model = new com.albeza.albeza_v2.g.transfer.CustomSnTransferListPresenter(view);
        model.loadCustomSnTransferList(pageNo,pageSize,mParams, new SimpleCallback<CustomSnTransferListRsBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, CustomSnTransferListRsBean response) {
                view.hideLoading();
                view.showCustomSnTransferList(response);
            }
        });
    }
}
