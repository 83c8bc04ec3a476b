/*
 * Loads a page of per-person standard counts for a PersonStandardCountView. It checks attachment,
 * shows loading, builds a new presenter.standardcount loader around the view, and calls
 * queryPersonStandardCount with page number, page size and parameter map. Both callback paths hide
 * loading before doing anything else.
 */
package com.albeza.albeza_v2.h.standardcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class PersonStandardCountPresenter extends BasePresenter<PersonStandardCountView> implements ApiCallbacks.PersonStandardCountCallback {
    private static final String TAG = "c";

    private com.albeza.albeza_v2.presenter.standardcount.PersonStandardCountPresenter model;

    @Override
    public void reqPersonStandardCount(int pn, int ps, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        // Loading is shown only after the attachment check passes, so a detached view never sees
        // it.
        view.showLoading();

        model = new com.albeza.albeza_v2.presenter.standardcount.PersonStandardCountPresenter(view);
        model.queryPersonStandardCount(pn, ps, mParams, new PresenterCallbacks.CodeCallback<List<PersonStandardCountInfo.Data>>() {
            @Override
            public void onFailure(String procode, int code, String msg) {
                view.hideLoading();
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String requestCode, int code, List<PersonStandardCountInfo.Data> result, int count) {
                view.hideLoading();
                // The list and the count are forwarded as received, and the count becomes the
                // view's total.
                view.showPersonStandardCount(result, count);
            }
        });
    }
}
