/*
 * Loads one page of team transaction counts for a view and passes the result to a CodeCallback. It
 * reuses the per-person data type, PersonTransCountInfo.Data, for each row. loadTeamTransCount
 * checks the view and the callback, merges the caller's filters into the shared pubParams map and
 * shows loading. It then sends reqTeamTransCount with page and limit. Both observer methods hide
 * loading first and then forward tag, code, data and count as received.
 */
package com.albeza.albeza_v2.g.personcount;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TeamTransCountPresenter extends BasePresenter implements ApiCallbacks.TeamTransCountModel<List<PersonTransCountInfo.Data>> {
    public TeamTransCountPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTeamTransCount(int page, int limit, Map<String, Object> mrequestParams,
                           @NonNull PresenterCallbacks.CodeCallback<List<PersonTransCountInfo.Data>> resultCallBack) {
        // The view is needed for showLoading, bindAutoDispose and hideLoading, so a missing view
        // stops the call at once.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        // The @NonNull annotation does not check anything at run time, so the callback is tested
        // here.
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        // The merge goes into the inherited map, not into a copy, so these filter keys stay in it
        // after the call.
        pubParams.putAll(mrequestParams);
        view.showLoading();
        getApi2().reqTeamTransCount(page,limit,pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<PersonTransCountInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Hiding loading before forwarding means the callback runs with the
                        // indicator already gone, whether the call failed or succeeded.
                        TeamTransCountPresenter.this.view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<PersonTransCountInfo.Data> data, int count) {
                        TeamTransCountPresenter.this.view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, count);
                    }
                });
    }
}
