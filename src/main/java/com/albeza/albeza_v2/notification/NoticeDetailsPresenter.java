/*
 * Loads one notice's details by notice number and delivers the data bean with its result count to
 * a CountCallback. loadNoticeDetails checks its view and callback and shows the view's loading
 * indicator. It then requests getNoticeDetailsData with the notice number and the caller's own
 * params map rather than pubParams. The request uses the shared scheduler transformer,
 * HttpErrorFunction and view-bound AutoDispose. Each observer branch hides the indicator before
 * reaching the callback.
 */
package com.albeza.albeza_v2.notification;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class NoticeDetailsPresenter extends BasePresenter implements ApiCallbacks.NoticeDetailsApi<NoticeDetailsRsBean.DataBean> {

    public NoticeDetailsPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadNoticeDetails(String noticeNo, Map<String, Object> params, final PresenterCallbacks.CountCallback<NoticeDetailsRsBean.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // showLoading comes after both checks, so a thrown precondition never leaves an indicator
        // shown with nothing to hide it.
        view.showLoading();
        getApi2().getNoticeDetailsData(noticeNo, params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<NoticeDetailsRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        // hideLoading runs before the callback, so the indicator is cleared even
                        // if the callback throws. The error code is not passed on.
                        view.hideLoading();
                        resultCallBack.onFailure(interfaceName, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, NoticeDetailsRsBean.DataBean dataBean, int resultCount) {
                        view.hideLoading();
                        // Unlike the SimpleCallback presenters, this one forwards the result count
                        // alongside the data.
                        resultCallBack.onSuccess(interfaceName, dataBean, resultCount);
                    }
                });
    }

}
