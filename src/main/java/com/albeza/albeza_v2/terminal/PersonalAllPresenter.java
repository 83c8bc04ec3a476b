/*
 * Fetches the list of all personal terminals through PersonalAllTerminalListPresenter and displays
 * it on TerminalPersonalAllView. reqTerminalListPersonAll checks that a view is attached, then
 * builds a new model bound to that view. It forwards the page number, page size and parameter map
 * unchanged.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.PersonalAllTerminalListPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class PersonalAllPresenter extends BasePresenter<TerminalPersonalAllView> implements ApiCallbacks.TerminalAllCallback {
    private static final String TAG = "q";
    private PersonalAllTerminalListPresenter personalAllModel;

    @Override
    public void reqTerminalListPersonAll(int pageNo, int pageSize, Map<String, Object> mParams) {
        // No request is sent unless a view is attached.
        if (!isViewAttached()) return;
        personalAllModel = new PersonalAllTerminalListPresenter(view);
        // Failures reach the view through showError with the message, and successes as the row
        // list with its total count.
        personalAllModel.queryPersonalAll(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TerminalListPersonalAllRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, int errorCode, String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<TerminalListPersonalAllRsBean.DataBean> data, int totalCount) {
                view.showPersonalAllList(data, totalCount);
            }
        });
    }
}
