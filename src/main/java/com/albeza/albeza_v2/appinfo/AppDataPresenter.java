/*
 * Loads the app information for an AppDataView. getAppData shows a loading state and starts a
 * request through the common AppInfoPresenter, which is built on the current view. Its callback
 * hides loading and then shows either the returned data bean or the error message.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.mvp.contract.AppDataContract;

public class AppDataPresenter extends BasePresenter<AppDataView> implements AppDataContract {
    private com.albeza.albeza_v2.presenter.common.AppInfoPresenter appDataRequest;

    @Override
    public void getAppData() {
        // Without an attached view the call does nothing, so no loading indicator is put up.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        appDataRequest = new com.albeza.albeza_v2.presenter.common.AppInfoPresenter(view);
        appDataRequest.loadAppInfo(new SimpleCallback<GetAppInfoRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, String errMsg) {
                view.hideLoading();
                view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, GetAppInfoRsBean.DataBean response) {
                view.hideLoading();
                view.showAppData(response);
            }
        });
    }
}
