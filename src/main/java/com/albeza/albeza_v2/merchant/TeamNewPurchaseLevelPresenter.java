/*
 * Fetches one page of team new-purchase level entries, typed as SearchUserTerminalBean.Data items.
 * The query validates its view and callback, copies mParams into pubParams, and calls
 * reqTeamNewPurchaseLevelLis with pageNo, pageSize and mParams. Failure forwards tag, code and
 * message, and success forwards tag, code, list and count to the CodeCallback. No values are
 * changed along the way.
 */
package com.albeza.albeza_v2.merchant;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TeamNewPurchaseLevelPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackD<List<SearchUserTerminalBean.Data>> {
    public TeamNewPurchaseLevelPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void queryTeamNewPurchaseLevels(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<SearchUserTerminalBean.Data>> callback) {
        // The view check must precede the chain because the chain calls view.bindAutoDispose().
        if (view == null) {
            throw new IllegalStateException("=== reqAccDetail mView is null===");
        }
        // @NonNull is not enforced at runtime, so this is the actual guard against a null
        // callback.
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Entries from mParams replace any same-named keys already in pubParams, while the request
        // uses mParams directly.
        pubParams.putAll(mParams);
        // Errors are routed through HttpErrorFunction by onErrorResumeNext, and the stream is
        // passed to the view's converter with as() before subscribing.
        getApi2().reqTeamNewPurchaseLevelLis(pageNo, pageSize, mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<SearchUserTerminalBean.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<SearchUserTerminalBean.Data> response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }
}
