/*
 * Loads the reward configuration cycle list for a merchant manager from the given parameters and
 * shows it in MerchantRewardConfigCycleView. When a view is attached, it shows loading, builds a
 * new model given that view and sends the request. Success hides loading and passes the list on;
 * failure hides loading and picks the error display by code.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MerchantManagerRewardConfigCycleListInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class MerchantRewardConfigCyclePresenter extends BasePresenter<MerchantRewardConfigCycleView> implements ApiCallbacks.RewardConfigCycleListCallback {
    private static final String TAG = "a0";

    /**
     * Rebuilt on every request, so it holds only the latest model.
     */
    private com.albeza.albeza_v2.presenter.MerchantRewardCyclePresenter merchantRewardModel;

    @Override
    public void reqMerchantManagerRewardConfigCycleList(Map<String, Object> mParams) {
        if (!isViewAttached()){
            return;
        }
        view.showLoading();
        merchantRewardModel = new com.albeza.albeza_v2.presenter.MerchantRewardCyclePresenter(view);
        merchantRewardModel.loadMerchantRewardCycles(mParams, new PresenterCallbacks.CodeCallback<List<MerchantManagerRewardConfigCycleListInfo.Data>>() {
            @Override
            public void onSuccess(String tag, int code, List<MerchantManagerRewardConfigCycleListInfo.Data> response, int total) {
                view.hideLoading();
                view.showMerchantRewardConfigCycleList(response);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Only code -1001 goes to showNetworkError with the code; every other failure code
                // shows just the message.
                if(code==-1001){
                    view.showNetworkError(code,message);
                }else{
                    view.showError(message);
                }
            }
        });
    }
}
