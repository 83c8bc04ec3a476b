/*
 * Loads one page of team terminal records through reqTerminalListPersonTeamAll and reports data,
 * count and total to a PagedCallback. queryTeamAll validates its view and callback, merges the
 * caller's map into pubParams, and shows loading. Unlike the record-style presenters, it
 * subscribes a ResultApiSubscriber that receives the whole Result. The success handler reads total
 * and data from that Result itself.
 */
package com.albeza.albeza_v2.g.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.ResultApiSubscriber;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TerminalListPersonTeamAllRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TeamAllTerminalListPresenter extends BasePresenter implements ApiCallbacks.PagedEntityCallbackA<List<TerminalListPersonTeamAllRsBean.DataBean>> {
    public TeamAllTerminalListPresenter(BaseView mView) {
        super(mView);
    }
    @Override
    public void queryTeamAll(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.PagedCallback<List<TerminalListPersonTeamAllRsBean.DataBean>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Caller entries are added to pubParams in place, so they persist there for later queries
        // made with this presenter.
        pubParams.putAll(mParams);
        view.showLoading();
        // Errors go to HttpErrorFunction via onErrorResumeNext; the view's bindAutoDispose
        // converter can dispose the subscription, in which case neither handler runs.
        getApi2().reqTerminalListPersonTeamAll(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new ResultApiSubscriber<List<TerminalListPersonTeamAllRsBean.DataBean>>() {
                    @Override
                    public void onFailure(String tag, int code, String message, Result<List<TerminalListPersonTeamAllRsBean.DataBean>> response, int count) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, String message, Result<List<TerminalListPersonTeamAllRsBean.DataBean>> response, int count) {
                        view.hideLoading();
                        // A success call without a Result body is turned into a failure carrying
                        // the same tag, code and message, so the callback never receives null data
                        // from this branch.
                        if (response != null){
                            int total = response.getTotal();
                            List<TerminalListPersonTeamAllRsBean.DataBean> data = response.getData();
                            // For example, a Result whose getTotal() returns 42 yields
                            // onSuccess(tag, code, data, count, 42), with count passed through
                            // from the subscriber unchanged.
                            callback.onSuccess(tag, code, data, count, total);
                        } else {
                            callback.onFailure(tag, code, message);
                        }
                    }
                });
    }
}
