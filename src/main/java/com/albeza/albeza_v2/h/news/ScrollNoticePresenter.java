/*
 * Loads the scrolling notice list for an attached ScrollNoticeView when done is called. It shows a
 * loading indicator, creates the notification package's ScrollNoticePresenter for the view and
 * requests the notices with no parameters. The callback forwards tag, list and count on success,
 * or the message to showError on failure.
 */
package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class ScrollNoticePresenter extends BasePresenter<ScrollNoticeView> implements ApiCallbacks.CompleteCallback {

    private static final String TAG = "i";

    private com.albeza.albeza_v2.notification.ScrollNoticePresenter scrollNoticeApi;

    @Override
    public void done() {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // A new request object is built on each call, replacing the previous one in the field.
        scrollNoticeApi = new com.albeza.albeza_v2.notification.ScrollNoticePresenter(view);
        scrollNoticeApi.loadScrollNotices(new PresenterCallbacks.CountCallback<List<ScrollNoticeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, List<ScrollNoticeListRsBean.DataBean> response, int count) {
                view.showScrollNotices(tag, response, count);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.showError(message);
            }
        });
    }
}
