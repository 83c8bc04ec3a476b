/*
 * Submits a settle-type replacement and reports the ReplaceSettleTypeRsBean or an error message
 * through a SimpleCallback. A null view or callback is rejected with IllegalStateException. Params
 * are merged into pubParams, yet the request itself carries only params, and the observer forwards
 * results without touching the view's loading state.
 */
package com.albeza.albeza_v2.g.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.ReplaceSettleTypeRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class ReplaceSettleTypePresenter extends BasePresenter implements ApiCallbacks.ReplaceSettleTypeModel<ReplaceSettleTypeRsBean> {

    public ReplaceSettleTypePresenter(BaseView view) {
        super(view);
    }

    @Override
    public void replaceSettleType(final Map<String, Object> params, final PresenterCallbacks.SimpleCallback<ReplaceSettleTypeRsBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(params);
        // Because params is passed directly, entries present only in pubParams are not part of
        // this request.
        getApi2().reqReplaceSettleType(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<ReplaceSettleTypeRsBean>(tag) {
                    // The observer's tag argument shadows the presenter field, so callers receive
                    // whatever tag the observer reports.
                    @Override
                    public void onFailure(String tag, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, ReplaceSettleTypeRsBean response) {
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }

}
