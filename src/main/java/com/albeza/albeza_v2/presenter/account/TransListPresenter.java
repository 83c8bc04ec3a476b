/*
 * Requests the transaction list by order number for an attached TransListView, passing the
 * caller's parameter map to a new TransListByOrderNoPresenter. The callback hides loading and then
 * shows the full response bean or the error message. reqTransListByOrderNo does not call
 * showLoading before sending.
 */
package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransListByOrderNoRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.profile.TransListByOrderNoPresenter;

import java.util.Map;

public class TransListPresenter extends BasePresenter<TransListView> implements ApiCallbacks.TransListByOrderNoCallback {

    /**
     * Replaced by a fresh request object on each call past the attach check.
     */
    private TransListByOrderNoPresenter transListApi;

    @Override
    public void reqTransListByOrderNo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            // No request is made while no view is attached.
            return;
        }

        transListApi=new TransListByOrderNoPresenter(view);
        transListApi.fetchTransListByOrderNo(mParams, new PresenterCallbacks.SimpleCallback<TransListByOrderNoRsBean>() {
            @Override
            public void onSuccess(String tag, TransListByOrderNoRsBean response) {
                view.hideLoading();
                view.showTransList(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
