/*
 * Loads a list with no arguments at all and passes the resulting TransferShowListRsBean to
 * TransferShowListView. finish() follows the same pattern as the other presenters here: show
 * loading, make the request, then hide loading and show the result or the error.
 */
package com.albeza.albeza_v2.presenter.transfer;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.FinishCallback;

/**
 * 查看划拨单列表
 */
public class TransferShowListPresenter extends BasePresenter<TransferShowListView> implements FinishCallback {
    private final static String TAG ="q";
    private com.albeza.albeza_v2.g.transfer.TransferShowListPresenter model;
    @Override
    public void finish() {
        if(!isViewAttached()){
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.transfer.TransferShowListPresenter(view);
        // Unlike the other models here, this one is called with just a callback, so no parameter
        // map or paging values reach it.
        model.loadTransferShowList(new SimpleCallback<TransferShowListRsBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, TransferShowListRsBean response) {
                view.hideLoading();
                view.showTransferShowList(response);
            }
        });
    }
}
