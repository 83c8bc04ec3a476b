/*
 * Loads the details of one transaction from the caller's map and reports the single DataBean
 * through a SimpleCallback. The view and callback are checked first, the map entries are added to
 * pubParams, and reqGetTxInfo is sent with the caller's map. The observer's code and total size
 * are dropped, since SimpleCallback only takes a tag with either a message or a result.
 */
package com.albeza.albeza_v2.presenter.chain;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetTxInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class TxInfoPresenter extends BasePresenter implements ApiCallbacks.TxInfoRequest<GetTxInfoRsBean.DataBean> {


    public TxInfoPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestTxInfo(Map<String, Object> mParams, PresenterCallbacks.SimpleCallback<GetTxInfoRsBean.DataBean> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        pubParams.putAll(mParams);
        // onErrorResumeNext swaps an upstream error for the Observable that HttpErrorFunction
        // returns, so the observer sees the mapped failure rather than a raw exception.
        getApi2().reqGetTxInfo(mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<GetTxInfoRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, GetTxInfoRsBean.DataBean dataBean, int totalSize) {
                        callback.onSuccess(tag, dataBean);
                    }
                });
    }

}
