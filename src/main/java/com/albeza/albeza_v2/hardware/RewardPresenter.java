/*
 * Backs a RewardView with three independent requests: unstandard reduce info, active reward info
 * and standard reward info. Each request is built on the current view and kept in its own field.
 * Every method checks that the view is attached, shows loading and starts its request. Both of its
 * callback paths hide loading before handing the bean to the matching show method. The three share
 * one view, so if two run at once, the first to finish calls hideLoading while the other is still
 * pending.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ActiverewardinfoRsBean;
import com.albeza.albeza_v2.bean.StandardRewardInfoRsBean;
import com.albeza.albeza_v2.bean.UnstandardRecudeInfoRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.reward.presenter.ActiveRewardInfoPresenter;
import com.albeza.albeza_v2.reward.presenter.StandardRewardInfoPresenter;
import com.albeza.albeza_v2.reward.presenter.UnstandardReduceInfoPresenter;
import com.albeza.albeza_v2.mvp.contract.RewardContract;

import java.util.Map;

public class RewardPresenter extends BasePresenter<RewardView> implements RewardContract {
    private static final String TAG = "e";
    /**
     * Each request field holds the latest request of its kind, and a new call replaces it.
     */
    private UnstandardReduceInfoPresenter unstandardReduceRequest;
    private ActiveRewardInfoPresenter activeRewardRequest;
    private StandardRewardInfoPresenter standardRewardRequest;


    @Override
    public void getUnstandardReduceInfo(Map<String, Object> mParams) {
        // With no attached view, the method returns before showing loading.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        unstandardReduceRequest = new UnstandardReduceInfoPresenter(view);
        unstandardReduceRequest.getUnstandardReduceInfo(mParams, new CodeCallback<UnstandardRecudeInfoRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int errCode, String errMsg) {
                view.hideLoading();
                // Error code -1001 is shown through showNetworkError with the code. Other codes
                // show errMsg.
                if (errCode == -1001) {
                    view.showNetworkError(errCode, errMsg);
                } else
                    view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, int code, UnstandardRecudeInfoRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showUnstandardReduce(response);
            }
        });
    }

    @Override
    public void getActiveRewardInfo(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        activeRewardRequest = new ActiveRewardInfoPresenter(view);
        activeRewardRequest.getActiveRewardInfo(mParams, new CodeCallback<ActiverewardinfoRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String errMsg) {
                view.hideLoading();
                view.showError(errMsg);

            }

            @Override
            public void onSuccess(String tag, int code, ActiverewardinfoRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showActiveReward(response);
            }
        });

    }

    @Override
    public void getStandardRewardInfo(Map<String, Object> mParams) {
        // Same guard as the other two methods: no view, no loading and no request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        standardRewardRequest = new StandardRewardInfoPresenter(view);
        standardRewardRequest.getStandardRewardInfo(mParams, new CodeCallback<StandardRewardInfoRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String errMsg) {
                view.hideLoading();
                // Same split as the reduce request: -1001 goes to showNetworkError, anything else
                // to showError.
                if (code == -1001) {
                    view.showNetworkError(code, errMsg);
                } else
                    view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, int code, StandardRewardInfoRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showStandardReward(response);
            }
        });

    }


}
