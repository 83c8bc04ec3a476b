/*
 * Sends a member-level update built from the caller's parameter map and reports the outcome to a
 * MessageView. Loading is hidden first in both outcomes, and on success the message is passed on
 * with its tag.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.account.MemberLevelUpdatePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks.SimpleCallback;
import com.albeza.albeza_v2.callback.ApiCallbacks.UpdateMemberLevelCallback;

import java.util.Map;

public class MemberLevelPresenter extends BasePresenter<MessageView> implements UpdateMemberLevelCallback {
    private static final String TAG = "y1";
    private MemberLevelUpdatePresenter memberLevelRequest;
    @Override
    public void reqUpdateMemberLevelData(Map<String, Object> mParams) {
        // Returning here when no view is attached means loading is never shown, so there is
        // nothing to hide later.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        memberLevelRequest = new MemberLevelUpdatePresenter(view);
        // The map is handed to the request unchanged; failures carry only a message, so there is
        // no network-error branch.
        memberLevelRequest.updateMemberLevel(mParams, new SimpleCallback<String>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, String response) {
                view.hideLoading();
                view.showMessage(tag, response);
            }
        });
    }
}
