/*
 * Loads terminal detail in two independent requests, each reported to TerminalDetailView. onSave
 * fetches the detail bean through the g.terminal TerminalDetailPresenter. onSaveDone fetches the
 * day and month list through TerminalDetailDayMonthPresenter. Neither call depends on the other,
 * each builds its own model bound to the view, and failures from both go to the shared showError.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ShowTerminalDetailRsBean;
import com.albeza.albeza_v2.bean.TerminalDetailDayMonthRsBean;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.TerminalDetailDayMonthPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class TerminalDetailPresenter extends BasePresenter<TerminalDetailView> implements ApiCallbacks.SaveCallback {
    private static final String TAG = "l";
    /**
     * Fully qualified because it has the same simple name as this presenter.
     */
    private com.albeza.albeza_v2.g.terminal.TerminalDetailPresenter detailModel;
    private TerminalDetailDayMonthPresenter dayMonthModel;

    @Override
    public void onSave(Map<String, Object> mParams) {
        // Both entry points return early without an attached view, so nothing is requested.
        if (!isViewAttached()) return;
        detailModel = new com.albeza.albeza_v2.g.terminal.TerminalDetailPresenter(view);
        // CountCallback's success here holds a single detail bean and a total count.
        detailModel.showTerminalDetail(mParams, new PresenterCallbacks.CountCallback<ShowTerminalDetailRsBean.DataBean>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, ShowTerminalDetailRsBean.DataBean data, int totalCount) {
                view.showTerminalDetail(data, totalCount);
            }
        });
    }

    @Override
    public void onSaveDone(Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        dayMonthModel = new TerminalDetailDayMonthPresenter(view);
        // Here the CountCallback carries a list rather than a single bean, alongside the total
        // count.
        dayMonthModel.showTerminalDetailDayMonth(mParams, new PresenterCallbacks.CountCallback<List<TerminalDetailDayMonthRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            public void onSuccess(String tag, List<TerminalDetailDayMonthRsBean.DataBean> data, int totalCount) {
                view.showTerminalDetailDayMonth(data, totalCount);
            }
        });
    }
}
