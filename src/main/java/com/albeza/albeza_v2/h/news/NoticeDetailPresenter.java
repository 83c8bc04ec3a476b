/*
 * Loads the details of one notice, identified by a notice number plus extra parameters, and shows
 * them on an attached NoticeDetailView. sendData shows a loading indicator and starts the request
 * through a new NoticeDetailsPresenter. The callback hides the indicator, then passes either the
 * detail data or the error message to the view.
 */
package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.notification.NoticeDetailsPresenter;

import java.util.Map;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailView> implements ApiCallbacks.SendDataCallback {

    private static final String TAG = "c";

    private NoticeDetailsPresenter noticeDetailApi;

    @Override
    public void sendData(String noticeNo, Map<String, Object> mParams) {
        // Skips the request entirely while no view is attached.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // A new request object is made for each call and replaces the one held in the field.
        noticeDetailApi=new NoticeDetailsPresenter(view);
        noticeDetailApi.loadNoticeDetails(noticeNo, mParams, new PresenterCallbacks.CountCallback<NoticeDetailsRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, NoticeDetailsRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showNoticeDetail(response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });
    }
}
