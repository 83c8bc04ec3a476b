/*
 * Queries user level data with a caller-supplied parameter map and shows it on a
 * UserLevelDataView. Each call shows loading and builds a new request object. In both outcomes the
 * callback hides loading first. It then passes the data and count, or sends the failure to
 * showNetworkError for code -1001 or to showError otherwise.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class UserLevelPresenter extends BasePresenter<UserLevelDataView> implements ApiCallbacks.UserLevelDataCallback {
    private static final String TAG = "c2";
    private com.albeza.albeza_v2.account.UserLevelDataPresenter userLevelDataRequest;

    @Override
    public void reqUserLevelData(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        userLevelDataRequest = new com.albeza.albeza_v2.account.UserLevelDataPresenter(view);
        // mParams is handed over as is; this presenter neither reads nor changes it.
        userLevelDataRequest.queryUserLevelData(mParams, new PresenterCallbacks.CodeCallback<UserleveldataRsBean.DataBean>() {
            @Override
            public void onSuccess(String request, int code, UserleveldataRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showUserLevelData(response, count);
            }

            @Override
            public void onFailure(String request, int code, String msg) {
                view.hideLoading();
                if(code == -1001){
                    view.showNetworkError(code, msg);
                }else {
                    view.showError(msg);
                }
            }
        });
    }
}
