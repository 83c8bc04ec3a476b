/*
 * Submits a level parameter map through a SetLevelDataPresenter model and reports success or
 * failure to a SetLevelView. It uses a SimpleCallback instead of the code-based callback used
 * elsewhere. That callback carries only a tag or an error message, so there is no result code to
 * branch on.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class SetLevelPresenter extends BasePresenter<SetLevelView> implements ApiCallbacks.SetLevelCallback {
    private static final String TAG = "j1";


    private com.albeza.albeza_v2.account.SetLevelDataPresenter setLevelModel;

    @Override
    public void reqSetLevelData(Map<String, Object> createLevelParams) {
        // Loading is shown only when a view is attached; otherwise the method returns before
        // creating the model.
        if (!isViewAttached()) {
            return;
        } else {
            view.showLoading();
        }

        setLevelModel = new com.albeza.albeza_v2.account.SetLevelDataPresenter(view);

        setLevelModel.setLevelData(createLevelParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String errTag, String errMsg) {
                view.hideLoading();
                view.showError(errMsg);
            }

            @Override
            public void onSuccess(String tag, String result) {
                view.hideLoading();
                // Both the tag and the result string are handed to the view.
                view.onSetLevelSuccess(tag, result);
            }
        });
    }
}
