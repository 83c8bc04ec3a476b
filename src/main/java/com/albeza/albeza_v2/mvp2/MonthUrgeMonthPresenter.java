/*
 * Queries monthly data for MonthUrgeMonthView through the account-package MonthUrgePresenter,
 * using a caller-supplied parameter map. Unlike the other presenters here, it never calls
 * showLoading or hideLoading. The view gets only the data bean with its count, or the error.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;
import com.albeza.albeza_v2.account.MonthUrgePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class MonthUrgeMonthPresenter extends BasePresenter<MonthUrgeMonthView> implements ApiCallbacks.MonthUrgeMonthCallback {
    private static final String TAG = "s0";
    private MonthUrgePresenter service;

    @Override
    public void reqMonthUrgeMonth(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        service = new MonthUrgePresenter(view);
        service.queryMonthUrge(mParams, new PresenterCallbacks.CodeCallback<MonthUrgeMonthInfo.DataBean>() {

            @Override
            public void onFailure(String tag, int code, String message) {
                // Code -1001 reaches showNetworkError with its code; all other failure codes reach
                // showError with the message.
                if (code == -1001) {
                    view.showNetworkError(code, message);
                } else {
                    view.showError(message);
                }
            }

            @Override
            public void onSuccess(String tag, int code, MonthUrgeMonthInfo.DataBean response, int count) {
                view.showMonthUrgeMonth(response, count);
            }

        });
    }
}
