/*
 * Loads the banner list for a view and hands it back through a simple callback that receives only
 * the tag plus either the list or a message. It takes no request parameters: the inherited
 * pubParams map is sent as it stands, after the loading indicator is shown.
 */
package com.albeza.albeza_v2.banner;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

public class BannerListPresenter extends BasePresenter implements ApiCallbacks.BannerListRequest<List<ListAdverInfoRsBean.DataBean>> {

    public BannerListPresenter(String tag, BaseView mView) {
        // The tag is handed to BasePresenter, and the result observer below is built with the
        // inherited tag, which it echoes back in each callback.
        super(tag, mView);
    }

    @Override
    public void loadBanners(@NonNull final PresenterCallbacks.SimpleCallback<List<ListAdverInfoRsBean.DataBean>> callback) {
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        getApi2().reqfindBannerList(pubParams).compose(RxSchedulers.observableIoMain())//变换线程
                .onErrorResumeNext(new HttpErrorFunction<>()).as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListAdverInfoRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        // The code is dropped here because SimpleCallback's failure takes only the
                        // tag and the message.
                        callback.onFailure(tag, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListAdverInfoRsBean.DataBean> response, int count) {
                        // The code and count are both discarded, so only the list reaches the
                        // caller.
                        callback.onSuccess(tag, response);
                    }
                });
    }
}
