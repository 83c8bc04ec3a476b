/*
 * Requests one page of newly active list data for a view and reports the outcome through a
 * callback that keeps the code and count. The caller's filters are copied into the inherited
 * pubParams and the view's loading indicator is shown. The request is then sent with the page
 * numbers and the caller's own map, and the result observer forwards failure and success with
 * their tag, code and count unchanged.
 */
package com.albeza.albeza_v2.activelist;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ActiveListNewlyRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.Map;

public class ActiveListNewlyPresenter extends BasePresenter implements ApiCallbacks.ActiveListNewlyRequest<ActiveListNewlyRsBean.DataBean> {

    public ActiveListNewlyPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadNewlyActiveList(int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<ActiveListNewlyRsBean.DataBean> callback) {
        // Both checks run before any state changes, so a missing view or callback throws without
        // touching pubParams or sending anything.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        pubParams.putAll(mParams);
        view.showLoading();
        // The body sent is the caller's mParams map. Upstream errors are handed to
        // HttpErrorFunction, whose returned observable takes the place of the failed stream, and
        // the view's bindAutoDispose converter governs the subscription.
        getApi2().reqNewlyActiveList(pageNo, pageSize, mParams).compose(RxSchedulers.observableIoMain())//变换线程
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<ActiveListNewlyRsBean.DataBean>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, ActiveListNewlyRsBean.DataBean response, int count) {
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }


}
