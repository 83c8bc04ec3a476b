/*
 * Loads a page of terminal detail entries and passes the TerminalDetailListInfo.Data list, status
 * code and total count to a CodeCallback. The view and callback are checked first, params are
 * merged into pubParams, and a loading indicator is shown. The paged request then goes out with
 * the merged map, and the observer hides loading before forwarding either result.
 */
package com.albeza.albeza_v2.g.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.TerminalDetailListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalDetailListPresenter extends BasePresenter implements ApiCallbacks.TerminalDetailListModel<List<TerminalDetailListInfo.Data>> {

    public TerminalDetailListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadTerminalDetailList(int pageNo, int pageSize, Map<String, Object> params,
                                       @NonNull final PresenterCallbacks.CodeCallback<List<TerminalDetailListInfo.Data>> callback) {
        // A null view is rejected here because showLoading and bindAutoDispose below would
        // otherwise throw NullPointerException.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging before the request means caller params override same-named shared entries.
        pubParams.putAll(params);
        view.showLoading();
        getApi2().reqTerminalDetailList(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TerminalDetailListInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    // Success forwards code, data and totalCount untouched; no paging state is
                    // kept in this presenter.
                    @Override
                    public void onSuccess(String tag, int code, List<TerminalDetailListInfo.Data> data, int totalCount) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, data, totalCount);
                    }
                });
    }

}
