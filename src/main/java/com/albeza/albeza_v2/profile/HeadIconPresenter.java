/*
 * Uploads a head icon image. The given paths are turned into multipart "file" parts, keeping only
 * names that ImageFileUtils accepts as images, and getApi2().updateHeadIcon sends the list. The
 * response is read with BaseTokenResultObserver, but only the tag and the message or result string
 * reach the SimpleCallback; the code and page count are dropped. No loading indicator is used.
 * toJsonRequestBody separately wraps a string as an application/json UTF-8 request body.
 */
package com.albeza.albeza_v2.profile;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ImageFileUtils;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HeadIconPresenter extends BasePresenter implements ApiCallbacks.ListDataCallbackA<String> {

    /**
     * Held as a field; a new list is created for each upload call.
     */
    List<MultipartBody.Part> fileParts = new ArrayList<>();

    public HeadIconPresenter(String tag, BaseView mView) {
        super(tag,mView);
    }

    /**
     * The string is sent as the raw body, so the caller must pass text that is already serialized
     * JSON.
     */
    public RequestBody toJsonRequestBody(String param) {
        return RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), param);
    }

    @Override
    public void uploadHeadIcon(List<String> filePath, final PresenterCallbacks.SimpleCallback<String> callback) {
        // Both guards run before fileParts is replaced, so a rejected call leaves the previous
        // list in place.
        if (view == null) {
            throw new IllegalStateException("=== updateNickName mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Files that are not images are skipped silently; if none qualify, the request is still
        // sent with an empty list.
        fileParts = new ArrayList<>();
        // filePath must not be null; size() is called on it directly. Example: for ["a.jpg",
        // "notes.txt"], if only the first name passes isImageFile, one part is sent.
        for (int i= 0;i < filePath.size();i++){
            File file = new File(filePath.get(i));
            // only image files are added as multipart "file" parts
            if(ImageFileUtils.isImageFile(file.getName())){
                // The File is given to RequestBody.create, which reads the file's contents when
                // the request is written, not here; a missing file surfaces as a request failure.
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                // Every part uses the same form field name "file", so the server sees one repeated
                // field, and the file's own name is kept as the upload filename.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                fileParts.add(part);
            }
        }
        getApi2().updateHeadIcon(fileParts)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // The integer code is discarded, so the SimpleCallback cannot tell failure
                        // kinds apart.
                        callback.onFailure(tag, msg);

                    }

                    @Override
                    public void onSuccess(String tag, int code, String t, int pages) {
                        // t is passed on as received, even if it is null or empty.
                        callback.onSuccess(tag, t);
                    }
                });


    }
}
