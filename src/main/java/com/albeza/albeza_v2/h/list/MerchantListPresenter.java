/*
 * Fetches one page of merchant records for the attached list view and passes the result back to
 * it. Each request shows the loading indicator and creates a new loader bound to the view. Both
 * callbacks hide the indicator before showing either the records with their count or the failure
 * message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.presenter.FewMerchantPresenter;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MerchantListPresenter extends BasePresenter<MerchantListView> implements ApiCallbacks.ListFewMerchantInfoCallback {

    private static final String TAG = "o";
    private FewMerchantPresenter merchantListApi;

    @Override
    public void reqListFewMerchantInfo(int pageNo, int pageSize, Map<String, Object> mParams) {
        // With no view attached the call does nothing, so no loader is created and no callback can
        // reach a missing view.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        merchantListApi = new FewMerchantPresenter(view);
        merchantListApi.loadFewMerchants(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<MerchantServiceProvideInfo.Data>>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, List<MerchantServiceProvideInfo.Data> response, int count) {
                view.hideLoading();
                view.showMerchantList(response, count);
            }
        });
    }
}
