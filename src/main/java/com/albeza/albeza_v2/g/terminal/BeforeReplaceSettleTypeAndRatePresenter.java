/*
 * Requests the before-replace settle-type-and-rate data and passes the
 * BeforeReplaceSettleTypeAndRateRsBean or a failure message straight to a SimpleCallback. Unlike
 * the sibling presenters, it takes an explicit tag in the constructor and performs no null checks.
 * It also leaves pubParams untouched and never touches the view's loading indicator.
 */
package com.albeza.albeza_v2.g.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.BeforeReplaceSettleTypeAndRateRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class BeforeReplaceSettleTypeAndRatePresenter extends BasePresenter implements ApiCallbacks.BeforeReplaceSettleTypeAndRateModel<BeforeReplaceSettleTypeAndRateRsBean> {

    public BeforeReplaceSettleTypeAndRatePresenter(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void beforeReplaceSettleTypeAndRate(Map<String, Object> params, final PresenterCallbacks.SimpleCallback<BeforeReplaceSettleTypeAndRateRsBean> resultCallBack) {
        // Only the caller's params map is sent. With no guard, a null view throws
        // NullPointerException at bindAutoDispose, and a null callback only fails once a result
        // arrives.
        getApi2().reqBeforeReplaceSettleTypeAndRate(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<BeforeReplaceSettleTypeAndRateRsBean>(tag) {
                    // The observer's tag parameter shadows the field, so the callback receives the
                    // tag reported by the observer.
                    @Override
                    public void onFailure(String tag, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, BeforeReplaceSettleTypeAndRateRsBean response) {
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }

}
