/*
 * Requests the list of trade types for a view and forwards the result to a CodeCallback.
 * loadTradeTypeList takes no filters of its own. After checking the view and the callback, it
 * shows loading and sends the inherited pubParams map in whatever state it is in. Any keys present
 * in that map therefore shape the query. Both observer methods pass tag, code, data and count
 * through unchanged.
 */
package com.albeza.albeza_v2.g.transaction;

import androidx.annotation.NonNull;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.net.function.HttpErrorFunction;
import com.albeza.common.lib.net.function.RxSchedulers;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TradeTypeListRsBean;
import com.albeza.albeza_v2.base.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.api2.ApiCallbacks;

import java.util.List;

public class TradeTypeListPresenter extends BasePresenter implements ApiCallbacks.TradeTypeListModel<List<TradeTypeListRsBean.DataBean>> {
    public TradeTypeListPresenter(BaseView mView) {
        super(mView);
    }

    @Override
    public void loadTradeTypeList(@NonNull PresenterCallbacks.CodeCallback<List<TradeTypeListRsBean.DataBean>> resultCallBack) {
        // The view is required for showLoading and bindAutoDispose further down, so a null view is
        // rejected first.
        if (view == null)
            throw new IllegalStateException("=== updateLoginPwd mView is null===");
        // The @NonNull annotation is not enforced at run time, hence this explicit check.
        if (resultCallBack == null)
            throw new IllegalStateException("=== resultCallBack is null===");
        view.showLoading();
        // The shared map is sent as is, with no caller parameters merged in and no page or limit
        // arguments.
        getApi2().reqTradeTypeList(pubParams)
                .compose(RxSchedulers.observableIoMain())
                .onErrorResumeNext(new HttpErrorFunction<>())
                .as(view.bindAutoDispose())
                .subscribe(new BaseTokenResultObserver<List<TradeTypeListRsBean.DataBean>>(tag) {
                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Failures keep their numeric code, because CodeCallback accepts tag, code
                        // and message.
                        resultCallBack.onFailure(tag, code, msg);
                    }

                    @Override
                    public void onSuccess(String tag, int code, List<TradeTypeListRsBean.DataBean> data, int count) {
                        // data is the list of TradeTypeListRsBean.DataBean, and count is the value
                        // the observer delivers alongside it.
                        resultCallBack.onSuccess(tag, code, data, count);
                    }
                });
    }
}
