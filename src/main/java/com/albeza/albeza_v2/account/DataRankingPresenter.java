/*
 * Fetches one page of DataRankingInfo.Data entries for a view and relays it to a callback supplied
 * by the caller. loadDataRanking merges the caller's filter entries into the inherited pubParams
 * and shows loading. It passes the page number and page size to reqDataRankingList as separate
 * arguments, then hides loading and forwards the result.
 */
package com.albeza.albeza_v2.account;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.net.observer.DataObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.mvp.net.rx.RxTransformers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class DataRankingPresenter extends BasePresenter implements ApiCallbacks.DataRankingApi<List<DataRankingInfo.Data>> {

    public DataRankingPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * pageNumber and pageSize go straight to reqDataRankingList and are not placed in the map, so
     * any paging keys inside params are sent alongside them.
     */
    @Override
    public void loadDataRanking(int pageNumber, int pageSize, Map<String, Object> params,
            @NonNull final PresenterCallbacks.CodeCallback<List<DataRankingInfo.Data>> resultCallBack) {
        // Both checks run before pubParams is changed, so a rejected call leaves the map as it
        // was.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // putAll changes the inherited map itself and not a copy, and where a key appears in both
        // maps the caller's value is kept: with pubParams {"x":1} and params {"x":2}, the request
        // sends "x":2.
        pubParams.putAll(params);
        view.showLoading();
        // HttpErrorFunction comes after the transformer, so it replaces errors from the request
        // and from that step with the stream it returns; the view's bindAutoDispose wraps the
        // chain through as().
        getApi2().reqDataRankingList(pageNumber, pageSize, pubParams)
                .compose(RxTransformers.<List<DataRankingInfo.Data>>observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new DataObserver<List<DataRankingInfo.Data>>(tag) {

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Loading is hidden before the callback on both paths.
                        view.hideLoading();
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<DataRankingInfo.Data> data, int sourceType) {
                        // The page list is forwarded as received, and any concatenation of pages
                        // is left to the callback.
                        view.hideLoading();
                        resultCallBack.onSuccess(tag, code, data, sourceType);
                    }

                });
    }
}
