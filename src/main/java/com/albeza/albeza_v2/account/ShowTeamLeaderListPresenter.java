/*
 * Fetches a ShowTeamLeaderListRsBean.DataBean for a view and relays it to a callback supplied by
 * the caller. loadShowTeamLeaderList merges the caller's map into the inherited pubParams, shows
 * loading, and calls reqShowTeamLeaderList with that map. It hides loading before forwarding
 * either result.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class ShowTeamLeaderListPresenter extends BasePresenter implements ApiCallbacks.ShowTeamLeaderListApi<ShowTeamLeaderListRsBean.DataBean> {

    public ShowTeamLeaderListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * The result is a single DataBean, not a list, so any list inside it is read by the callback.
     */
    @Override
    public void loadShowTeamLeaderList(Map<String, Object> mParams, @NonNull final PresenterCallbacks.CodeCallback<ShowTeamLeaderListRsBean.DataBean> resultCallBack) {
        // Both checks run before pubParams is changed or loading is shown, so a rejected call
        // leaves both as they were.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        // A runtime check is needed because @NonNull is not enforced.
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll changes the inherited map itself, and where a key appears in both maps the
        // caller's value is kept: with pubParams {"id":1} and mParams {"id":5}, the request sends
        // "id":5.
        pubParams.putAll(mParams);
        view.showLoading();
        // HttpErrorFunction comes after the transformer, so it replaces errors from the request
        // and from that step; as(view.bindAutoDispose()) wraps the chain with the view.
        getApi2().reqShowTeamLeaderList(pubParams)
                .compose(RxTransformers.<ShowTeamLeaderListRsBean.DataBean>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<ShowTeamLeaderListRsBean.DataBean>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // On both paths, loading is hidden before the callback is called.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ShowTeamLeaderListRsBean.DataBean data, int sourceType) {
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
