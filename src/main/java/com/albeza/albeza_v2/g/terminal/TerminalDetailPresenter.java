/*
 * Fetches the detail of a terminal as a ShowTerminalDetailRsBean.DataBean and returns it with a
 * total count through a CountCallback. A null view or callback raises IllegalStateException before
 * any request. Params are merged into pubParams, yet only params is sent, and the token-result
 * observer maps success and failure straight onto the callback.
 */
package com.albeza.albeza_v2.g.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TerminalDetailPresenter extends BasePresenter implements ApiCallbacks.TerminalDetailModel<ShowTerminalDetailRsBean.DataBean> {

    public TerminalDetailPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void showTerminalDetail(Map<String, Object> params, final PresenterCallbacks.CountCallback<ShowTerminalDetailRsBean.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(params);
        // The view is needed here even without loading calls, since bindAutoDispose ties the
        // subscription to it.
        getApi2().reqShowTerminalDetail(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<ShowTerminalDetailRsBean.DataBean>(tag) {
                    // The failure code from the observer is not forwarded, because
                    // CountCallback.onFailure takes only the tag and message. Success passes data
                    // and totalCount as received.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ShowTerminalDetailRsBean.DataBean data, int totalCount) {
                        resultCallBack.onSuccess(tag, data, totalCount);
                    }
                });
    }

}
