/*
 * Loads the popup notice list for an attached PopupNoticeView. onStart takes no parameters; after
 * showing a loading indicator it starts the request through the notification package's
 * PopupNoticePresenter. Success passes tag, list and count to showPopupNotices. Failure goes to
 * showPopupError with its tag, rather than to the generic showError.
 */
package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class PopupNoticePresenter extends BasePresenter<PopupNoticeView> implements ApiCallbacks.StartCallback {

    private static final String TAG = "g";

    /**
     * Fully qualified to avoid a clash with this class's own simple name.
     */
    private com.albeza.albeza_v2.notification.PopupNoticePresenter popupNoticeApi;

    @Override
    public void onStart() {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        popupNoticeApi=new com.albeza.albeza_v2.notification.PopupNoticePresenter(view);
        popupNoticeApi.loadPopupNotices(new PresenterCallbacks.CountCallback<List<PopupNoticeListRsBean.DataBean>>() {
            @Override
            public void onSuccess(String tag, List<PopupNoticeListRsBean.DataBean> response, int count) {
                view.showPopupNotices(tag, response, count);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.showPopupError(tag, message);
            }
        });
    }
}
