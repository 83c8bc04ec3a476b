/*
 * Queries a page of the active list and gives ActiveQueryListView a list of beans plus the total.
 * The request goes through the reward package's ActiveQueryListPresenter with the page number,
 * page size and parameters. Its callback hides loading on both outcomes.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.mvp.contract.ActiveQueryListContract;

import java.util.List;
import java.util.Map;

public class ActiveQueryListPresenter extends BasePresenter<ActiveQueryListView> implements ActiveQueryListContract {
    private static final String TAG = "i";
    private com.albeza.albeza_v2.reward.presenter.ActiveQueryListPresenter activeQueryRequest;

    @Override
    public void getActiveQueryList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // With no attached view, the method returns before creating the request.
        if (!isViewAttached()) {
            return;
        }
        activeQueryRequest = new com.albeza.albeza_v2.reward.presenter.ActiveQueryListPresenter(view);
        activeQueryRequest.getActiveQueryList(pageNo, pageSize, mParams, new CodeCallback<List<ActiveQueryListRsData.DataBean>>() {
            @Override
            public void onFailure(String tag, int code, String errMsg) {
                view.hideLoading();
                // Failures with code -1001 reach showNetworkError with the code. Other codes show
                // only errMsg.
                if (code == -1001) {
                    view.showNetworkError(code, errMsg);
                } else
                    view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, int code, List<ActiveQueryListRsData.DataBean> response, int total) {
                view.hideLoading();
                view.showActiveQueryList(response, total);
            }
        });

    }

}
