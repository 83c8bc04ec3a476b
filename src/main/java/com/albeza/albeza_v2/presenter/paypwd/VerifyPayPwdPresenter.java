/*
 * Checks the current pay password entered by the user. Loading shows until the request object
 * reports back to the attached VerifyPayPwdView through showVerifySuccess or showVerifyError.
 */
package com.albeza.albeza_v2.presenter.paypwd;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.password.CheckOldPayPwdPresenter;
import com.albeza.albeza_v2.presenter.contract.CheckOldPayPwdCallback;

public class VerifyPayPwdPresenter extends BasePresenter<VerifyPayPwdView> implements CheckOldPayPwdCallback {

    /**
     * Handed to the request object's constructor alongside the view.
     */
    private static final String TAG = "a";
    private CheckOldPayPwdPresenter verifyPayPwdRequest;

    @Override
    public void checkOldPayPwd(@NonNull String oldPayPwd) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A new request object is built on each call and replaces the previous one in the field.
        verifyPayPwdRequest = new CheckOldPayPwdPresenter(TAG, view);
        verifyPayPwdRequest.verifyOldPayPwd(oldPayPwd, new SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showVerifyError(message);
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                // A null response still counts as success, and the view then gets a fixed default
                // message instead of null.
                if (response != null) {
                    view.showVerifySuccess(response);
                } else {
                    view.showVerifySuccess("操作成功！");
                }
            }
        });
    }
}
