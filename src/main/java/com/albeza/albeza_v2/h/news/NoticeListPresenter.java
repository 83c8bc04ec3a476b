/*
 * Fetches one page of notices and hands the result to an attached NoticeListView.
 * reqNoticeListData shows a loading indicator, then calls the notification package's
 * NoticeListPresenter with the page index, page size and parameter map. On success the callback
 * forwards the tag, list and count unchanged. On failure it sends the message to showError.
 */
package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class NoticeListPresenter extends BasePresenter<NoticeListView> implements ApiCallbacks.NoticeListDataCallback {

    private static final String TAG = "e";

    /**
     * Fully qualified because this class shares its simple name with the request class in the
     * notification package.
     */
    private com.albeza.albeza_v2.notification.NoticeListPresenter noticeListApi;

    @Override
    public void reqNoticeListData(int pageIndex, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        noticeListApi=new com.albeza.albeza_v2.notification.NoticeListPresenter(view);
        noticeListApi.loadNoticeList(pageIndex, pageSize, mParams, new PresenterCallbacks.CountCallback<List<NoticeListDataRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, List<NoticeListDataRsBean.DataBean> response, int count) {
                view.showNoticeList(tag, response, count);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.showError(message);
            }
        });
    }
}
