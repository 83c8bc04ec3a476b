/*
 * Loads one page of the merchant list through a model created for each request. It shows loading
 * first and hides it in both callbacks. A -1001 failure is sent to showNetworkError with the code.
 * Any other failure shows only its message. On success, the list and rt_size go to the view for
 * paging.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.merchantmanager.MerchantListPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MerchantManagerListPresenter extends BasePresenter<MerchantManagerListView> implements ApiCallbacks.MerchantManagerListCallback {

    private static final String TAG = "g";
    private MerchantListPresenter merchantManagerListModel;

    @Override
    public void reqMerchantManagerList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        merchantManagerListModel = new MerchantListPresenter(view);
        merchantManagerListModel.loadMerchantList(pageNo, pageSize, mParams,
                new PresenterCallbacks.CodeCallback<List<MerchantManagerListInfo.Data>>() {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        // -1001: network failure
                        if (code == -1001) {
                            view.showNetworkError(code, message);
                        } else {
                            // Failures other than -1001, for example code 500, reach the view as a
                            // plain message with the code dropped.
                            view.showError(message);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<MerchantManagerListInfo.Data> list, int rt_size) {
                        view.hideLoading();
                        // The rt_size from the model is passed along with the page so the view can
                        // decide whether more pages remain.
                        view.showMerchantManagerList(list, rt_size);
                    }
                });
    }
}
