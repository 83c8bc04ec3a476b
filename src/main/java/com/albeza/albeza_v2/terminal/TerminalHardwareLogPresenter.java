/*
 * Fetches the hardware change log list through TerminalChangeHardwareLogListPresenter and shows it
 * on TerminalHardwareLogView. reqTerminalChangeHardwareLogList returns early when no view is
 * attached. Otherwise it replaces hardwareLogModel with a new instance bound to the view and
 * passes the paging arguments and parameter map through unchanged.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.TerminalChangeHardwareLogListPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalHardwareLogPresenter extends BasePresenter<TerminalHardwareLogView> implements ApiCallbacks.TerminalChangeHardwareLogCallback {
    private static final String TAG = "u";
    private TerminalChangeHardwareLogListPresenter hardwareLogModel;

    @Override
    public void reqTerminalChangeHardwareLogList(int pageNo, int pageSize, Map<String, Object> mParams) {
        // Skips the request when the view is detached, so neither callback runs.
        if (!isViewAttached()) return;
        hardwareLogModel = new TerminalChangeHardwareLogListPresenter(view);
        // CodeCallback reports a failure as a code and message, and a success as a result code,
        // rows and total count.
        hardwareLogModel.loadTerminalChangeHardwareLogList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<TerminalChangeHardwareLogListInfo.Data>>() {
            @Override
            public void onFailure(String tag, int errorCode, String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<TerminalChangeHardwareLogListInfo.Data> data, int totalCount) {
                view.showHardwareLogList(data, totalCount);
            }
        });
    }
}
