/*
 * Fetches terminal number data for a given person or team type through the g.terminal
 * TerminalNumPresenter and shows it on TerminalNumView. The entry point is onError, whose String
 * argument is handed to the model as personTeamType.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class TerminalNumPresenter extends BasePresenter<TerminalNumView> implements ApiCallbacks.ErrorCallback {
    private static final String TAG = "n";
    /**
     * Fully qualified since it shares this class's simple name.
     */
    private com.albeza.albeza_v2.g.terminal.TerminalNumPresenter numModel;

    @Override
    public void onError(String personTeamType) {
        // Returns without a request if no view is attached.
        if (!isViewAttached()) return;
        numModel = new com.albeza.albeza_v2.g.terminal.TerminalNumPresenter(view);
        numModel.showTerminalNum(personTeamType, new PresenterCallbacks.CountCallback<ShowTerminalNumRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, ShowTerminalNumRsBean.DataBean data, int totalCount) {
                view.showTerminalNum(data, totalCount);
            }
        });
    }
}
