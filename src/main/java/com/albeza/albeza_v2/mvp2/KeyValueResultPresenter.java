/*
 * Sends a parameter map through a TeamLeaderFlagPresenter model and reports the result to a
 * KeyValueResultView as a pair made of the callback tag and the returned string. Loading is shown
 * before the request. When the callback fires, the view receives either showKeyValueResult or an
 * error.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class KeyValueResultPresenter extends BasePresenter<KeyValueResultView> implements ApiCallbacks.InfoCallback {
    private static final String TAG = "k";

    /**
     * A new instance replaces the previous one on each onInfo call.
     */
    private com.albeza.albeza_v2.account.TeamLeaderFlagPresenter keyValueModel;

    @Override
    public void onInfo(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        keyValueModel = new com.albeza.albeza_v2.account.TeamLeaderFlagPresenter(view);
        keyValueModel.changeTeamLeaderFlag(params, new PresenterCallbacks.CodeCallback<String>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                // Loading is hidden on failure as well as on success.
                view.hideLoading();
                // Only -1001 is routed to showNetworkError; all other codes go to showError.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, String datas, int dataSize) {
                view.hideLoading();
                // The callback's tag becomes the first argument and datas the second, so the view
                // receives both together.
                view.showKeyValueResult(tag, datas);
            }
        });
    }
}
