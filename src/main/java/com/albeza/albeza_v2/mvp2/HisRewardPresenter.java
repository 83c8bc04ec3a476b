/*
 * Requests a page of reward history for HisRewardView by page number and size, with no filter map.
 * It shows the loading indicator and delegates to the account-package presenter of the same simple
 * name. Either callback hides the indicator before showing the list with its count or the error.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.HisRewardRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class HisRewardPresenter extends BasePresenter<HisRewardView> implements ApiCallbacks.HisRewardCallback {
    private static final String TAG = "w";
    /**
     * Fully qualified because the field's type shares the simple name of this class.
     */
    private com.albeza.albeza_v2.account.HisRewardPresenter service;

    @Override
    public void reqHisRewardData(int pageNo, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        service = new com.albeza.albeza_v2.account.HisRewardPresenter(view);
        service.loadHisReward(pageNo, pageSize, new PresenterCallbacks.CodeCallback<List<HisRewardRsBean.DataBean>>() {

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
            public void onSuccess(String tag, int code, List<HisRewardRsBean.DataBean> response, int count) {
                view.hideLoading();
                view.showHisReward(response, count);
            }

        });
    }


}
