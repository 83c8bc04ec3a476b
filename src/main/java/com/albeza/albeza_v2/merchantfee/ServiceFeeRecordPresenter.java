/*
 * Loads one page of custom merchant service fee records for a ServiceFeeRecordView.
 * reqCustomMerchantServiceFeeRecord returns early when no view is attached. Otherwise it shows
 * loading, builds a new CustomMerchantServiceFeeRecordPresenter from the view and forwards the
 * page number, page size and parameter map. Each callback branch hides loading first, then updates
 * the view.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeRecordInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.merchant.CustomMerchantServiceFeeRecordPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class ServiceFeeRecordPresenter extends BasePresenter<ServiceFeeRecordView> implements ApiCallbacks.CustomMerchantServiceFeeRecordCallback {
    private static final String TAG = "b";

    private CustomMerchantServiceFeeRecordPresenter serviceFeeRecordModel;

    @Override
    public void reqCustomMerchantServiceFeeRecord(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Each call overwrites the field with a new model bound to the currently attached view.
        serviceFeeRecordModel = new CustomMerchantServiceFeeRecordPresenter(view);
        serviceFeeRecordModel.queryCustomMerchantServiceFeeRecords(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<CustomMerchantServiceFeeRecordInfo.Data>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Failure sends a null list and a count of 0 before the error message, so the
                // record list can be emptied.
                view.showServiceFeeRecords(null, 0);
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<CustomMerchantServiceFeeRecordInfo.Data> response, int totalCount) {
                view.hideLoading();
                view.showServiceFeeRecords(response, totalCount);
            }
        });
    }
}
