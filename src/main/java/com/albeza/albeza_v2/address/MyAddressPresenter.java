/*
 * Loads the address list from myAddressList and passes it unchanged to a caller callback.
 * loadMyAddressList requires a view and a callback and sends the inherited pubParams map with no
 * entries added. It applies the shared scheduler transformer and HttpErrorFunction and ties the
 * subscription to the view's lifecycle. The observer forwards either the success list or the
 * failure message; the code and result count are not passed on.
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

import java.util.List;

public class MyAddressPresenter extends BasePresenter implements ApiCallbacks.MyAddressListApi<List<AddressInfo.DataBean>> {

    public MyAddressPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadMyAddressList(final PresenterCallbacks.SimpleCallback<List<AddressInfo.DataBean>> resultCallBack) {
        // The view must be present because the chain below calls view.bindAutoDispose.
        if (view == null) {
            throw new IllegalStateException("=== myAddressList mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Nothing is added to pubParams here, so the request carries whatever that inherited map
        // already holds when this is called.
        getApi2().myAddressList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<AddressInfo.DataBean>>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        resultCallBack.onFailure(interfaceName, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, List<AddressInfo.DataBean> resultData, int resultCount) {
                        resultCallBack.onSuccess(interfaceName, resultData);
                    }
                });
    }

}
