/*
 * Requests the unread-message count for an attached MessageCountView and reports the outcome back
 * to it. onSubmitResult shows a loading indicator and hands the caller's parameter map to a newly
 * built UnreadCountPresenter. Its callback hides the indicator before it delivers either the count
 * data or the failure code and message.
 */
package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.notification.UnreadCountPresenter;

import java.util.Map;

public class MessageCountPresenter extends BasePresenter<MessageCountView> implements ApiCallbacks.SubmitResultCallback {

    private static final String TAG = "a";

    /**
     * Holds the request object from the latest call; each call that gets past the attach check
     * replaces it with a new one.
     */
    private UnreadCountPresenter messageCountApi;

    @Override
    public void onSubmitResult(Map<String, Object> mParams) {
        // With no view attached there is nothing to update, so no loading indicator is shown and
        // no request is sent.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        messageCountApi = new UnreadCountPresenter(view);
        messageCountApi.loadUnreadMessageCount(mParams, new PresenterCallbacks.CodeCallback<CountUnReadMsgRsBean.DataBean>() {
            @Override
            public void onSuccess(String tag, int code, CountUnReadMsgRsBean.DataBean response, int count) {
                view.hideLoading();
                view.showMessageCount(response);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.hideLoading();
                // Unlike most presenters here, the failure code is passed on alongside the
                // message.
                view.showMessageCountError(code, message);
            }
        });
    }
}
