/*
 * Sets the pay password from the old password, new password and SMS code. Loading shows until the
 * request object reports back to the attached SmsPayPwdView through showResetSuccess or
 * showResetError.
 */
package com.albeza.albeza_v2.presenter.paypwd;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.password.SetPayPwdPresenter;
import com.albeza.albeza_v2.presenter.contract.SetPayPwdCallback;

public class SmsPayPwdPresenter extends BasePresenter<SmsPayPwdView> implements SetPayPwdCallback {

    /**
     * Handed to the request object's constructor alongside the view.
     */
    private static final String TAG = "c";
    private SetPayPwdPresenter resetPayPwdRequest;

    @Override
    public void setPayPwd(@NonNull String oldPayPwd, @NonNull String newPayPwd, @NonNull String smscode) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new request object is built on each call and replaces the previous one in the field.
        resetPayPwdRequest = new SetPayPwdPresenter(TAG, view);
        resetPayPwdRequest.setPayPwd(oldPayPwd, newPayPwd, smscode, new SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showResetError(message);
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                // A null response still counts as success, and the view then gets a fixed default
                // message instead of null.
                if (response != null) {
                    view.showResetSuccess(response);
                } else {
                    view.showResetSuccess("操作成功！");
                }
            }
        });
    }
}
