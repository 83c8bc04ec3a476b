/*
 * Loads one page of account profit detail records and passes the list, the result code and the
 * page count to a CodeCallback. Unlike the other presenters here, it sends the caller's map
 * directly along with pageNo and pageSize instead of merging it into pubParams. The view's loading
 * indicator is shown before the request. It is hidden on both the success and the failure path
 * before the callback runs, so the caller sees it cleared whichever way the request ends.
 */
package com.albeza.albeza_v2.profile;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AccountProfitDetailRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class AccountProfitDetailPresenter extends BasePresenter implements ApiCallbacks.PagedRecordCallbackG<List<AccountProfitDetailRsBean.DataBean>> {

    public AccountProfitDetailPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void fetchAccountProfitDetails(final int pageNo, int pageSize, Map<String, Object> mInputParams, @NonNull final PresenterCallbacks.CodeCallback<List<AccountProfitDetailRsBean.DataBean>> callback) {
        // Validation comes before showLoading, so a bad call throws without leaving the loading
        // indicator on screen.
        if (view == null) {
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // Shown here and hidden in both observer methods; a new outcome path added to the observer
        // would also need to call hideLoading.
        view.showLoading();
        // mInputParams is passed as given, so pubParams does not reach this request; pageNo and
        // pageSize travel as separate arguments.
        getApi2().reqAccountProfitDetailData(pageNo, pageSize, mInputParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<AccountProfitDetailRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        view.hideLoading();
                        // The numeric code is kept, so the caller can tell failure kinds apart,
                        // unlike the SimpleCallback presenters.
                        callback.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<AccountProfitDetailRsBean.DataBean> t, int pages) {
                        view.hideLoading();
                        // pages is the page count reported with the result; the caller can compare
                        // it with pageNo to decide whether to request more.
                        callback.onSuccess(tag, code, t, pages);
                    }
                });
    }
}
