/*
 * Requests day and month terminal detail records and delivers a list of
 * TerminalDetailDayMonthRsBean.DataBean with a total count to a CountCallback. After null checks
 * on the view and callback, params is merged into pubParams, but the request is sent with params
 * alone. The token-result observer forwards results without hiding any loading indicator.
 */
package com.albeza.albeza_v2.g.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalDetailDayMonthPresenter extends BasePresenter implements ApiCallbacks.TerminalDetailDayMonthModel<List<TerminalDetailDayMonthRsBean.DataBean>> {

    public TerminalDetailDayMonthPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void showTerminalDetailDayMonth(Map<String, Object> params, final PresenterCallbacks.CountCallback<List<TerminalDetailDayMonthRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(params);
        // Only keys supplied by the caller reach reqShowTerminalDetailDayMonth; anything held
        // solely in pubParams is left out.
        getApi2().reqShowTerminalDetailDayMonth(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TerminalDetailDayMonthRsBean.DataBean>>(tag) {
                    // CountCallback has no code slot on failure, so the numeric code is discarded
                    // and only the tag and message go on.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    // totalCount is handed over as reported, alongside the list.
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalDetailDayMonthRsBean.DataBean> data, int totalCount) {
                        resultCallBack.onSuccess(tag, data, totalCount);
                    }
                });
    }

}
