/*
 * Marks a card as the default. setDefaultCard puts the card id under key "id" in pubParams, calls
 * getApi2().setDefaultCard, and reports to a SimpleCallback<String>, turning a failure with code
 * 200 into success.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

public class DefaultCardPresenter extends BasePresenter implements ApiCallbacks.DefaultCardModel<String> {

    public DefaultCardPresenter(String tag, BaseView mView) {
        super(tag, mView);

    }

    @Override
    public void setDefaultCard(@NonNull String cardId, PresenterCallbacks.SimpleCallback<String> resultCallBack) {
        // The @NonNull on cardId is not enforced at runtime, and view is used below without a
        // check. Only the callback is guarded.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The "id" key stays in pubParams and is replaced on the next call.
        pubParams.put("id", cardId);
        getApi2().setDefaultCard(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>() {
                    @Override
                    public void onFailure(String tag, int code, String err) {
                        // For example, onFailure(tag, 200, msg) becomes onSuccess(tag, msg), so
                        // the message text is the success value. Any other code goes to onFailure.
                        if (code == 200) {
                            resultCallBack.onSuccess(tag, err);
                        } else {
                            resultCallBack.onFailure(tag, err);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int code, String entity, int totalPages) {
                        resultCallBack.onSuccess(tag, entity);
                    }
                });
    }
}
