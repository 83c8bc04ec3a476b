/*
 * Loads the information of a single limited-time reward for a LimTimeRewardView, selected by id
 * with extra parameters. Loading is shown before the request and hidden in both callback paths.
 * Success passes only the bean to showLimTimeReward, leaving out the total that comes with it.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.LimTimeRewardInfoRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.reward.presenter.LimTimeRewardInfoPresenter;
import com.albeza.albeza_v2.mvp.contract.LimTimeRewardContract;

import java.util.Map;

public class LimTimeRewardPresenter extends BasePresenter<LimTimeRewardView> implements LimTimeRewardContract {
    private static final String TAG = "a";
    private LimTimeRewardInfoPresenter limTimeRequest;

    @Override
    public void getLimTimeRewardInfo(String id, Map<String, Object> mParams) {
        // With no attached view, there is no loading indicator and no request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        limTimeRequest = new LimTimeRewardInfoPresenter(view);
        limTimeRequest.getLimTimeRewardInfo(id, mParams, new CodeCallback<LimTimeRewardInfoRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String errMsg) {
                view.hideLoading();
                // A -1001 code is passed to showNetworkError with the message. Other codes show
                // errMsg.
                if (code == -1001) {
                    view.showNetworkError(code, errMsg);
                } else
                    view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, int code, LimTimeRewardInfoRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showLimTimeReward(response);
            }
        });

    }

}
