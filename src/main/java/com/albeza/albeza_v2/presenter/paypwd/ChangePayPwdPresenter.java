/*
 * Changes the pay password from the old password, new password and SMS code. Loading shows until
 * the request object reports back to the attached ChangePayPwdView through showChangeSuccess or
 * showChangeError.
 */
package com.albeza.albeza_v2.presenter.paypwd;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.password.UpdatePayPwdPresenter;
import com.albeza.albeza_v2.presenter.contract.UpdatePayPwdCallback;

public class ChangePayPwdPresenter extends BasePresenter<ChangePayPwdView> implements UpdatePayPwdCallback {

    /**
     * Handed to the request object's constructor alongside the view.
     */
    private static final String TAG = "e";
    private UpdatePayPwdPresenter changePayPwdRequest;

    @Override
    public void updatePayPwd(@NonNull String oldPayPwd, @NonNull String newPayPwd, @NonNull String smscode) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new request object is built on each call and replaces the previous one in the field.
        changePayPwdRequest = new UpdatePayPwdPresenter(TAG, view);
        changePayPwdRequest.updatePayPwd(oldPayPwd, newPayPwd, smscode, new SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showChangeError(message);
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                // A null response still counts as success, and the view then gets a fixed default
                // message instead of null.
                if (response != null) {
                    view.showChangeSuccess(response);
                } else {
                    view.showChangeSuccess("操作成功");
                }
            }
        });
    }
}
