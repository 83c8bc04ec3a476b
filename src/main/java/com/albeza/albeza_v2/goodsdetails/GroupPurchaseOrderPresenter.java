/*
 * Loads the group purchase orders for a batch number and passes them to the attached
 * GroupPurchaseOrderView. On success the view gets a list of order entries plus a count. On
 * failure it gets the message through showError. No loading indicator is shown.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.SelectGroupPurchaseOrderInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class GroupPurchaseOrderPresenter extends BasePresenter<GroupPurchaseOrderView> implements ApiCallbacks.GroupPurchaseOrderCallback{
    private static final String TAG = "i";

    private com.albeza.albeza_v2.mvp.groupbuy.GroupPurchaseOrderPresenter request;

    @Override
    public void reqSelectGroupPurchaseOrder(String batchNo){
        // With no view attached the method returns before building a request, so neither callback
        // can reach the view.
        if (!isViewAttached()){
            return;
        }

        request = new com.albeza.albeza_v2.mvp.groupbuy.GroupPurchaseOrderPresenter(view);
        request.loadGroupPurchaseOrders(batchNo,new PresenterCallbacks.CodeCallback<List<SelectGroupPurchaseOrderInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<SelectGroupPurchaseOrderInfo.Data> response, int count) {
                // The list and count go to the view as received. A null or empty list is not
                // checked here, so the view must handle those cases.
                view.showGroupPurchaseOrders(response,count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.showError(message);
            }
        });
    }
}
