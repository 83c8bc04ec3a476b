/*
 * Requests one page of day-month transaction data by page number, size and extra parameters, and
 * shows it in a TransListDayMonthView. The method creates a model from the transaction package
 * bound to the view and passes a code-aware callback. Failures are split by status code into
 * network and plain error displays; success hands the view the whole response bean with its count.
 */
package com.albeza.albeza_v2.presenter.trans;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.CodeCallback;
import com.albeza.albeza_v2.bean.TransListDayMonthRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks.TransDayMonthCallback;

import java.util.Map;

public class TransListDayMonthPresenter extends BasePresenter<TransListDayMonthView> implements TransDayMonthCallback {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.g.transaction.TransListDayMonthPresenter transListDayMonthModel;

    @Override
    public void reqTransListDayMonthData(int pageNo, int pageSize, Map<String, Object> mParams) {

        // Returns without making a request when no view is attached, since both callbacks call
        // into view.
        if (!isViewAttached()) return;

        transListDayMonthModel = new com.albeza.albeza_v2.g.transaction.TransListDayMonthPresenter(view);
        transListDayMonthModel.loadTransListDayMonth(pageNo, pageSize, mParams, new CodeCallback<TransListDayMonthRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                // Loading is hidden before either error display, so the indicator clears whichever
                // branch runs.
                view.hideLoading();
                // -1001: connection failure
                if (code == -1001){
                    view.showNetworkError(code, message);
                }else {
                    // Every code other than -1001 ends here; only the message text reaches the
                    // view and the code is dropped.
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, TransListDayMonthRsBean.DataBean response, int count) {
                view.hideLoading();
                // The count from the callback is passed through unchanged alongside the whole
                // bean.
                view.showTransListDayMonth(response,count);
            }

        });

    }

}
