/*
 * Loads one page of notices and hands the list, together with the observer's result count, to a
 * CountCallback. loadNoticeList checks its view and callback and shows loading. It then calls
 * reqNoticeDataListData with pageNo, pageSize and the caller's params, using the shared scheduler
 * transformer, HttpErrorFunction and view-bound AutoDispose. Both observer branches hide loading
 * before the callback runs, and the presenter keeps no paging state between calls.
 */
package com.albeza.albeza_v2.notification;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter implements ApiCallbacks.NoticeListApi<List<NoticeListDataRsBean.DataBean>> {

    public NoticeListPresenter(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void loadNoticeList(int pageNo, int pageSize, Map<String, Object> params, final PresenterCallbacks.CountCallback<List<NoticeListDataRsBean.DataBean>> resultCallBack) {
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }

        if (resultCallBack == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }

        // Loading is shown only after validation passes, so a thrown check cannot strand the
        // indicator.
        view.showLoading();
        // Paging values are passed through with no range check. Zero or negative pageNo or
        // pageSize reach the API exactly as given, as do values such as 2 and 20.
        getApi2().reqNoticeDataListData(pageNo, pageSize, params)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<NoticeListDataRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String interfaceName, int erroCode, String message) {
                        view.hideLoading();
                        // The failure code is dropped; only the interface name and message reach
                        // the caller.
                        resultCallBack.onFailure(interfaceName, message);
                    }

                    @Override
                    public void onSuccess(String interfaceName, int erroCode, List<NoticeListDataRsBean.DataBean> dataBeans, int resultCount) {
                        view.hideLoading();
                        // The count goes to the caller unchanged beside the list. Any paging
                        // decision belongs to the caller, since nothing here tracks pages.
                        resultCallBack.onSuccess(interfaceName, dataBeans, resultCount);
                    }
                });
    }

}
