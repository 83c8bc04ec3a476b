/*
 * Fetches a page of service fee serial number entries for a ServiceFeeSnListView.
 * reqCustomMerchantServiceFeeSnList does nothing when no view is attached. Otherwise it shows
 * loading, creates a new CustomMerchantServiceFeeSnListPresenter from the view and passes through
 * the page number, page size and filter map. Both callback branches hide loading before touching
 * the view.
 */
package com.albeza.albeza_v2.merchantfee;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CustomMerchantServiceFeeSnListInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.merchant.CustomMerchantServiceFeeSnListPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class ServiceFeeSnListPresenter extends BasePresenter<ServiceFeeSnListView> implements ApiCallbacks.CustomMerchantServiceFeeSnListCallback {
    private static final String TAG = "d";

    private CustomMerchantServiceFeeSnListPresenter serviceFeeSnListModel;

    @Override
    public void reqCustomMerchantServiceFeeSnList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The field is replaced on every request by a new model built from the attached view.
        serviceFeeSnListModel = new CustomMerchantServiceFeeSnListPresenter(view);
        serviceFeeSnListModel.queryCustomMerchantServiceFeeSnList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<CustomMerchantServiceFeeSnListInfo.Data>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // The view receives a null list with count 0 ahead of the error message, giving it
                // a chance to clear stale entries.
                view.showServiceFeeSnList(null, 0);
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<CustomMerchantServiceFeeSnListInfo.Data> response, int totalCount) {
                view.hideLoading();
                view.showServiceFeeSnList(response, totalCount);
            }
        });
    }
}
