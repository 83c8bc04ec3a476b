/*
 * Loads one page of per-person standard count detail rows for a PersonStandardCountDetailView. The
 * request passes page number, page size and the parameter map to a new presenter.standardcount
 * loader with the same simple name. The callback hides loading, then either routes the failure by
 * code or passes the rows and the count to the view.
 */
package com.albeza.albeza_v2.h.standardcount;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.PersonStandardCountDetailInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.List;
import java.util.Map;

public class PersonStandardCountDetailPresenter extends BasePresenter<PersonStandardCountDetailView> implements ApiCallbacks.PersonStandardCountDetailCallback {
    private static final String TAG = "a";

    private com.albeza.albeza_v2.presenter.standardcount.PersonStandardCountDetailPresenter model;

    @Override
    public void reqPersonStandardCountDetail(int pn, int ps, Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.presenter.standardcount.PersonStandardCountDetailPresenter(view);
        model.queryPersonStandardCountDetail(pn, ps, mParams, new PresenterCallbacks.CodeCallback<List<PersonStandardCountDetailInfo.Data>>() {
            @Override
            public void onFailure(String procode, int code, String msg) {
                view.hideLoading();
                // Code -1001 selects showNetworkError with the code and message; any other code
                // selects showError with the message alone.
                if (code == -1001) {
                    view.showNetworkError(code, msg);
                } else {
                    view.showError(msg);
                }
            }

            @Override
            public void onSuccess(String requestCode, int code, List<PersonStandardCountDetailInfo.Data> result, int count) {
                view.hideLoading();
                // The callback's count arrives at the view as its total parameter.
                view.showPersonStandardCountDetail(result, count);
            }
        });
    }
}
