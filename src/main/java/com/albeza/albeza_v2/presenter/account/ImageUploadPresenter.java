/*
 * Uploads a head icon from a list of local file paths for an attached ImageUploadView.
 * reqUploadHeadIcon shows a loading indicator and calls uploadHeadIcon on a HeadIconPresenter
 * tagged with its simple name. The callback hides the indicator and hands the string response to
 * showUploadedImage, or the message to showError.
 */
package com.albeza.albeza_v2.presenter.account;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.profile.HeadIconPresenter;

import java.util.List;

public class ImageUploadPresenter extends BasePresenter<ImageUploadView> implements ApiCallbacks.UploadHeadIconCallback {

    private HeadIconPresenter imageUploadApi;

    @Override
    public void reqUploadHeadIcon(List<String> filePaths) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        imageUploadApi=new HeadIconPresenter(HeadIconPresenter.class.getSimpleName(), view);
        // The file path list goes to the upload call as given, without checks in this method.
        imageUploadApi.uploadHeadIcon(filePaths, new PresenterCallbacks.SimpleCallback<String>() {
            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                view.showUploadedImage(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
