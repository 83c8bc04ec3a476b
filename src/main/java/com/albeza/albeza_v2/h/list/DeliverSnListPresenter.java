/*
 * Loads one page of delivery serial numbers for an order number and reports them, as strings, to a
 * view passed in by the caller.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.common.lib.mvp.annotation.BasePresenter;

import java.util.List;

public class DeliverSnListPresenter extends BasePresenter<DeliverSnListView> implements ApiCallbacks.ItemActionCallback {
    private static final String TAG = "k";

    private com.albeza.albeza_v2.presenter.TransferDeliverSnPresenter deliverSnModel;

    /**
     * Uses the view argument rather than the attached view, so there is no attachment check and no
     * loading indicator. The model is built with the flag true.
     */
    @Override
    public void dispatch(final DeliverSnListView view, String orderNo, int pageNo, int pageSize) {
        deliverSnModel = new com.albeza.albeza_v2.presenter.TransferDeliverSnPresenter(true);
        deliverSnModel.loadTransferDeliverSns(orderNo, pageNo, pageSize, new PresenterCallbacks.SimpleCallback<List<String>>() {

            @Override
            public void onSuccess(String tag, List<String> data) {
                view.showDeliverSnListSuccess(data);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.showDeliverSnListFailed(message);
            }
        });
    }
}
