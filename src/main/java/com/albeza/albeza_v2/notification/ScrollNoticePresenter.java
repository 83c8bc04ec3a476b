/*
 * Fetches the scrolling notice list from the inherited pubParams map and hands the list and result
 * count to a CountCallback. loadScrollNotices validates its view and callback before showing
 * loading. It then subscribes through the shared scheduler transformer, HttpErrorFunction and
 * view-bound AutoDispose. Each observer branch calls hideLoading first and then forwards to the
 * callback, so the loading state ends on both outcomes.
 */
package com.albeza.albeza_v2.notification;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

public class ScrollNoticePresenter extends BasePresenter implements ApiCallbacks.ScrollNoticeApi<List<ScrollNoticeListRsBean.DataBean>> {

    public ScrollNoticePresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadScrollNotices(final PresenterCallbacks.CountCallback<List<ScrollNoticeListRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // The method takes no parameters of its own, so the request carries only whatever
        // pubParams contains when it is called.
        getApi2().reqScrollNoticeList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ScrollNoticeListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        view.hideLoading();
                        // Only the interface name and message are forwarded; the numeric code is
                        // not.
                        resultCallBack.onFailure(interfaceName, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, List<ScrollNoticeListRsBean.DataBean> dataBeans, int resultCount) {
                        view.hideLoading();
                        // Data and count are forwarded untouched.
                        resultCallBack.onSuccess(interfaceName, dataBeans, resultCount);
                    }
                });
    }

}
