/*
 * Binds a new settlement card from a caller-built parameter map and reports a string result to a
 * BindSettleCardView. The map is passed as is to the request object's bindNewSettleCard. Loading
 * is shown before the call and hidden first in both the failure and success callbacks.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class BindSettleCardPresenter extends BasePresenter<BindSettleCardView> implements ApiCallbacks.BindSettleCardCallback {
    private static final String TAG = "g";
    private com.albeza.albeza_v2.mvp.bankcard.BindSettleCardPresenter settleCardRequest;

    @Override
    public void bindNewSettleCard(Map<String, Object> mParams) {
        // Without an attached view the call returns before loading is shown, so no request is
        // made.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // Tagged with TAG; the field keeps only the most recent request object.
        settleCardRequest = new com.albeza.albeza_v2.mvp.bankcard.BindSettleCardPresenter(TAG, view);
        settleCardRequest.bindNewSettleCard(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, String data) {
                view.hideLoading();

                view.showBindResult(data);
            }
        });
    }
}
