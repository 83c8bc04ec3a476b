/*
 * Loads team standard count data for a TeamStandardCountView, passing page number, page size and
 * the parameter map to a new presenter.standardcount loader with the same simple name. Its
 * callback yields a single data object rather than a list, which reaches the view together with
 * the count after loading is hidden.
 */
package com.albeza.albeza_v2.h.standardcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PersonStandardCountTeamInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class TeamStandardCountPresenter extends BasePresenter<TeamStandardCountView> implements ApiCallbacks.TeamStandardCountCallback {
    private static final String TAG = "e";

    private com.albeza.albeza_v2.presenter.standardcount.TeamStandardCountPresenter model;

    @Override
    public void reqTeamStandardCount(int pn, int ps, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.presenter.standardcount.TeamStandardCountPresenter(view);
        model.queryPersonStandardCount(pn, ps, mParams, new PresenterCallbacks.CodeCallback<PersonStandardCountTeamInfo.Data>() {
            @Override
            public void onFailure(String procode, int code, String msg) {
                view.hideLoading();
                // Failures split on code -1001: that code goes to showNetworkError with the code
                // and message, and every other code goes to showError.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String requestCode, int code, PersonStandardCountTeamInfo.Data result, int count) {
                view.hideLoading();
                view.showTeamStandardCount(result, count);
            }
        });
    }
}
