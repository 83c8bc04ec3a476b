/*
 * Loads overall performance figures and returns a single data object through a callback. The load
 * method takes no caller parameters: it validates the view and callback, shows loading and sends
 * only the inherited pubParams map. A token-aware observer hides loading on both outcomes, then
 * forwards either the data object with tag, code and count, or the failure's tag, code and
 * message.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

public class TotalPerformancePresenter extends BasePresenter implements ApiCallbacks.TotalPerformanceRequest<TotalPerformanceRsBean.DataBean> {

    public TotalPerformancePresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Also passes moduleNo to the base class, which is the only way this presenter's request can
     * be influenced beyond pubParams.
     */
    public TotalPerformancePresenter(String moduleNo, BaseView mView) {
        super(moduleNo, mView);
    }

    @Override
    public void loadTotalPerformance( @NonNull PresenterCallbacks.CodeCallback<TotalPerformanceRsBean.DataBean>  resultCallback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // @NonNull is not checked at run time, so this explicit test rejects a null callback
        // before the indicator is shown.
        if(resultCallback == null){
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // pubParams is sent as is; whatever the base class placed there forms the entire request
        // map.
        getApi2().reqTotalPerformance(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<TotalPerformanceRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // Hiding first clears the indicator even if the callback throws.
                        view.hideLoading();
                        resultCallback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code,  TotalPerformanceRsBean.DataBean response,int count) {
                        view.hideLoading();
                        resultCallback.onSuccess(tag, code, response,count);
                    }
                });
    }


}
