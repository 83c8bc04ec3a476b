/*
 * Submits a new login password with an SMS code and reports the outcome to the attached
 * ChangeLoginPwdView. Loading is shown before the call and hidden in both callbacks. The failure
 * callback sends one exact message text to the success display and every other message to
 * showError.
 */
package com.albeza.albeza_v2.h.password;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.mvp.password.UpdateLoginPasswordPresenter;

public class ChangeLoginPwdPresenter extends BasePresenter<ChangeLoginPwdView> implements ApiCallbacks.UpdateLoginPasswordCallback {
    private static final String TAG;

    private UpdateLoginPasswordPresenter request;

    static {
        // This tag is passed into the request object's constructor, so it labels each password
        // update made here.
        TAG = "c";
    }

    @Override
    public void reqUpdateLoginPassword(@NonNull final String newloginpwd, @NonNull final String smscode) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        request = new UpdateLoginPasswordPresenter(TAG,view);
        request.updateLoginPassword(newloginpwd,smscode, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                // Hiding loading before the branch clears the indicator whichever message is then
                // shown.
                view.hideLoading();
                // a successful change may also arrive through the error path
                if ("修改成功,请重新登陆".equals(message)) {
                    // Only an exact match of the whole message text routes here, so any change in
                    // wording or punctuation falls through to showError. Calling equals on the
                    // literal means a null message also falls through and does not throw.
                    view.showLoginPasswordChanged(message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                // The response string is not used. A fixed text is shown instead, and it differs
                // from the text matched in onFailure.
                view.showLoginPasswordChanged("修改密码成功，请重新登录");
            }
        });
    }
}
