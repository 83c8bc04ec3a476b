/*
 * Fetches a single merchant's detail using the caller's parameter map and a model created for each
 * request. It shows loading before the call and hides it on either result. The -1001 failure code
 * is sent to showNetworkError with its code. All other failures show just the message. On success,
 * the detail object and rt_size go straight to the view.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.merchantmanager.MerchantDetailPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MerchantManagerDetailPresenter extends BasePresenter<MerchantManagerDetailView> implements ApiCallbacks.MerchantManagerDetailCallback {

    private static final String TAG = "e";
    /**
     * Overwritten by each request, so only the latest model instance stays referenced.
     */
    private MerchantDetailPresenter merchantManagerDetailModel;

    @Override
    public void reqMerchantManagerDetail(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        merchantManagerDetailModel = new MerchantDetailPresenter(view);
        merchantManagerDetailModel.loadMerchantDetail(mParams,
                new PresenterCallbacks.CodeCallback<MerchantManagerDetailInfo.Data>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        // -1001: network failure
                        if (code == -1001) {
                            // Only code -1001 reaches this branch; the view receives both the code
                            // and the message.
                            view.showNetworkError(code, message);
                        } else {
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, MerchantManagerDetailInfo.Data response, int rt_size) {
                        view.hideLoading();
                        // The data object and rt_size pass through unchanged from the model.
                        view.showMerchantManagerDetail(response, rt_size);
                    }
                });
    }
}
