/*
 * Fetches one page of SN strings for an order and hands them to a caller-supplied SnListView.
 * Unlike the other presenters here, onPageAction reports to the listView parameter rather than to
 * the attached view. It also does no attachment check and makes no loading calls. It builds a
 * PurchaseOrderSnPresenter with the argument true and forwards the order number, page number and
 * page size.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.order.presenter.PurchaseOrderSnPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class SnListPresenter extends BasePresenter<SnListView> implements ApiCallbacks.PageActionCallback {

    private static final String TAG = "k";

    private PurchaseOrderSnPresenter snListService;

    @Override
    public void onPageAction(final SnListView listView, String orderNo, int pageNo, int pageSize) {
        // Constructed with the argument true instead of a view, and replaced on every call.
        snListService = new PurchaseOrderSnPresenter(true);
        snListService.listPurchaseOrderSns(orderNo, pageNo, pageSize,
                new PresenterCallbacks.SimpleCallback<List<String>>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        // Both outcomes go only to listView; a failure passes just the message.
                        listView.showSnListFailed(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<String> response) {
                        listView.showSnListSuccess(response);
                    }
                }
        );
    }

}
