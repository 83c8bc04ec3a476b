/*
 * Loads one page of custom goods info entries and delivers the list, status code and total count
 * to a CodeCallback. The page number and size go to the API separately from the filter map, which
 * is merged into the inherited pubParams before sending. Loading is shown before the request and
 * hidden when the observer reports either outcome.
 */
package com.albeza.albeza_v2.g.terminal;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.core.net.rx.ErrorResumeFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class CustomGoodsInfoListPresenter extends BasePresenter implements ApiCallbacks.CustomGoodsInfoListModel<List<CustomGoodsInfoListInfo.Data>> {

    public CustomGoodsInfoListPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void loadCustomGoodsInfoList(int pageNo, int pageSize, Map<String, Object> params,
                                        @NonNull final PresenterCallbacks.CodeCallback<List<CustomGoodsInfoListInfo.Data>> callback) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Merging first means a caller key replaces any pubParams entry of the same name in the
        // map sent below.
        pubParams.putAll(params);
        // Loading is shown only after both guards pass, so a rejected call never leaves a loading
        // indicator that nothing will hide.
        view.showLoading();
        getApi2().reqCustomGoodsInfoList(pageNo, pageSize, pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new ErrorResumeFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<CustomGoodsInfoListInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        view.hideLoading();
                        callback.onFailure(tag, code, message);
                    }

                    // The code and totalCount from the token-result observer are forwarded
                    // unchanged alongside the page data.
                    @Override
                    public void onSuccess(String tag, int code, List<CustomGoodsInfoListInfo.Data> data, int totalCount) {
                        view.hideLoading();
                        callback.onSuccess(tag, code, data, totalCount);
                    }
                });
    }

}
