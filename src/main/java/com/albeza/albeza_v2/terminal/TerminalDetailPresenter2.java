/*
 * Loads a page of terminal detail records, passing the page number, page size and filter map to a
 * list loader built around the attached view. Success sends the list and total count to
 * showTerminalDetails, and failure sends the message to showError.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.TerminalDetailListInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.g.terminal.TerminalDetailListPresenter;

import java.util.List;
import java.util.Map;

/**
 * 终端详情
 */
public class TerminalDetailPresenter2 extends BasePresenter<TerminalDetailView2> implements ApiCallbacks.TerminalDetailListCallback {
    private static final String TAG = "y";
    private TerminalDetailListPresenter model;

    @Override
    public void reqTerminalDetailList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }
        model = new TerminalDetailListPresenter(view);
        // No loading view is shown or hidden in this flow, and errCode is ignored in both
        // callbacks, so every failure code is reported the same way.
        model.loadTerminalDetailList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TerminalDetailListInfo.Data>>() {
            @Override
            public void onFailure(String tag, int errCode, String message) {
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int errCode, List<TerminalDetailListInfo.Data> data, int totalCount) {
                view.showTerminalDetails(data, totalCount);
            }
        });
    }
}
