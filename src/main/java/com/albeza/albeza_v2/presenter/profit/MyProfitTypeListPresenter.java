/*
 * Loads the list of profit types and passes it with the code and count to a CodeCallback. It takes
 * no filters and sends pubParams as held. The view shows loading before the api2 request and hides
 * it on both outcomes, and the subscription is bound to the view.
 */
package com.albeza.albeza_v2.presenter.profit;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

/**
 * 收益类型
 */

public class MyProfitTypeListPresenter extends BasePresenter implements ApiCallbacks.ProfitTypeListLoader<List<MyProfitTypeListInfo.Data>> {
    /**
     * The view passed here is used for loading feedback and the subscription binding.
     */
    public MyProfitTypeListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadProfitTypeList(@NonNull final PresenterCallbacks.CodeCallback<List<MyProfitTypeListInfo.Data>> callback) {
        // A null view or callback throws IllegalStateException before loading is shown.
        if (null == view) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (null == callback) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        view.showLoading();
        // No caller map is merged here, so whatever pubParams already holds is what gets sent.
        getApi2().reqDataCountProfitTypeList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<MyProfitTypeListInfo.Data>>(tag) {
                    @Override
                    public void onSuccess(String tag, int code, List<MyProfitTypeListInfo.Data> response, int count) {
                        // The indicator is hidden before the list, code and count reach the
                        // callback unchanged.
                        view.hideLoading();
                        callback.onSuccess(tag, code, response, count);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        callback.onFailure(tag, code, msg);
                    }
                });
    }
}
