/*
 * Submits a parent-flag change for a ChangeParentFlagView by delegating the parameter map to the
 * g.settings presenter of the same name, built fresh around the view for each call. It uses
 * SimpleCallback, whose failure carries no numeric code, so every failure goes to showError with
 * the message.
 */
package com.albeza.albeza_v2.h.settings;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ChangeParentFlagRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.base.PresenterCallbacks;

import java.util.Map;

public class ChangeParentFlagPresenter extends BasePresenter<ChangeParentFlagView> implements ApiCallbacks.ChangeParentFlagCallback {
    private static final String TAG = "a";

    /**
     * Shares its simple name with this class; the fully qualified type keeps the two apart.
     */
    private com.albeza.albeza_v2.g.settings.ChangeParentFlagPresenter model;

    @Override
    public void reqChangeParentFlag(Map<String, Object> mParams) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        model = new com.albeza.albeza_v2.g.settings.ChangeParentFlagPresenter(view);
        model.changeParentFlag(mParams, new PresenterCallbacks.SimpleCallback<ChangeParentFlagRsBean>() {
            @Override
            public void onFailure(String procode, String msg) {
                view.hideLoading();
                view.showError(msg);
            }

            @Override
            public void onSuccess(String requestCode, ChangeParentFlagRsBean result) {
                view.hideLoading();
                view.showChangeParentFlagResult(result);
            }
        });
    }
}
