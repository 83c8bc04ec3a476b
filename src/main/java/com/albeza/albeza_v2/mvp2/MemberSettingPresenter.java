/*
 * Sends a parameter map through a ManualOperUserLevelPresenter model and reports the returned
 * string to a MemberSettingView. Each onPartner call checks that the view is attached, shows
 * loading and builds a new model bound to the view. Loading is hidden in either callback before
 * the result or an error is shown.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class MemberSettingPresenter extends BasePresenter<MemberSettingView> implements ApiCallbacks.PartnerCallback {
    private static final String TAG = "m0";

    /**
     * Reassigned with a new instance on every onPartner call.
     */
    private com.albeza.albeza_v2.account.ManualOperUserLevelPresenter memberSettingModel;

    @Override
    public void onPartner(Map<String, Object> params) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        memberSettingModel = new com.albeza.albeza_v2.account.ManualOperUserLevelPresenter(view);
        memberSettingModel.setManualOperUserLevel(params, new PresenterCallbacks.CodeCallback<String>() {
            @Override
            public void onFailure(String errTag, int resultCode, String result) {
                view.hideLoading();
                // Only -1001 goes to showNetworkError; any other code shows just the message.
                if (resultCode == -1001) {
                    view.showNetworkError(resultCode, result);
                } else {
                    view.showError(result);
                }
            }

            @Override
            public void onSuccess(String tag, int resultCode, String datas, int dataSize) {
                view.hideLoading();
                view.showMemberSettingResult(datas);
            }
        });
    }
}
