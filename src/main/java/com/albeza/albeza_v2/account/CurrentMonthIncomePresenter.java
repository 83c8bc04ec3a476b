/*
 * Requests the list returned by reqCurrentmonthincome on behalf of a view and relays the outcome
 * to a callback supplied by the caller. loadCurrentMonthIncome first rejects a missing view or
 * callback. It then shows the view's loading indicator and sends the inherited pubParams
 * unchanged. When the reply arrives, it hides the indicator and forwards the success or failure.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;

public class CurrentMonthIncomePresenter extends BasePresenter implements ApiCallbacks.CurrentMonthIncomeApi<List<CurrentmonthincomeRsBean.DataBean>> {

    public CurrentMonthIncomePresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadCurrentMonthIncome(@NonNull final PresenterCallbacks.CodeCallback<List<CurrentmonthincomeRsBean.DataBean>> resultCallBack) {
        // This check runs before showLoading, so a presenter with no view fails with
        // IllegalStateException before any indicator appears or any request starts.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is checked only by tooling and not at runtime, so a null callback is stopped
        // here instead of failing later inside the observer.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // onErrorResumeNext follows the transformer, so HttpErrorFunction receives an error from
        // the request or from that step, and the stream it returns takes the error's place;
        // as(view.bindAutoDispose()) wraps the chain with the view before the observer subscribes.
        getApi2().reqCurrentmonthincome(pubParams)
                .compose(RxTransformers.<List<CurrentmonthincomeRsBean.DataBean>>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<List<CurrentmonthincomeRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Each path hides the indicator before it notifies the callback, so the
                        // callback runs with loading already dismissed.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<CurrentmonthincomeRsBean.DataBean> data, int sourceType) {
                        // tag, code, data and sourceType are passed on unchanged, and the list is
                        // not filtered here.
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
