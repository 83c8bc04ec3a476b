/*
 * Sends a request to replace a custom merchant rate and reports the outcome to a RateReplaceView.
 * reqReplaceCustomMerchantRate returns early when no view is attached. Otherwise it shows loading
 * and builds a new ReplaceCustomMerchantRatePresenter from the view, then passes the parameter map
 * to it. The callback hides loading and then hands the view either the response text with its
 * count, or null with 0 on failure.
 */
package com.albeza.albeza_v2.merchantfee;

import android.text.TextUtils;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.merchant.ReplaceCustomMerchantRatePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class RateReplacePresenter extends BasePresenter<RateReplaceView> implements ApiCallbacks.ReplaceCustomMerchantRateCallback {
    private static final String TAG = "g";

    private ReplaceCustomMerchantRatePresenter rateReplaceModel;

    @Override
    public void reqReplaceCustomMerchantRate(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        rateReplaceModel = new ReplaceCustomMerchantRatePresenter(view);
        rateReplaceModel.replaceCustomMerchantRate(mParams, new PresenterCallbacks.CodeCallback<String>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // The null result with state 0 goes to the view before the error message.
                view.showRateReplaceResult(null, 0);
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, String response, int totalCount) {
                view.hideLoading();

                // An empty or null response is replaced by a fixed default message, so on success
                // the view always gets some text.
                if (TextUtils.isEmpty(response)) {
                    response = "操作成功";
                }

                view.showRateReplaceResult(response, totalCount);
            }
        });
    }
}
