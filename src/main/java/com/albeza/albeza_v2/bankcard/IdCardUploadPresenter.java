/*
 * Checks uploaded ID card images by sending a parameter map through CheckIdCardUploadImgPresenter
 * and passing the returned CheckIdCardUploadImgInfo data to an IdCardUploadView.
 * reqCheckIdCardUploadImg first requires an attached view and then shows loading. Both callbacks
 * hide loading before showing the error or the result.
 */
package com.albeza.albeza_v2.bankcard;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CheckIdCardUploadImgInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class IdCardUploadPresenter extends BasePresenter<IdCardUploadView> implements ApiCallbacks.IdCardUploadImgCallback {
    private static final String TAG = "m";
    private com.albeza.albeza_v2.mvp.bankcard.CheckIdCardUploadImgPresenter idCardUploadRequest;

    @Override
    public void reqCheckIdCardUploadImg(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // The TAG constant is the request tag; the field keeps only the latest request object.
        idCardUploadRequest = new com.albeza.albeza_v2.mvp.bankcard.CheckIdCardUploadImgPresenter(TAG, view);
        idCardUploadRequest.checkIdCardUploadImg(mParams, new PresenterCallbacks.SimpleCallback<CheckIdCardUploadImgInfo.Data>() {

            @Override
            public void onFailure(String tag, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String tag, CheckIdCardUploadImgInfo.Data data) {
                view.hideLoading();

                view.showIdCardUploadResult(data);
            }
        });
    }
}
