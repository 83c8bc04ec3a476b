/*
 * Loads one page of the newly active list for an ActiveListNewlyPageView. getActiveListNewlyPage
 * forwards the page number, page size and extra parameters to NewlyActiveListPresenter. Its
 * CodeCallback hides loading and then passes the data bean with the total count to the view, or
 * routes a failure by its code.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.reward.presenter.NewlyActiveListPresenter;
import com.albeza.albeza_v2.mvp.contract.ActiveListNewlyPageContract;

import java.util.Map;

public class ActiveListNewlyPagePresenter extends BasePresenter<ActiveListNewlyPageView> implements ActiveListNewlyPageContract {
    private static final String TAG = "m";
    private NewlyActiveListPresenter activeListNewlyRequest;
    private com.albeza.albeza_v2.reward.presenter.ActiveQueryListPresenter activeQueryRequest;

    @Override
    public void getActiveListNewlyPage(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Returns early, without a request, when no view is attached.
        if (!isViewAttached()) {
            return;
        }
        activeListNewlyRequest = new NewlyActiveListPresenter(view);
        activeListNewlyRequest.getNewlyActiveList(pageNo, pageSize, mParams, new CodeCallback<ActiveListNewlyRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String errMsg) {
                view.hideLoading();
                // Only code -1001 goes to showNetworkError, along with the code. Any other code
                // shows just the message through showError.
                if (code == -1001) {
                    view.showNetworkError(code, errMsg);
                } else
                    view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, int code, ActiveListNewlyRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showActiveListNewlyPage(response, total);
            }
        });

    }

}
