/*
 * Sends an update-trade-voice-flag request and relays the UpdateTradeVoiceFlagRsBean or an error
 * message through a SimpleCallback. Caller params are folded into the inherited pubParams map, and
 * that combined map is the request body. The observer hides the view's loading indicator on both
 * outcomes before calling back.
 */
package com.albeza.albeza_v2.g.settings;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.UpdateTradeVoiceFlagRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class UpdateTradeVoiceFlagPresenter extends BasePresenter implements ApiCallbacks.UpdateTradeVoiceFlagModel<UpdateTradeVoiceFlagRsBean> {

    public UpdateTradeVoiceFlagPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void updateTradeVoiceFlag(Map<String, Object> params, final PresenterCallbacks.SimpleCallback<UpdateTradeVoiceFlagRsBean> resultCallBack) {
        // These guards reject a null view or callback with IllegalStateException. Both are
        // dereferenced later inside the asynchronous observer, where a null would surface far from
        // this call.
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll mutates the pubParams map itself rather than a copy, replacing values for keys it
        // already holds, so the entries added here remain in that map after this call.
        pubParams.putAll(params);
        getApi2().reqUpdateTradeVoiceFlag(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<UpdateTradeVoiceFlagRsBean>(tag) {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        resultCallBack.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, UpdateTradeVoiceFlagRsBean response) {
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, response);
                    }
                });
    }

}
