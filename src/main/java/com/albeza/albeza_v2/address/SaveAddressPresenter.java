/*
 * Saves an address from caller-supplied fields and returns the saved address bean through a
 * callback. saveAddress2 checks its view and callback and merges params into the inherited
 * pubParams map. It sends the merged map via saveAddress with the shared scheduler transformer,
 * HttpErrorFunction and view-bound AutoDispose. The observer then chooses between success and
 * failure, using the error code on the failure path.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class SaveAddressPresenter extends BasePresenter implements ApiCallbacks.SaveAddressApi<AddressInfo.DataBean> {

    public SaveAddressPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void saveAddress2(Map<String, Object> params, final PresenterCallbacks.SimpleCallback<AddressInfo.DataBean> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== saveAddress mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll makes the caller's values win on matching keys. Entries already in pubParams that
        // params does not name are sent as well.
        pubParams.putAll(params);

        getApi2().saveAddress(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<AddressInfo.DataBean>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        //错误码为200时按成功处理
                        if (erroCode == 200) {
                            // The failure path carries no bean, so a code-200 success reaches the
                            // caller with null data. Callers must accept a null result inside
                            // onSuccess.
                            resultCallBack.onSuccess(interfaceName, null);
                        } else {
                            resultCallBack.onFailure(interfaceName, message);
                        }
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, AddressInfo.DataBean resultData, int resultCount) {
                        // On a normal success the bean is forwarded and the result count is
                        // dropped.
                        resultCallBack.onSuccess(interfaceName, resultData);
                    }
                });
    }
}
