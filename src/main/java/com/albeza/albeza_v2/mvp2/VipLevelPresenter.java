/*
 * Queries VIP level data for a VipLevelView using a caller-supplied parameter map. reqVipLevel
 * does nothing without an attached view. Otherwise it shows loading and builds a new request
 * object. Its callback hides loading, then shows the data and count, or an error whose kind
 * depends on the code.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class VipLevelPresenter extends BasePresenter<VipLevelView> implements ApiCallbacks.VipLevelCallback {
    private static final String TAG = "d2";
    private com.albeza.albeza_v2.account.VipLevelPresenter vipLevelRequest;

    @Override
    public void reqVipLevel(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        vipLevelRequest = new com.albeza.albeza_v2.account.VipLevelPresenter(view);
        vipLevelRequest.queryVipLevel(mParams, new PresenterCallbacks.CodeCallback<ViplevelRsBean.DataBean>() {
            @Override
            public void onSuccess(String request, int code, ViplevelRsBean.DataBean response, int count) {
                // hideLoading comes first in both branches, so the indicator clears before any
                // result or error is shown.
                view.hideLoading();
                view.showVipLevel(response, count);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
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
