/*
 * Fetches the XY banner list by sending the inherited pubParams map with nothing added, and
 * returns the list through a simple callback. A loading indicator is shown before the request and
 * hidden on both outcomes before the callback is invoked. The response passes through the shared
 * scheduler transformer, the HTTP error mapping and the view's auto-dispose converter. A
 * token-result observer built with the presenter's tag then drops the response code and count,
 * forwarding only tag with the list or tag with the message.
 */
package com.albeza.albeza_v2.mvp.xy;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AppGetXYBannerListInfo;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;

/**
 * 查询XY banner列表--Presenter
 *
 */
public class XYBannerListPresenter extends BasePresenter implements ApiCallbacks.XYBannerListApi<List<AppGetXYBannerListInfo.Data>> {

    public XYBannerListPresenter( BaseView view) {
        super(view);
    }

    @Override
    public void loadXYBannerList(@NonNull final PresenterCallbacks.SimpleCallback<List<AppGetXYBannerListInfo.Data>> callback) {
        // The checks run before showLoading, so a thrown exception never leaves the indicator
        // pending.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        view.showLoading();

        // Entries left in pubParams by earlier calls on this presenter go along with this request,
        // because the map is not reset here.
        getApi2().reqAppGetXYBannerList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<AppGetXYBannerListInfo.Data>>(tag) {
                    @Override
                    public void onFailure(String tag, int rspCode, String err_msg) {
                        view.hideLoading();
                        // Only the message is forwarded, with no response code to branch on.
                        callback.onFailure(tag, err_msg);
                    }

                    @Override
                    public void onSuccess(String tag, int rspCode, List<AppGetXYBannerListInfo.Data> data, int count) {
                        view.hideLoading();
                        // The list is passed through as received, so an empty or null list reaches
                        // the caller unchanged.
                        callback.onSuccess(tag, data);
                    }

                });
    }

}
