/*
 * Submits a terminal hardware change and returns the TerminalChangeHardwareInfo or a failure
 * message via a SimpleCallback. The constructor takes an explicit tag for the superclass. Each
 * call checks the view and callback, merges params into pubParams and sends that merged map. It
 * hides the view's loading indicator before either callback.
 */
package com.albeza.albeza_v2.g.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseDataObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TerminalChangeHardwarePresenter extends BasePresenter implements ApiCallbacks.TerminalChangeHardwareModel<TerminalChangeHardwareInfo> {

    public TerminalChangeHardwarePresenter(String tag, BaseView view) {
        super(tag, view);
    }

    @Override
    public void changeTerminalHardware(Map<String, Object> params, final PresenterCallbacks.SimpleCallback<TerminalChangeHardwareInfo> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The merged pubParams is what reqTerminalChangeHardware receives, so shared entries and
        // caller entries are sent together, with caller values winning on duplicate keys.
        pubParams.putAll(params);
        getApi2().reqTerminalChangeHardware(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseDataObserver<TerminalChangeHardwareInfo>(tag) {
                    // hideLoading runs before the callback on both branches, so the view's loading
                    // state is settled by the time the caller handles the result.
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, TerminalChangeHardwareInfo data) {
                        view.hideLoading();
                        callback.onSuccess(tag, data);
                    }
                });
    }

}
