/*
 * Fetches a list of SelectMarketShowConfigTabRsBean.DataBean for a view and relays it to a
 * callback supplied by the caller. loadSelectMarketShowConfigTab checks for a view and a callback,
 * then sends the inherited pubParams to reqSelectMarketShowConfigTab. Unlike the presenters beside
 * it, it never calls showLoading or hideLoading, so the request runs with no indicator.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;

public class SelectMarketShowConfigTabPresenter extends BasePresenter implements ApiCallbacks.SelectMarketShowConfigTabApi<List<SelectMarketShowConfigTabRsBean.DataBean>> {

    public SelectMarketShowConfigTabPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Nothing on the view is changed before or after the request; the callback alone decides what
     * the user sees.
     */
    @Override
    public void loadSelectMarketShowConfigTab(@NonNull final PresenterCallbacks.CodeCallback<List<SelectMarketShowConfigTabRsBean.DataBean>> resultCallBack) {
        // The view is still required here, because the subscription below needs
        // view.bindAutoDispose() even though no indicator is shown.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is not enforced at runtime, so this explicit check rejects a null callback.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        pubParams.putAll(pubParams);
        // The request carries the inherited pubParams; HttpErrorFunction, placed after the
        // transformer, replaces errors from the request and from that step with its own stream,
        // and as() applies the view's bindAutoDispose.
        getApi2().reqSelectMarketShowConfigTab(pubParams)
                .compose(RxTransformers.<List<SelectMarketShowConfigTabRsBean.DataBean>>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<List<SelectMarketShowConfigTabRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // With no indicator to hide, the failure goes straight to the callback.
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<SelectMarketShowConfigTabRsBean.DataBean> data, int sourceType) {
                        // The list, code and sourceType go to the callback unchanged.
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
