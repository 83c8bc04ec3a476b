/*
 * Fetches the province and city list and forwards it to a caller callback. The class is built from
 * a boolean passed to the base constructor and never uses a view. For that reason
 * loadProvinceAndCity checks only the callback and subscribes with no lifecycle binding. The
 * inherited pubParams map is sent unchanged, errors go through HttpErrorFunction, and the observer
 * forwards either the data or the failure message.
 */
package com.albeza.albeza_v2.address;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

public class ProvinceCityPresenter extends BasePresenter implements ApiCallbacks.ProvinceCityApi<List<ListAddressInfo.DataBean>> {

    public ProvinceCityPresenter(boolean flag) {
        super(flag);
    }

    @Override
    public void loadProvinceAndCity(final PresenterCallbacks.SimpleCallback<List<ListAddressInfo.DataBean>> resultCallBack) {
        // This is the only precondition, since no view is involved in this request.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        getApi2().listProvinceAndCity(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .subscribe(new BaseTokenResultObserver<List<ListAddressInfo.DataBean>>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        resultCallBack.onFailure(interfaceName, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, List<ListAddressInfo.DataBean> resultData, int resultCount) {
                        resultCallBack.onSuccess(interfaceName, resultData);
                    }
                });

    }
}
