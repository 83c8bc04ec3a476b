/*
 * Queries ad data from a URL and delivers the AdQueryRsBean to a SimpleCallback. The call uses the
 * Api stored by BasePresenter. Success and failure both hide the view's loading indicator first
 * and then pass along the observer's tag.
 */
package com.albeza.albeza_v2.ad;

import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/** 处理查询广告业务 */
public class AdQueryPresenter extends BasePresenter implements ApiCallbacks.AdQueryModel<AdQueryRsBean> {

    public AdQueryPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryAd(String url, PresenterCallbacks.SimpleCallback<AdQueryRsBean> callback) {
        // Errors are mapped by HttpErrorFunction, and the subscription is tied to the view through
        // AutoDispose. A null view therefore fails here with a NullPointerException.
        getApi2().queryAdData(url).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<AdQueryRsBean>("") {
                    @Override
                    public void onSuccess(String tag, AdQueryRsBean response) {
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
