/*
 * Fetches one page of TeamCountListRsBean.DataBean entries for a view and relays it to a callback
 * supplied by the caller. loadTeamCountList checks for a view and a callback, shows loading, and
 * calls reqTeamCountListData with the page number, the page size and the caller's map. It hides
 * loading before forwarding either result.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TeamCountListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class TeamCountListPresenter extends BasePresenter implements ApiCallbacks.TeamCountListApi<List<TeamCountListRsBean.DataBean>> {

    public TeamCountListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * Paging goes in the two int arguments, while filters go in mParams; the inherited pubParams
     * are not merged in this method.
     */
    @Override
    public void loadTeamCountList(int pageNumber, int pageSize, Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<List<TeamCountListRsBean.DataBean>> resultCallBack) {
        // Both checks run before showLoading, so a rejected call shows no indicator.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // Needed because @NonNull does not reject null at runtime.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();
        // pageNumber and pageSize go to the request as separate arguments, and mParams is sent as
        // given; HttpErrorFunction, placed after the transformer, replaces errors from the request
        // and from that step, and the view's bindAutoDispose wraps the chain through as().
        getApi2().reqTeamCountListData(pageNumber, pageSize, mParams)
                .compose(RxTransformers.<List<TeamCountListRsBean.DataBean>>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<List<TeamCountListRsBean.DataBean>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Loading is hidden before the callback on both paths.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TeamCountListRsBean.DataBean> data, int sourceType) {
                        // The page comes back as received, and merging it with earlier pages is
                        // the callback's task.
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
