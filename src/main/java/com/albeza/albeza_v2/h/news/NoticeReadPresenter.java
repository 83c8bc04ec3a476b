/*
 * Marks notices as read for an attached NoticeReadView. onDataLoad shows a loading indicator and
 * passes the parameter map to the notification package's NoticeReadPresenter. On either outcome
 * the callback hides the indicator first, then delivers the string response with its tag and
 * count, or the error message.
 */
package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class NoticeReadPresenter extends BasePresenter<NoticeReadView> implements ApiCallbacks.DataLoadCallback {

    private static final String TAG = "m";

    /**
     * Fully qualified since the request class has the same simple name as this one.
     */
    private com.albeza.albeza_v2.notification.NoticeReadPresenter noticeReadApi;

    @Override
    public void onDataLoad(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        noticeReadApi = new com.albeza.albeza_v2.notification.NoticeReadPresenter(view);
        noticeReadApi.markNoticeRead(mParams, new PresenterCallbacks.CountCallback<String>() {
            @Override
            public void onSuccess(String tag, String response, int count) {
                view.hideLoading();
                view.showNoticeRead(tag, response, count);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
