/*
 * Loads a paged log of terminal hardware changes and hands the
 * TerminalChangeHardwareLogListInfo.Data list, status code and total count to a CodeCallback. The
 * method validates its view and callback, folds params into pubParams and shows a loading
 * indicator. It then sends the page number, size and merged map, and clears loading on whichever
 * result arrives.
 */
package com.albeza.albeza_v2.g.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalChangeHardwareLogListPresenter extends BasePresenter implements ApiCallbacks.TerminalChangeHardwareLogListModel<List<TerminalChangeHardwareLogListInfo.Data>> {

    public TerminalChangeHardwareLogListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadTerminalChangeHardwareLogList(int pageNo, int pageSize, Map<String, Object> params,
                                                  @NonNull final PresenterCallbacks.CodeCallback<List<TerminalChangeHardwareLogListInfo.Data>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // putAll changes the shared pubParams map in place; an entry from params whose key already
        // exists overwrites the old value.
        pubParams.putAll(params);
        // showLoading comes before subscribing, and each observer branch calls hideLoading,
        // keeping the two paired for one request.
        view.showLoading();
        getApi2().reqTerminalChangeHardwareLogList(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TerminalChangeHardwareLogListInfo.Data>>(tag) {
                    // The failure code is forwarded with the message, since CodeCallback.onFailure
                    // accepts all three values.
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TerminalChangeHardwareLogListInfo.Data> data, int totalCount) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, data, totalCount);
                    }
                });
    }

}
