/*
 * Resets a password from a username, a new password and an SMS code, then reports the result to
 * the attached SetPasswordView. Loading is shown before the request and hidden in both callbacks.
 * Success always ends in showSetPasswordResult with some message, and failure goes to showError.
 */
package com.albeza.albeza_v2.h.password;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.mvp.password.ForgetPasswordPresenter;

public class SetPasswordPresenter extends BasePresenter<SetPasswordView> implements ApiCallbacks.ForgetPasswordCallback {
    private static final String TAG;

    private ForgetPasswordPresenter request;

    static {
        // This tag is passed into the request object's constructor, so it labels each reset
        // request made here.
        TAG = "a";
    }

    @Override
    public void reqForgetPassword(@NonNull final String username, @NonNull final String password, @NonNull final String smscode) {
        // With no view attached the method returns before showing loading or sending the request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new ForgetPasswordPresenter(TAG,view);
        request.forgetPassword(username, password, smscode,new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                // A null response is replaced by a fixed default text. Any non-null response,
                // including an empty string, is passed through unchanged.
                if (response != null) {
                    view.showSetPasswordResult(response);
                } else {
                    view.showSetPasswordResult("密码设置成功");
                }
            }
        });
    }
}
