/*
 * Sends the caller's params to the checkTerminalCanTransfer endpoint through getApi2() and
 * forwards the outcome to a CodeCallback. Success and failure arrive through the
 * BaseTokenResultObserver overrides. Those overrides pass every value they receive through
 * unchanged, so the caller sees the same head, code and tokenStatus the observer got.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.CheckTerminalTransferApi;

import java.util.Map;

public class CheckTerminalTransferPresenter extends BasePresenter implements CheckTerminalTransferApi<CheckTerCanTransferRsBean.DataBean> {
    public CheckTerminalTransferPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void checkTerminalCanTransfer2(Map<String, Object> params, @NonNull final CodeCallback<CheckTerCanTransferRsBean.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is only an annotation and is not enforced at run time, so this check is what
        // turns a null callback into an immediate IllegalStateException.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(params);
        // Upstream errors are handed to HttpErrorFunction, and the source it returns replaces the
        // error; the result then goes through the view's bindAutoDispose converter.
        getApi2().checkTerminalCanTransfer(params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<CheckTerCanTransferRsBean.DataBean>(tag) {
                    @Override
                    public void onSuccess(String head, int code, CheckTerCanTransferRsBean.DataBean list ,int tokenStatus) {
                        resultCallBack.onSuccess(head, code, list, tokenStatus);
                    }

                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head , code, message);
                    }

                });
    }


}
