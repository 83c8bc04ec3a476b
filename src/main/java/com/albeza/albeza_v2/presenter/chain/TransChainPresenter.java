/*
 * Fetches one page of transaction chain records and hands the list, code and total size to a
 * CodeCallback. The request is built from the caller's map together with pageNo and pageSize, and
 * the same entries are also copied into the inherited pubParams. Errors pass through
 * HttpErrorFunction before they reach the observer. The subscription is bound to the view through
 * bindAutoDispose.
 */
package com.albeza.albeza_v2.presenter.chain;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TransChainListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TransChainPresenter extends BasePresenter implements ApiCallbacks.TransChainListRequest<List<TransChainListRsBean.DataBean>> {


    public TransChainPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void requestTransChainList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<TransChainListRsBean.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll follows the Map contract: equal keys are overwritten, and a null mParams throws
        // NullPointerException before any request starts.
        pubParams.putAll(mParams);
        getApi2().reqTransChainList(pageNo, pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TransChainListRsBean.DataBean>>(tag) {

                    // Failure keeps its numeric code because CodeCallback takes tag, code and
                    // message.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TransChainListRsBean.DataBean> response, int totalSize) {
                        callback.onSuccess(tag, code, response, totalSize);
                    }
                });
    }


}
