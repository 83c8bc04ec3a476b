/*
 * Loads inviter data through reqTeamNewMyInviterData into MyInviterView, the same view
 * MyInviterPresenter feeds, so both results arrive through showMyInviter. Unlike that presenter,
 * it passes a caller-supplied parameter map to the account-package MyInviterPresenter2. Loading is
 * shown first and hidden in both callback branches. Code -1001 is routed to showNetworkError and
 * other codes to showError.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.account.MyInviterPresenter2;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class TeamMyInviterPresenter extends BasePresenter<MyInviterView> implements ApiCallbacks.TeamInviterCallback {
    private static final String TAG = "o1";
    private MyInviterPresenter2 service;

    @Override
    public void reqTeamNewMyInviterData(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Each request binds a fresh MyInviterPresenter2 to the current view and overwrites the
        // field.
        service = new MyInviterPresenter2(view);
        service.loadMyInviter(params, new PresenterCallbacks.CodeCallback<MyInviterRsBean.DataBean>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, MyInviterRsBean.DataBean dataBean, int count) {
                view.hideLoading();
                view.showMyInviter(dataBean, count);
            }

        });
    }
}
