/*
 * Loads a list of level entries for a given parameter map through a model object and hands the
 * list to a LevelManagementView. The view must be attached, or nothing happens. Loading is shown
 * before the request and hidden in whichever callback runs, before the list or an error is
 * displayed.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class LevelManagementPresenter extends BasePresenter<LevelManagementView> implements ApiCallbacks.GroupCallback {
    private static final String TAG = "i0";

    /**
     * Fully qualified because it shares this class's simple name; it is replaced by a new model on
     * every onGroup call.
     */
    private com.albeza.albeza_v2.account.LevelManagementPresenter levelManagementModel;

    @Override
    public void onGroup(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        levelManagementModel = new com.albeza.albeza_v2.account.LevelManagementPresenter(view);
        levelManagementModel.loadLevelManagement(params, new PresenterCallbacks.CodeCallback<List<LevelManagementRsBean.DataBean>>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                view.hideLoading();
                // -1001 goes to showNetworkError with its code; all other codes go to showError.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<LevelManagementRsBean.DataBean> datas, int dataSize) {
                view.hideLoading();
                // Only the list is forwarded; the dataSize from the callback is not passed on.
                view.showLevelManagement(datas);
            }
        });
    }
}
