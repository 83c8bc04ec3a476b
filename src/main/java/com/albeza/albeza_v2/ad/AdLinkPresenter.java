/*
 * Fetches ad link data from a given URL for a view and reports it through a SimpleCallback. The
 * request goes through the Api held by BasePresenter, and errors are routed through
 * HttpErrorFunction. Both outcomes hide the view's loading indicator before calling back.
 */
package com.albeza.albeza_v2.ad;

import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/** 处理广告Link请求 */
public class AdLinkPresenter extends BasePresenter implements ApiCallbacks.AdLinkModel<GetAdLinkDataRsBean> {

    public AdLinkPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void getAdLink(String requestTag, String url, PresenterCallbacks.SimpleCallback<GetAdLinkDataRsBean> callback) {
        // view must be non-null, because its AutoDispose converter is taken while the chain is
        // built.
        getApi2().getAdLinkData(url).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<GetAdLinkDataRsBean>("") {
                    @Override
                    public void onSuccess(String tag, GetAdLinkDataRsBean response) {
                        view.hideLoading();
                        // Success reports the requestTag passed to getAdLink, while onFailure
                        // below forwards the tag supplied by the observer.
                        callback.onSuccess(requestTag, response);
                    }

                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, message);
                    }
                });
    }
}
