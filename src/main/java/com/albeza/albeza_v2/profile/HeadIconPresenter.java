package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.common.lib.utils.ImageFileUtils;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import j.d0;
import j.x;
import j.y;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter that uploads head icon images as multipart parts.
 */
public class HeadIconPresenter extends BasePresenter implements ApiCallbacks.ListDataCallbackA<String> {

    /**
     * Held as a field, so parts from earlier uploads stay in the list and are sent again on later
     * calls.
     */
    List<y.b_2> fileParts = new ArrayList<>();

    public HeadIconPresenter(String tag, BaseView mView) {
        super(tag,mView);
    }

    /**
     * Wraps a JSON string in a request body with a UTF-8 JSON content type.
     */
    public d0 toJsonRequestBody(String param) {
        return d0.create(x.c("application/json; charset=UTF-8"), param);
    }

    @Override
    public void uploadHeadIcon(List<String> filePath, final PresenterCallbacks.SimpleCallback<String> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateNickName mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Files that are not images are skipped silently; if none qualify, the request is still
        // sent with whatever the list already holds.
        for (int i= 0;i < filePath.size();i++){
            File file = new File(filePath.get(i));
            // only image files are added as multipart "file" parts
            if(ImageFileUtils.isImageFile(file.getName())){
                d0 requestBody = d0.create(x.c("multipart/form-data"), file);
                // Each image becomes a form part named "file" that carries its own file name.
                y.b_2 part = y.b_2.e("file", file.getName(), requestBody);
                fileParts.add(part);
            }
        }
        getApi2().updateHeadIcon(fileParts)
                .compose(RxSchedulers.<String>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<String>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The response code is dropped, and only the message reaches the callback.
                        callback.onFail(tag, msg);

                    }

                    @Override
                    public void onSuccess(String tag, int code, String t, int pages) {
                        callback.onSucceed(tag, t);
                    }
                });


    }
}
