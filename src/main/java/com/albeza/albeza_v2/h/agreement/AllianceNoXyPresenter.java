/*
 * Requests one data object with no parameters and delivers it to the attached AllianceNoXyView. A
 * loading indicator is shown before the request. Each callback hides it first, then passes on
 * either the tag and data or the error message.
 */
package com.albeza.albeza_v2.h.agreement;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AllianceNoHasXYInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.mvp.xy.AllianceNoHasXYPresenter;

public class AllianceNoXyPresenter extends BasePresenter<AllianceNoXyView> implements ApiCallbacks.AllianceNoHasXYCallback {
    private static final String TAG = "a";

    private AllianceNoHasXYPresenter request;

    @Override
    public void reqAllianceNoHasXY() {
        if (!isViewAttached()) {
            return;
        }
        // Loading starts only after the attachment check passes, so every shown indicator has a
        // callback that hides it.
        view.showLoading();
        request = new AllianceNoHasXYPresenter(view);
        request.loadAllianceNoHasXY(new PresenterCallbacks.SimpleCallback<AllianceNoHasXYInfo.Data>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, AllianceNoHasXYInfo.Data response) {
                view.hideLoading();
                // The callback's tag is forwarded with the data so the view can tell which request
                // produced it.
                view.showAllianceNoXy(tag, response);
            }
        });
    }
}
