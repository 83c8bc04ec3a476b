/*
 * Loads account detail data for an attached InfoView through req_A. It shows a loading indicator
 * and passes the parameter map to loadAccountDetail on a new AccountDetailPresenter. On completion
 * the callback hides the indicator before it shows the A_Info.DataBean or the error message.
 */
package com.albeza.albeza_v2.presenter.info;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.accountdetail.AccountDetailPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.A_Info;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class InfoPresenter extends BasePresenter<InfoView> implements ApiCallbacks.ReqACallback {

    private static final String TAG = "a";

    /**
     * Request object from the most recent req_A call; each call past the attach check replaces it.
     */
    private AccountDetailPresenter infoApi;

    @Override
    public void req_A(Map<String, Object> mParams) {
        // Returns without showing loading while no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        infoApi =new AccountDetailPresenter(view);
        infoApi.loadAccountDetail(mParams,new PresenterCallbacks.SimpleCallback<A_Info.DataBean>() {
            @Override
            public void onSuccess(String tag, A_Info.DataBean response) {
                view.hideLoading();
                view.showInfo(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
