/*
 * Submits a goods delivery with the given parameter map and shows the outcome on DeliverGoodsView,
 * hiding the loading view before any outcome is shown. Failures go straight to showError.
 */
package com.albeza.albeza_v2.deliver;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class DeliverGoodsPresenter extends BasePresenter<DeliverGoodsView> implements ApiCallbacks.DeliverGoodsCallback {
    private static final String TAG = "e";
    private com.albeza.albeza_v2.delivery.DeliverGoodsPresenter model;

    @Override
    public void reqDeliverGoods(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model = new com.albeza.albeza_v2.delivery.DeliverGoodsPresenter(view);
        model.deliverGoods(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();
                // A successful reply can still carry tag "101". Then the tag and data go to the
                // warning dialog instead of the result, so code 101 arrives here through the
                // success path and not as an error code.
                if ("101".equals(tag)){
                    view.showDeliverGoodsWarning(tag, data);
                }else{
                    view.showDeliverGoodsResult(data);
                }
            }
        });

    }
}
