/*
 * Fetches one page of the limited-time reward list for a LimitedRewardListView through
 * LimitedTimeRewardListPresenter, passing the page number, page size and parameters. Loading is
 * shown before the request starts and hidden again on either outcome. Success delivers the list
 * with its total.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.LimitedTimeRewardListRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.reward.presenter.LimitedTimeRewardListPresenter;
import com.albeza.albeza_v2.mvp.contract.LimitedRewardListContract;

import java.util.List;
import java.util.Map;

public class LimitedRewardListPresenter extends BasePresenter<LimitedRewardListView> implements LimitedRewardListContract {
    private static final String TAG = "k";
    private LimitedTimeRewardListPresenter limitedRewardListRequest;

    @Override
    public void getLimitedRewardList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // When no view is attached, the method exits before showing loading.
        if (!isViewAttached()) {
            return;
        }
        // Loading goes up before the request object is built, and each callback path takes it down
        // again.
        view.showLoading();
        limitedRewardListRequest = new LimitedTimeRewardListPresenter(view);
        limitedRewardListRequest.getLimitedTimeRewardList(pageNo, pageSize, mParams, new CodeCallback<List<LimitedTimeRewardListRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String errMsg) {
                view.hideLoading();
                // -1001 is routed to showNetworkError with the code. Any other code shows errMsg.
                if (code == -1001) {
                    view.showNetworkError(code, errMsg);
                } else
                    view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, int code, List<LimitedTimeRewardListRsBean.DataBean> response, int total) {
                view.hideLoading();
                view.showLimitedRewardList(response, total);
            }
        });

    }

}
