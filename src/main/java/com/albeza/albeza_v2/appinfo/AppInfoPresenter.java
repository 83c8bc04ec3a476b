/*
 * Runs a version check for an AppInfoView. checkVersion builds a CheckVersionPresenter tagged with
 * that class's simple name and calls checkVersion2. Its callback hands the returned app
 * information to showAppInfo.
 */
package com.albeza.albeza_v2.appinfo;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.GetAppInfoRsBean;
import com.albeza.albeza_v2.presenter.common.CheckVersionPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.mvp.contract.AppInfoContract;

public class AppInfoPresenter extends BasePresenter<AppInfoView> implements AppInfoContract {
    private CheckVersionPresenter checkVersionRequest;

    @Override
    public void checkVersion() {
        // An unattached view means no request is made at all.
        if (!isViewAttached()) {
            return;
        }
        checkVersionRequest = new CheckVersionPresenter(CheckVersionPresenter.class.getSimpleName(), view);
        checkVersionRequest.checkVersion2(new PresenterCallbacks.SimpleCallback<GetAppInfoRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, String errMsg) {
                // On failure the error message is shown first and then onAppInfoFailed is called.
                // No loading state is touched on either path.
                view.showError(errMsg);
                view.onAppInfoFailed();
            }

            @Override
            public void onSuccess(String tag, GetAppInfoRsBean.DataBean response) {
                view.showAppInfo(response);
            }
        });
    }

}
