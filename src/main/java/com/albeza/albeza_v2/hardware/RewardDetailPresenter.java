/*
 * Loads the detail of one limited-time reward, by id and extra parameters, through
 * LimitedTimeRewardDetailPresenter and shows it on a RewardDetailView. Loading is shown first and
 * hidden in both callbacks. The total that arrives with a success is not passed on.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.LimitedTimeRewardDetailRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.reward.presenter.LimitedTimeRewardDetailPresenter;
import com.albeza.albeza_v2.mvp.contract.RewardDetailContract;

import java.util.Map;

public class RewardDetailPresenter extends BasePresenter<RewardDetailView> implements RewardDetailContract {
    private static final String TAG = "c";
    private LimitedTimeRewardDetailPresenter rewardDetailRequest;

    @Override
    public void getRewardDetail(String id, Map<String, Object> mParams) {
        // With no view attached, there is no loading state and no request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        rewardDetailRequest = new LimitedTimeRewardDetailPresenter(view);
        rewardDetailRequest.getLimitedTimeRewardDetail(id, mParams, new CodeCallback<LimitedTimeRewardDetailRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String errMsg) {
                view.hideLoading();
                // Code -1001 reaches showNetworkError together with the code. Other codes show
                // only the message.
                if (code == -1001) {
                    view.showNetworkError(code, errMsg);
                } else
                    view.showError(errMsg);

            }

            @Override
            public void onSuccess(String tag, int code, LimitedTimeRewardDetailRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showRewardDetail(response);
            }
        });

    }


}
