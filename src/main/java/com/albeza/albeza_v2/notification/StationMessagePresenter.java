/*
 * Loads one page of station messages and passes the list and result count to a CountCallback.
 * loadStationMessages checks its view and callback and shows loading. It then calls
 * reqStationmessageinfolistData with pageNo, pageSize and the caller's params map, which is sent
 * directly rather than merged into pubParams. The request applies the shared scheduler
 * transformer, HttpErrorFunction and view-bound AutoDispose, and both observer branches hide
 * loading before the callback.
 */
package com.albeza.albeza_v2.notification;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class StationMessagePresenter extends BasePresenter implements ApiCallbacks.StationMessageApi<List<StationMessageInfoListRsBean.DataBean>> {

    public StationMessagePresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadStationMessages(int pageNo, int pageSize, Map<String, Object> params, final PresenterCallbacks.CountCallback<List<StationMessageInfoListRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Loading starts only after both checks pass, so a thrown precondition never leaves it
        // shown.
        view.showLoading();
        // pageNo and pageSize are not checked here. For example, 3 and 20 are forwarded exactly as
        // given, and so are zero or negative values.
        getApi2().reqStationmessageinfolistData(pageNo, pageSize, params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<StationMessageInfoListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        view.hideLoading();
                        // The failure code is dropped, leaving the caller only the interface name
                        // and message.
                        resultCallBack.onFailure(interfaceName, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, List<StationMessageInfoListRsBean.DataBean> dataBeans, int resultCount) {
                        view.hideLoading();
                        // The count is handed over beside the list; this presenter stores no
                        // paging state between calls.
                        resultCallBack.onSuccess(interfaceName, dataBeans, resultCount);
                    }
                });
    }

}
