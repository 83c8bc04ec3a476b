/*
 * Requests terminal count figures for a given personTeamType and returns a
 * ShowTerminalNumRsBean.DataBean plus a total count through a CountCallback. A null view or
 * callback is rejected with IllegalStateException. The request passes personTeamType as its own
 * argument together with the inherited pubParams map, and the observer forwards results without
 * touching loading state.
 */
package com.albeza.albeza_v2.g.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

public class TerminalNumPresenter extends BasePresenter implements ApiCallbacks.TerminalNumModel<ShowTerminalNumRsBean.DataBean> {

    public TerminalNumPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void showTerminalNum(String personTeamType, final PresenterCallbacks.CountCallback<ShowTerminalNumRsBean.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // No caller map is merged, so pubParams is sent as it stands when this method runs.
        getApi2().reqShowterminalnum(personTeamType, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<ShowTerminalNumRsBean.DataBean>(tag) {
                    // The failure code is dropped because CountCallback.onFailure accepts only the
                    // tag and message.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        resultCallBack.onFailure(tag, message);
                    }

                    // Success forwards data and totalCount as the observer reports them.
                    @Override
                    public void onSuccess(String tag, int code, ShowTerminalNumRsBean.DataBean data, int totalCount) {
                        resultCallBack.onSuccess(tag, data, totalCount);
                    }
                });
    }

}
