/*
 * Loads one page of string entries for an order number and reports the outcome to the view passed
 * into the call, not to an attached view.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.TransferSnPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class SnListPresenter extends BasePresenter<SnListView> implements ApiCallbacks.SnListCallback {

    private static final String TAG = "m";
    private TransferSnPresenter snListApi;

    @Override
    public void reqSnList(final SnListView view, String orderNo, int pageNo, int pageSize) {
        snListApi = new TransferSnPresenter(true);
        snListApi.loadTransferSns(orderNo, pageNo, pageSize, new PresenterCallbacks.SimpleCallback<List<String>>() {
            @Override
            public void onFailure(String tag, String message) {
                view.showSnListFailed(message);
            }

            @Override
            public void onSuccess(String tag, List<String> response) {
                view.showSnListSuccess(response);
            }
        });
    }
}
