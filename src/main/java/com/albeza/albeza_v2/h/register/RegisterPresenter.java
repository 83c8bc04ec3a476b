/*
 * Submits a registration request from a parameter map and shows the outcome on an attached
 * RegisterView. A same-named delegate in the register package performs the call; its callback
 * hides loading and then passes the string result on success or the message on failure.
 */
package com.albeza.albeza_v2.h.register;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks.RegisterCallback;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterView> implements RegisterCallback {
    private static final String TAG = "a";
    /**
     * Referenced by full package path because its simple name matches this class.
     */
    private com.albeza.albeza_v2.register.RegisterPresenter request;

    @Override
    public void reqRegister(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        request = new com.albeza.albeza_v2.register.RegisterPresenter(view);
        // The success payload is a plain string, passed to the view unchanged.
        request.register(mParams, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                view.showRegisterResult(response);
            }
        });
    }
}
