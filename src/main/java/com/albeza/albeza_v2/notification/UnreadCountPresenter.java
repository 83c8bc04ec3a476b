/*
 * Requests the unread-message count for the caller's params and delivers the data bean to a
 * CodeCallback. Unlike the other callbacks, CodeCallback receives the numeric code on both failure
 * and success. loadUnreadMessageCount checks its view and callback and shows loading. It sends
 * params directly, not pubParams, through the shared scheduler transformer, HttpErrorFunction and
 * view-bound AutoDispose. Each observer branch hides loading before calling back.
 */
package com.albeza.albeza_v2.notification;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class UnreadCountPresenter extends BasePresenter implements ApiCallbacks.UnreadCountApi<CountUnReadMsgRsBean.DataBean> {

    public UnreadCountPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadUnreadMessageCount(Map<String, Object> params, @NonNull final PresenterCallbacks.CodeCallback<CountUnReadMsgRsBean.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        // The @NonNull annotation does not prevent a null at runtime; this check is what rejects
        // it.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // Only the caller's map is sent, so nothing held in pubParams takes part in this request.
        getApi2().reqCountUnReadMsg(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<CountUnReadMsgRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        view.hideLoading();
                        // Passing erroCode lets the caller branch on specific codes. The
                        // SimpleCallback and CountCallback presenters cannot do this because they
                        // drop the code.
                        resultCallBack.onFailure(interfaceName, erroCode, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, CountUnReadMsgRsBean.DataBean dataBean, int resultCount) {
                        view.hideLoading();
                        // Success also carries the code and result count, so the caller receives
                        // every value the observer provides.
                        resultCallBack.onSuccess(interfaceName, erroCode, dataBean, resultCount);
                    }
                });
    }
}
