/*
 * Submits a terminal hardware change through TerminalChangeHardwarePresenter and shows the
 * returned info on HardwareChangeView. The loading indicator stays up from the request until
 * either reply arrives.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.TerminalChangeHardwarePresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class TerminalHardwarePresenter extends BasePresenter<HardwareChangeView> implements ApiCallbacks.TerminalChangeHardwareCallback {
    private static final String TAG = "w";
    private TerminalChangeHardwarePresenter hardwareModel;

    @Override
    public void reqTerminalChangeHardware(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        // Loading starts only after the attached-view check has passed.
        view.showLoading();
        // The model is given this class's TAG along with the view.
        hardwareModel = new TerminalChangeHardwarePresenter(TAG, view);
        hardwareModel.changeTerminalHardware(mParams, new PresenterCallbacks.SimpleCallback<TerminalChangeHardwareInfo>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                // Loading is hidden before the error or result is shown, on both paths.
                view.hideLoading();
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, TerminalChangeHardwareInfo data) {
                view.hideLoading();
                // The reply bean is passed to the view as received.
                view.showHardwareChangeInfo(data);
            }
        });
    }
}
