/*
 * Loads a page of limited-time rewards into a LimTimeRewardListView by delegating to the reward
 * package's presenter of the same simple name. The callback hides loading, then either shows the
 * list with its total or sorts a failure by its code.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.LimtimerewardlistRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.mvp.contract.LimTimeRewardListContract;

import java.util.List;
import java.util.Map;

public class LimTimeRewardListPresenter extends BasePresenter<LimTimeRewardListView> implements LimTimeRewardListContract {
    private static final String TAG = "o";
    private com.albeza.albeza_v2.reward.presenter.LimTimeRewardListPresenter limTimeRewardListRequest;

    @Override
    public void getLimTimeRewardList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Nothing is requested if the view is not attached.
        if (!isViewAttached()) {
            return;
        }
        // The fully qualified name is needed because the delegate shares this class's simple name.
        limTimeRewardListRequest = new com.albeza.albeza_v2.reward.presenter.LimTimeRewardListPresenter(view);
        limTimeRewardListRequest.getLimTimeRewardList(pageNo, pageSize, mParams, new CodeCallback<List<LimtimerewardlistRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String errMsg) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError, which also receives the code. All other
                // codes show errMsg through showError.
                if (code == -1001) {
                    view.showNetworkError(code, errMsg);
                } else
                    view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, int code, List<LimtimerewardlistRsBean.DataBean> response, int total) {
                view.hideLoading();
                view.showLimTimeRewardList(response, total);
            }
        });

    }

}
