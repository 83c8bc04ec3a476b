/*
 * Loads one page of entries from the reqListTerminalChangeRateLog endpoint through getApi2() and
 * hands them to a CodeCallback with head, code, list and tokenStatus unchanged. Each call builds
 * its own request map from pubParams and the caller's params, then shows loading on the view. It
 * then subscribes through the view's bindAutoDispose converter, so the view must exist before the
 * call.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.TerminalChangeRateLogApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TerminalChangeRateLogPresenter extends BasePresenter implements TerminalChangeRateLogApi<List<ListTerminalChangeRateLogRsBean.DataBean>> {
    public TerminalChangeRateLogPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadTerminalChangeRateLogs(int pageNo, int pageSize, Map<String, Object> params, @NonNull final CodeCallback<List<ListTerminalChangeRateLogRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Params are merged into a per-call copy of pubParams, so they are not sent again by later
        // calls.
        Map<String, Object> reqParams = new HashMap<>(pubParams);
        // Caller values override pubParams values under the same key because putAll runs second:
        // pubParams holding k=1 and params holding k=3 send k=3.
        reqParams.putAll(params);
        // Loading is shown after the map is built and before the request, and nothing here hides
        // it.
        view.showLoading();
        getApi2().reqListTerminalChangeRateLog(pageNo, pageSize, reqParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListTerminalChangeRateLogRsBean.DataBean>>(tag) {
                    @Override
                    public void onSuccess(String head, int code, List<ListTerminalChangeRateLogRsBean.DataBean> list ,int tokenStatus) {
                        resultCallBack.onSuccess(head, code, list, tokenStatus);
                    }

                    // A failure arrives with its head, code and message, all passed on unchanged.
                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head , code, message);
                    }

                });
    }


}
