/*
 * Loads the alliance level list for an AllianceLevelView when close() is called, and shows a
 * loading indicator while the request runs. Each call builds a fresh request object from the
 * account package around the same view. Its callback hands the list and count to the view, or
 * routes a failure to a network or plain error display.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class AllianceLevelPresenter extends BasePresenter<AllianceLevelView> implements ApiCallbacks.CloseCallback{
    private static final String TAG = "b";
    private com.albeza.albeza_v2.account.AllianceLevelPresenter allianceLevelRequest;

    @Override
    public void close() {
        // With no view attached, the call returns before any loading state is shown or any request
        // is made.
        if(!isViewAttached()){return;}
        view.showLoading();
        allianceLevelRequest = new com.albeza.albeza_v2.account.AllianceLevelPresenter(view);
        allianceLevelRequest.getAllianceLevelList(new PresenterCallbacks.CodeCallback<List<AllianceLeveListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String request, int code, List<AllianceLeveListRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showAllianceLevels(response, count);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                // Both outcomes hide the loading indicator first, which pairs with showLoading
                // above. Code -1001 goes to showNetworkError, and any other code goes to showError
                // with only the message.
                view.hideLoading();
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
