/*
 * Sends a transfer request with the caller's parameters and shows the text it returns in
 * RemoteStringView. When a view is attached, loading is shown and a new transfer model, given the
 * view, makes the call. Either outcome hides loading, then shows the returned string or the
 * failure message.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class RemoteStringPresenter extends BasePresenter<RemoteStringView> implements ApiCallbacks.TransferCallback {
    private static final String TAG = "k0";

    private com.albeza.albeza_v2.presenter.TransferPresenter   remoteStringModel;

    @Override
    public void reqTransfer(Map<String, Object> mParams) {
        if (!isViewAttached()){
            return;
        }
        view.showLoading();
        remoteStringModel = new com.albeza.albeza_v2.presenter.TransferPresenter(view);
        // This is a simple callback with no code, so every failure goes to showError.
        remoteStringModel.requestTransfer(mParams, new PresenterCallbacks.SimpleCallback<String>() {



            @Override
            public void onSuccess(String tag, String text) {
                view.hideLoading();
                view.showRemoteString(text);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
