/*
 * Deletes one address by id and reports the outcome to a caller callback as a string.
 * deleteAddress2 checks its view and callback and writes the id into the inherited pubParams map.
 * It sends that map through deleteAddress, using the same scheduler transformer, HttpErrorFunction
 * and view-bound AutoDispose as the other presenters. The observer then decides which callback
 * method runs, using the error code on failures.
 */
package com.albeza.albeza_v2.address;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class AddressDeletePresenter extends BasePresenter implements ApiCallbacks.DeleteAddressApi<String> {

    public AddressDeletePresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void deleteAddress2(@NonNull String addressId, final PresenterCallbacks.SimpleCallback<String> resultCallBack) {
        // The view is dereferenced for bindAutoDispose, so it must be set before the request
        // starts.
        if (view == null) {
            throw new IllegalStateException("=== deleteAddress mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // put replaces any earlier "id" entry, and the whole pubParams map becomes the request
        // parameters.
        pubParams.put("id", addressId);

        getApi2().deleteAddress(pubParams).compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        //错误码为200时按成功处理
                        if (erroCode == 200) {
                            resultCallBack.onSuccess(interfaceName, message);
                        } else {
                            resultCallBack.onFailure(interfaceName, message);
                        }
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, String resultData, int resultCount) {
                        resultCallBack.onSuccess(interfaceName, resultData);
                    }
                });
    }

}
