/*
 * Sends a request to unbind a settlement card by its id and reports the outcome to a two-method
 * success/failure callback. The id is written into the inherited pubParams map, and that map is
 * the request's only argument. The response passes through the shared scheduler transformer, then
 * the HTTP error mapping, then the view's auto-dispose converter. A token-result observer then
 * splits it between the callback's two methods. No loading indicator is shown or hidden.
 */
package com.albeza.albeza_v2.mvp.bankcard;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

/**
 * 解绑结算卡——Presenter
 */
public class UnbindSettleCardPresenter extends BasePresenter implements ApiCallbacks.UnbindSettleCardApi<String> {
    private static final String TAG = "o";

    public UnbindSettleCardPresenter(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void unbindSettleCard2(@NonNull String cardId,final PresenterCallbacks.SimpleCallback<String> callback) {

        // A null callback fails fast, before anything is written to the map or sent.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The entry stays in the shared map after the call, because nothing here clears it. A
        // later call on the same presenter replaces it, since the key is the same.
        pubParams.put("id", cardId);
        getApi2().unbindSettleCard(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<String>() {
                    @Override public void onFailure(String tag, int rspCode, String err_msg) {
                        // 200 在失败回调中也按成功处理
                        if (rspCode == 200) {
                            // Example: rspCode 200 arriving here calls onSuccess with err_msg as
                            // the result string. Any other code, say 500, goes to onFailure.
                            callback.onSuccess(tag, err_msg);
                        } else {
                            callback.onFailure(tag, err_msg);
                        }
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, String applyIncomeStatusInfo, int count) {
                        // The count is dropped, and only the tag and payload reach the callback.
                        callback.onSuccess(tag, applyIncomeStatusInfo);

                    }
                });
    }

}
