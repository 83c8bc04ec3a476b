/*
 * Loads one page of terminal records through getApi2() and reports it to a CodeCallback with head,
 * code, list and tokenStatus unchanged. The request is built from the presenter's pubParams map
 * after the caller's params have been merged into it. The view shows loading first and binds the
 * subscription.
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
import com.albeza.albeza_v2.api2.ApiCallbacks.FewTerminalApi;

import java.util.List;
import java.util.Map;

public class FewTerminalPresenter extends BasePresenter implements FewTerminalApi<List<MerchantServiceProvideInfo.Data>> {
    public FewTerminalPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadFewTerminals(int pageNo, int pageSize, Map<String, Object> params, @NonNull final CodeCallback<List<MerchantServiceProvideInfo.Data>> resultCallBack) {
        // Both guards run before pubParams is touched, so a failed check changes nothing.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll writes into the shared pubParams map itself, so a caller value replaces any
        // existing value under the same key, and this method does not remove the entries
        // afterwards.
        pubParams.putAll(params);
        view.showLoading();
        // pageNo and pageSize travel as separate arguments, not as map entries.
        getApi2().reqListFewTerminalInfo(pageNo, pageSize, pubParams)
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
