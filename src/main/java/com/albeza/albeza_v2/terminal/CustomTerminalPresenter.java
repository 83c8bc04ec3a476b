/*
 * Fetches a page of custom terminals through CustomTerminalListPresenter and shows it on
 * CustomTerminalView. reqListCustomTerminal returns early if no view is attached. Otherwise it
 * replaces customTerminalModel with a new instance bound to the view and forwards pageNo, pageSize
 * and mParams unchanged, so this class adds no paging logic of its own.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.CustomTerminalListPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class CustomTerminalPresenter extends BasePresenter<CustomTerminalView> implements ApiCallbacks.ListCustomTerminalCallback {
    private static final String TAG = "g";
    private CustomTerminalListPresenter customTerminalModel;

    @Override
    public void reqListCustomTerminal(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        customTerminalModel = new CustomTerminalListPresenter(view);
        // Failures reach the view as showError with the message text, and successes as the row
        // list with its total count.
        customTerminalModel.loadCustomTerminalList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<ListCustomTerminalInfo.Data>>() {
            @Override
            public void onFailure(String tag, int errorCode, String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<ListCustomTerminalInfo.Data> data, int totalCount) {
                view.showCustomTerminalList(data, totalCount);
            }
        });
    }
}
