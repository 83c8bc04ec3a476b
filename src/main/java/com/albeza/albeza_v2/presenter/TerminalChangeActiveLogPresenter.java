/*
 * Loads one page of entries from the reqListTerminalChangeActiveLog endpoint through getApi2() and
 * forwards them to a CodeCallback with head, code, list and tokenStatus unchanged. The method
 * merges the caller's params into the shared pubParams map and shows loading on the view. The
 * request itself is built from the page numbers and params.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.TerminalChangeActiveLogApi;

import java.util.List;
import java.util.Map;

public class TerminalChangeActiveLogPresenter extends BasePresenter implements TerminalChangeActiveLogApi<List<ListTerminalChangeActivesLogRsBean.DataBean>> {
    public TerminalChangeActiveLogPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadTerminalChangeActiveLogs(int pageNo, int pageSize, Map<String, Object> params, @NonNull final CodeCallback<List<ListTerminalChangeActivesLogRsBean.DataBean>> resultCallBack) {
        // Both guards run first, so a failed check neither merges nor shows loading.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // This merge changes pubParams for later calls on this presenter; the request below is
        // built from params, not from the merged map.
        pubParams.putAll(params);
        // Loading is shown before the request starts and is not hidden by anything in this method.
        view.showLoading();
        getApi2().reqListTerminalChangeActiveLog(pageNo, pageSize, params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListTerminalChangeActivesLogRsBean.DataBean>>(tag) {
                    @Override
                    public void onSuccess(String head, int code, List<ListTerminalChangeActivesLogRsBean.DataBean> list ,int tokenStatus) {
                        resultCallBack.onSuccess(head, code, list, tokenStatus);
                    }

                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head , code, message);
                    }

                });
    }


}
