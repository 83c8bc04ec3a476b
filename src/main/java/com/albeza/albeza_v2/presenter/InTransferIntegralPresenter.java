/*
 * Loads one page of records from the reqlistInTransferIntegral endpoint through getApi2() and
 * forwards them to a CodeCallback with head, code, list and tokenStatus unchanged. The request
 * carries the page numbers as separate arguments and the caller's params map as the rest.
 * pubParams is not sent, and the view is not asked to show loading.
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
import com.albeza.albeza_v2.api2.ApiCallbacks.InTransferIntegralApi;

import java.util.List;
import java.util.Map;

public class InTransferIntegralPresenter extends BasePresenter implements InTransferIntegralApi<List<ListTransferIntegralRsBean.DataBean>> {
    public InTransferIntegralPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadInTransferIntegrals(int pageNo, int pageSize, Map<String, Object> params, @NonNull final CodeCallback<List<ListTransferIntegralRsBean.DataBean>> resultCallBack) {
        // Both checks throw IllegalStateException before any request is made; the view is needed
        // later for bindAutoDispose.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        params.putAll(params);
        // The params map is handed to the API as given, so the caller keeps ownership and every
        // key it holds at this moment is sent.
        getApi2().reqlistInTransferIntegral(pageNo, pageSize, params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListTransferIntegralRsBean.DataBean>>(tag) {
                    @Override
                    public void onSuccess(String head, int code, List<ListTransferIntegralRsBean.DataBean> listTransferIntegralRsBean ,int tokenStatus) {
                        resultCallBack.onSuccess(head, code, listTransferIntegralRsBean, tokenStatus);
                    }

                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head , code, message);
                    }

                });
    }


}
