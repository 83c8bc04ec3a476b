/*
 * Fetches the newly active list for ActiveListNewlyView along the same path as the page variant.
 * NewlyActiveListPresenter gets the given page number, page size and parameters. The callback
 * hides loading before showing the data with its total, or an error.
 */
package com.albeza.albeza_v2.hardware;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.reward.presenter.NewlyActiveListPresenter;
import com.albeza.albeza_v2.mvp.contract.ActiveListNewlyContract;

import java.util.Map;

public class ActiveListNewlyPresenter extends BasePresenter<ActiveListNewlyView> implements ActiveListNewlyContract {
    private static final String TAG = "g";
    private NewlyActiveListPresenter activeListNewlyRequest;

    @Override
    public void getActiveListNewly(int pageNo, int pageSize, Map<String, Object> mParams) {
        // With an unattached view, nothing is requested.
        if (!isViewAttached()) {
            return;
        }
        activeListNewlyRequest = new NewlyActiveListPresenter(view);
        activeListNewlyRequest.getNewlyActiveList(pageNo, pageSize, mParams, new CodeCallback<ActiveListNewlyRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String errMsg) {
                view.hideLoading();
                // Code -1001 is shown with showNetworkError and the code. Every other failure
                // shows errMsg alone.
                if (code == -1001) {
                    view.showNetworkError(code, errMsg);
                } else
                    view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, int code, ActiveListNewlyRsBean.DataBean response, int total) {
                view.hideLoading();
                view.showActiveListNewly(response, total);
            }
        });

    }

}
