package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.ShowTerminalNumRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.model.terminal.TerminalNumModel;
import com.albeza.albeza_v2.callback.ApiCallbacks;

/**
 * The error callback method is used here to start a count query for the given person or team type.
 */
public class TerminalNumPresenter extends BasePresenter<TerminalNumView> implements ApiCallbacks.ErrorCallback {
    private static final String TAG = "n";
    private TerminalNumModel numModel;

    @Override
    public void onError(String personTeamType) {
        // Nothing is requested without an attached view.
        if (!isViewAttached()) return;
        numModel = new TerminalNumModel(view);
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
