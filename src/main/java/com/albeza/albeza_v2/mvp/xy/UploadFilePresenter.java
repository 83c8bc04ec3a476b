/*
 * Uploads a batch of image files as multipart parts under an image type and reports the server's
 * result to a simple callback. Each path becomes a File, and only names that ImageFileUtils
 * accepts as images are turned into "file" form parts. Those parts are collected in a list field
 * that each call rebuilds. The request takes the image type and that list, not the pubParams map.
 * Its response passes through the scheduler transformer, the HTTP error mapping and the view's
 * auto-dispose converter, then a token-result observer tagged with the presenter's tag.
 */
package com.albeza.albeza_v2.mvp.xy;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ImageFileUtils;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片，多文件上传--Presenter
 *
 */
public class UploadFilePresenter extends BasePresenter implements ApiCallbacks.UploadFileApi<CommonUploadFileInfo.Data>  {

    /**
     * The parts list is a field; each call to uploadFiles replaces it with a fresh list.
     */
    List<MultipartBody.Part> parts = new ArrayList<>();

    public UploadFilePresenter(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void uploadFiles(String imageType, List<String> filePaths, final PresenterCallbacks.SimpleCallback<CommonUploadFileInfo.Data> callback) {
        // The view is checked before the callback because it is used for showLoading and the
        // auto-dispose converter.
        if (view == null) {
            throw new IllegalStateException("=== updateNickName mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // Paths whose file name is not an image are skipped without notice. If none pass, the
        // request is still sent with an empty parts list.
        parts = new ArrayList<>();
        // A null filePaths list throws NullPointerException here, after the loading indicator has
        // been shown.
        for (int i = 0; i < filePaths.size(); i++) {
            // Only the file name is tested, so whether the file exists or is readable is not
            // checked at this point.
            File file = new File(filePaths.get(i));
            // 只上传图片文件
            if (ImageFileUtils.isImageFile(file.getName())) {
                // The body is backed by the file on disk, so its bytes are read when the request
                // is written, not here. Every accepted file gets the same multipart/form-data
                // media type regardless of its actual format.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the same form field name "file", so the server receives repeated
                // fields under that name, each with its own file name. Example: with three paths
                // where the check accepts two, parts holds two entries.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                parts.add(part);
            }
        }
        // The parts list is passed as built, and imageType is sent without any check.
        getApi2().reqCommonUploadFile(imageType, parts)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<CommonUploadFileInfo.Data>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        // The response code and count are not forwarded, so the caller sees only
                        // tag plus message or tag plus data.
                        callback.onFailure(tag, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, CommonUploadFileInfo.Data data, int count) {
                        callback.onSuccess(tag, data);
                    }

                });
    }
}
