/*
 * Fetches a DataHomeInfo.Data for a view through reqDataHome and passes it to a callback supplied
 * by the caller. loadDataHome checks for a view and a callback, shows loading, and sends the
 * inherited pubParams. It hides loading before forwarding either result.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class DataHomePresenter extends BasePresenter implements ApiCallbacks.DataHomeApi<DataHomeInfo.Data> {

    public DataHomePresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The request body is built only from the inherited pubParams; the entries in params are not
     * merged into it in this method.
     */
    @Override
    public void loadDataHome(Map<String, Object> params, @NonNull final PresenterCallbacks.CodeCallback<DataHomeInfo.Data> resultCallBack) {
        // Checking before showLoading means a missing view throws before any indicator is shown.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // A runtime check is needed because @NonNull does not reject null by itself.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // The error handler follows the transformer, so HttpErrorFunction replaces errors from
        // both the request and that step; as(view.bindAutoDispose()) wraps the chain with the
        // view.
        getApi2().reqDataHome(pubParams)
                .compose(RxTransformers.<DataHomeInfo.Data>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<DataHomeInfo.Data>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Hiding first on both paths lets the callback run with loading already
                        // gone.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, DataHomeInfo.Data data, int sourceType) {
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
