/*
 * Loads group-buy goods with the caller's parameter map and forwards the outcome to the attached
 * BuyingGroupGoodsView. On success the view gets the data and count unchanged. On failure it gets
 * the message through showError. No loading indicator is shown around the request.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BuyingGroupGoodsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class BuyingGroupGoodsPresenter extends BasePresenter<BuyingGroupGoodsView> implements ApiCallbacks.BuyingGroupGoodsCallback{
    private static final String TAG = "c";

    private com.albeza.albeza_v2.mvp.groupbuy.BuyingGroupGoodsPresenter request;

    @Override
    public void reqBuyingGroupGoods(Map<String, Object> mParams){
        // With no view attached the method returns early, so no request is made and no callback
        // reaches the view.
        if (!isViewAttached()){
            return;
        }

        // A new request object replaces any earlier one in the field on every call.
        request = new com.albeza.albeza_v2.mvp.groupbuy.BuyingGroupGoodsPresenter(view);

        request.loadBuyingGroupGoods(mParams,new PresenterCallbacks.CodeCallback<BuyingGroupGoodsInfo.Data>(){

            @Override
            public void onSuccess(String tag, int code, BuyingGroupGoodsInfo.Data response, int count) {
                view.showBuyingGroupGoods(response,count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.showError(message);
            }
        });
    }
}
