/*
 * Uploads a list of local file paths under an image type and reports the upload result to the
 * attached CommonUploadView. Loading is shown before the upload starts. Both callbacks hide it
 * before showing either the result data or the error message.
 */
package com.albeza.albeza_v2.h.agreement;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.mvp.xy.UploadFilePresenter;

import java.util.List;

public class CommonUploadPresenter extends BasePresenter<CommonUploadView> implements ApiCallbacks.CommonUploadFileCallback {
    private UploadFilePresenter request;
    @Override
    public void reqCommonUploadFile(String imageType,List<String> filePaths){
        if (!isViewAttached()){
            return;
        }
        view.showLoading();
        // The request is tagged with the simple class name of UploadFilePresenter, which is the
        // class name without its package.
        request = new UploadFilePresenter(UploadFilePresenter.class.getSimpleName(),view);
        // The type and path list are passed as given. An empty or null list is not rejected here,
        // so the request object decides what happens then.
        request.uploadFiles(imageType,filePaths, new PresenterCallbacks.SimpleCallback<CommonUploadFileInfo.Data>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, CommonUploadFileInfo.Data response) {
                view.hideLoading();
                view.showUploadResult(response);
            }
        });
    }
}
