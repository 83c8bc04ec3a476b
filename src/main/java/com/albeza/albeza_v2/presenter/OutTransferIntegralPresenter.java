/*
 * Fetches one page from the reqlistOutTransferIntegral endpoint and hands the list to a
 * CodeCallback exactly as the observer received it. Only the caller's params map and the two page
 * numbers form the request. pubParams plays no part, no loading indicator is shown, and the
 * subscription is bound through the view's bindAutoDispose converter.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.ListTransferIntegralRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.OutTransferIntegralApi;

import java.util.List;
import java.util.Map;

public class OutTransferIntegralPresenter extends BasePresenter implements OutTransferIntegralApi<List<ListTransferIntegralRsBean.DataBean>> {
    public OutTransferIntegralPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadOutTransferIntegrals(int pageNo, int pageSize, Map<String, Object> params, @NonNull final CodeCallback<List<ListTransferIntegralRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is not checked at run time, so this explicit test is what rejects a null
        // callback before the request starts.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(params);
        getApi2().reqlistOutTransferIntegral(pageNo, pageSize, params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListTransferIntegralRsBean.DataBean>>(tag) {
                    @Override
                    public void onSuccess(String head, int code, List<ListTransferIntegralRsBean.DataBean> listTransferIntegralRsBean ,int tokenStatus) {
                        // The code and tokenStatus are forwarded untouched, so any handling of
                        // them happens in the callback, not here.
                        resultCallBack.onSuccess(head, code, listTransferIntegralRsBean, tokenStatus);
                    }

                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head , code, message);
                    }

                });
    }
}
