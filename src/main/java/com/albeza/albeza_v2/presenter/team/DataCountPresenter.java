/*
 * Loads either the user's own count data or the team's count data into a DataCountView through
 * three entry points that differ in how they pick the source. Each one returns early without a
 * view, shows loading and replaces the shared dataCountRequest with a new request object. Its
 * callback hides loading, then shows the data bean or an error, treating code -1001 as a network
 * failure.
 */
package com.albeza.albeza_v2.presenter.team;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.DataCountRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.presenter.contract.DataCountCallback;

public class DataCountPresenter extends BasePresenter<DataCountView> implements DataCountCallback {

    private static final String TAG = "c";
    /**
     * Fully qualified because this class has the same simple name. The field is overwritten on
     * every request.
     */
    private com.albeza.albeza_v2.account.DataCountPresenter dataCountRequest;

    /**
     * Requests the user's own count through loadMyCount.
     */
    @Override
    public void reqDataCount(int type) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        dataCountRequest = new com.albeza.albeza_v2.account.DataCountPresenter(view);
        dataCountRequest.loadMyCount(new CodeCallback<DataCountRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // -1001 is reported as a network failure
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            // The count argument is not forwarded; the view receives only the data bean.
            @Override
            public void onSuccess(String tag, int code, DataCountRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showDataCount(response);
            }
        });
    }

    /**
     * Chooses the source by exact type value: 0 loads the user's own count and 1 loads the team
     * count.
     */
    @Override
    public void reqDataCountByType(int type) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        dataCountRequest = new com.albeza.albeza_v2.account.DataCountPresenter(view);
        // other type values start no request
        if (type == 0) {
            dataCountRequest.loadMyCount(new CodeCallback<DataCountRsBean.DataBean>() {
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
                public void onSuccess(String tag, int code, DataCountRsBean.DataBean response, int count) {
                    view.hideLoading();
                    view.showDataCount(response);
                }
            });
        } else if (1 == type) {
            dataCountRequest.loadTeamCount(new CodeCallback<DataCountRsBean.DataBean>() {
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
                public void onSuccess(String tag, int code, DataCountRsBean.DataBean response, int count) {
                    view.hideLoading();
                    view.showDataCount(response);
                }
            });
        }
    }

    /**
     * Here any type other than 1 falls back to the user's own count. Type 0 or 7 both call
     * loadMyCount, and only 1 calls loadTeamCount.
     */
    @Override
    public void refreshDataCount(int type) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        dataCountRequest = new com.albeza.albeza_v2.account.DataCountPresenter(view);
        // One callback instance serves both branches, so success and failure handling stay
        // identical for team and personal counts.
        CodeCallback<DataCountRsBean.DataBean> callback = new CodeCallback<DataCountRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Code -1001 goes to showNetworkError along with the code; every other code shows
                // only the message.
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, DataCountRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showDataCount(response);
            }
        };
        if (1 == type) {
            dataCountRequest.loadTeamCount(callback);
        } else {
            dataCountRequest.loadMyCount(callback);
        }
    }
}
