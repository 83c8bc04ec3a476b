/*
 * Cancels a group purchase identified by a batch number and reports the outcome to the attached
 * CancelBuyingGroupView. A loading indicator is shown before the request starts. Both callbacks
 * hide it before showing either the cancel result or the error message.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CancelBuyingGroupGoodsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class CancelBuyingGroupPresenter extends BasePresenter<CancelBuyingGroupView> implements ApiCallbacks.CancelBuyingGroupCallback{
    private static final String TAG;

    private com.albeza.albeza_v2.mvp.groupbuy.CancelBuyingGroupPresenter request;

    static {
        // This tag is passed into the request object's constructor, so it labels every cancel
        // request made by this class.
        TAG = "e";
    }

    @Override
    public void reqCancelBuyingGroupGoods(String batchNo){
        // With no view attached the method returns before showLoading, so no indicator is left
        // showing without a callback to hide it.
        if (!isViewAttached()){
            return;
        }
        // Showing loading first and hiding it in both callbacks keeps the indicator up only while
        // the request is pending.
        view.showLoading();
        request = new com.albeza.albeza_v2.mvp.groupbuy.CancelBuyingGroupPresenter(TAG, view);
        request.cancelBuyingGroupGoods(batchNo, new PresenterCallbacks.SimpleCallback<CancelBuyingGroupGoodsInfo>() {
            @Override
            public void onSuccess(String tag, CancelBuyingGroupGoodsInfo response) {
                view.hideLoading();
                view.showCancelResult(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
