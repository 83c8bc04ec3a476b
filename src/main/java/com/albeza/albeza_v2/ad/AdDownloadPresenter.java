/*
 * Downloads a file for a view and hands the raw ResponseBody to the caller's SimpleCallback.
 * downloadFile gets the request from the Api held by BasePresenter and runs it through the shared
 * scheduler transformer and error mapping. Both outcomes hide the view's loading indicator before
 * the tag and the result or message are forwarded.
 */
package com.albeza.albeza_v2.ad;

import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import okhttp3.ResponseBody;

/** 处理文件下载业务 */
public class AdDownloadPresenter extends BasePresenter implements ApiCallbacks.DownloadModel<ResponseBody> {

    public AdDownloadPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void downloadFile(String url, PresenterCallbacks.SimpleCallback<ResponseBody> callback) {
        // Errors pass through HttpErrorFunction via onErrorResumeNext before the observer sees
        // them. The subscription is bound to the view through its AutoDispose converter, so view
        // must be non-null or this chain throws a NullPointerException.
        getApi2().download(url).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<ResponseBody>("") {
                    @Override
                    public void onSuccess(String tag, ResponseBody response) {
                        view.hideLoading();
                        callback.onSuccess(tag, response);
                    }

                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, message);
                    }
                });
    }
}
