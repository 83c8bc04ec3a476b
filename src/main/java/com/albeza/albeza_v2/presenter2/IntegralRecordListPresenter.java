/*
 * Requests a page of integral records as a list of DataBean and forwards it to a CodeCallback.
 * Control runs from the two guards, through showLoading, into the paged API call with the caller's
 * map. The response then passes the shared scheduler transformer, HttpErrorFunction and the view's
 * disposal binding before the tagged observer relays it.
 */
package com.albeza.albeza_v2.presenter2;

import androidx.annotation.NonNull;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.albeza_v2.bean.ListIntegralRecordRsBean;
import com.albeza.albeza_v2.api2.ApiCallbacks;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

/**
 * 积分流水列表
 */
public class IntegralRecordListPresenter extends BasePresenter implements ApiCallbacks.IntegralRecordListApi<List<ListIntegralRecordRsBean.DataBean>> {

    public IntegralRecordListPresenter(BaseView mView) {
        super(mView);
    }

    /**
     * pageNo and pageSize are not validated, so whatever values the caller gives, including zero
     * or negative ones, are sent as is.
     */
    @Override
    public void requestIntegralRecords( int pageNo, int pageSize, Map<String, Object> mParams, @NonNull PresenterCallbacks.CodeCallback<List<ListIntegralRecordRsBean.DataBean>> callback) {
        if (view==null)throw new IllegalStateException("=== updateLoginPwd mView is null===");
        if (callback==null)throw new IllegalStateException("=== resultCallBack is null===");
        mParams.putAll(mParams);
        view.showLoading();
        getApi2().reqListintegralrecord(pageNo, pageSize,mParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<ListIntegralRecordRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String message) {
                        callback.onFailure(tag, code, message);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<ListIntegralRecordRsBean.DataBean> response, int count) {
                        // The list and the count are passed on as received, and an empty list gets
                        // no special handling here.
                        callback.onSuccess(tag, code, response, count);
                    }
                });
    }

}
