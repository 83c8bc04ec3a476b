/*
 * Loads the list of profit-sharing types and relays it to a callback. getProfitTypeList checks the
 * view and callback, shows loading, and sends the inherited pubParams through getApi2. Results
 * arrive through a BaseTokenResultObserver whose two methods each hide loading and then forward
 * the outcome unchanged.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ProfitTypeListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

/**
 * @备注 获取分润类型列表
 */
public class ProfitTypeListPresenter extends BasePresenter implements ApiCallbacks.ProfitTypeListApi<List<ProfitTypeListRsBean.DataBean>> {

    public ProfitTypeListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getProfitTypeList(@NonNull final PresenterCallbacks.CodeCallback<List<ProfitTypeListRsBean.DataBean>> callback) {
        // Each check throws IllegalStateException before showLoading, so a precondition failure
        // never leaves loading visible.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // The request has no type-specific arguments and sends only pubParams. Upstream errors are
        // replaced by HttpErrorFunction's source before the view-bound subscription sees them.
        getApi2().reqProfitTypeList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ProfitTypeListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String errorTag, int errorCode, String errorInfo) {
                        view.hideLoading();
                        callback.onFailure(errorTag, errorCode, errorInfo);
                    }

                    @Override
                    public void onSuccess(String successTag, int statusCode, List<ProfitTypeListRsBean.DataBean> data, int i) {
                        // The List of ProfitTypeListRsBean.DataBean is passed through without
                        // sorting, filtering or emptiness checks.
                        view.hideLoading();
                        callback.onSuccess(successTag, statusCode, data, i);
                    }
                });
    }
}
