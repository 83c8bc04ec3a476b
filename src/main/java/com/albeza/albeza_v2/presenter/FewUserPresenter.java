/*
 * Loads one page of user records through getApi2() and forwards it to a CodeCallback without
 * changing head, code, list or tokenStatus. The caller's params are merged into the shared
 * pubParams map, which is then sent whole, so the request also carries whatever the map already
 * held.
 */
package com.albeza.albeza_v2.presenter;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks.FewUserApi;

import java.util.List;
import java.util.Map;

public class FewUserPresenter extends BasePresenter implements FewUserApi<List<MerchantServiceProvideInfo.Data>> {
    public FewUserPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadFewUsers(int pageNo, int pageSize, Map<String, Object> params, @NonNull final CodeCallback<List<MerchantServiceProvideInfo.Data>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging happens in the shared map and this method never clears it, so this call's keys
        // are still present when the next call starts unless something else removes them.
        pubParams.putAll(params);
        // Loading is shown before the request; the observer overrides below only forward results
        // and do not hide it.
        view.showLoading();
        getApi2().reqListFewUserInfo(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<MerchantServiceProvideInfo.Data>>(tag) {
                    @Override
                    public void onSuccess(String head, int code, List<MerchantServiceProvideInfo.Data> list ,int tokenStatus) {
                        resultCallBack.onSuccess(head, code, list, tokenStatus);
                    }

                    @Override
                    public void onFailure(String head , int code, String message) {
                        resultCallBack.onFailure(head , code, message);
                    }

                });
    }


}
