/*
 * Takes the same order number, page and parameter arguments as TransferSnAndDeliverListPresenter,
 * but reports through an attached TransferSnAndDeliverView with a loading indicator. Failures go
 * to showError, because the view interface declares only a success method.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.PageQueryCallback;

import java.util.List;
import java.util.Map;

/**
 * 查询流水划拨配置
 */
public class TransferSnAndDeliverPresenter extends BasePresenter<TransferSnAndDeliverView> implements PageQueryCallback {
    private static final String TAG = "g";
    private com.albeza.albeza_v2.g.transfer.TransferSnDeliverPresenter model;
    @Override
    public void onPageQuery(String orderNo,int pageNo,int pageSize,Map<String,Object> mParams) {
        // A detached view means no loading state and no request.
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        // This model class is TransferSnDeliverPresenter, built with the view, whereas the list
        // presenter builds TransferSnDeliverQuietPresenter with true.
        model = new com.albeza.albeza_v2.g.transfer.TransferSnDeliverPresenter(view);
        model.loadTransferSnDeliverSn(orderNo,pageNo,pageSize,mParams, new SimpleCallback<List<ListTransferSnAndDeliverDataBean>>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, List<ListTransferSnAndDeliverDataBean> response) {
                view.hideLoading();
                view.showListTransferSnAndDeliverSuccess(response);
            }
        });
    }
}
