/*
 * Loads one page of custom merchant service fees for a ServiceFeeView. reqCustomMerchantServiceFee
 * returns early when no view is attached. Otherwise it shows loading and builds a new
 * CustomMerchantServiceFeePresenter from the view, then passes page number, page size and filter
 * map to it unchanged. Both callback branches hide loading before updating the view.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.merchant.CustomMerchantServiceFeePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class ServiceFeePresenter extends BasePresenter<ServiceFeeView> implements ApiCallbacks.CustomMerchantServiceFeeCallback {
    private static final String TAG = "a";

    private CustomMerchantServiceFeePresenter serviceFeeModel;

    @Override
    public void reqCustomMerchantServiceFee(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A fresh model replaces the field on every request and is tied to the view attached at
        // that moment.
        serviceFeeModel = new CustomMerchantServiceFeePresenter(view);
        serviceFeeModel.queryCustomMerchantServiceFees(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<CustomMerchantServiceFeeInfo.Data>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // On failure the view first gets a null list with count 0 and then the error
                // message, so it can clear its list before reporting.
                view.showServiceFees(null, 0);
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<CustomMerchantServiceFeeInfo.Data> response, int totalCount) {
                view.hideLoading();
                view.showServiceFees(response, totalCount);
            }
        });
    }
}
