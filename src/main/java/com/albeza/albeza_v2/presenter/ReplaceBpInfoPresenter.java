/*
 * Calls the reqListCanReplaceBpInfo endpoint for the given sn and passes the single DataBean it
 * returns to a CodeCallback. The sn goes as its own argument next to the caller's params map.
 * pubParams is not used and no loading is shown.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks.ReplaceBpInfoApi;

import java.util.Map;

public class ReplaceBpInfoPresenter extends BasePresenter implements ReplaceBpInfoApi<ListCanReplaceBpInfoRsBean.DataBean> {
    public ReplaceBpInfoPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadReplaceBpInfo(String sn,Map<String, Object> params, @NonNull final CodeCallback<ListCanReplaceBpInfoRsBean.DataBean> resultCallBack) {
        // Guards run before the request, so a null view or callback stops the call without any
        // network activity.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Errors from the call are replaced by the source HttpErrorFunction returns, and the
        // subscription is tied to the view through bindAutoDispose.
        getApi2().reqListCanReplaceBpInfo(sn, params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<ListCanReplaceBpInfoRsBean.DataBean>(tag) {
                    @Override
                    public void onSuccess(String head, int code, ListCanReplaceBpInfoRsBean.DataBean listTransferIntegralRsBean ,int tokenStatus) {
                        // Head, code, bean and tokenStatus reach the callback unchanged.
                        resultCallBack.onSuccess(head, code, listTransferIntegralRsBean, tokenStatus);
                    }

                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head , code, message);
                    }

                });
    }


}
