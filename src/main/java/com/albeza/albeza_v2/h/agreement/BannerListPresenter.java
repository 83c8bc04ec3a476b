/*
 * Loads a list of banner entries with no parameters and delivers them to the attached
 * BannerListView. Loading is shown before the request and hidden in both callbacks. Success passes
 * the tag and list, and failure passes the message to showError.
 */
package com.albeza.albeza_v2.h.agreement;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AppGetXYBannerListInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.mvp.xy.XYBannerListPresenter;

import java.util.List;

public class BannerListPresenter extends BasePresenter<BannerListView> implements ApiCallbacks.XYBannerListCallback {
    private static final String TAG = "c";

    private XYBannerListPresenter request;

    @Override
    public void reqXYBannerList() {
        if (!isViewAttached()) {
            return;
        }
        // The indicator is shown only after the attachment check, and each callback hides it
        // before updating the view.
        view.showLoading();
        request = new XYBannerListPresenter(view);
        request.loadXYBannerList(new PresenterCallbacks.SimpleCallback<List<AppGetXYBannerListInfo.Data>>() {
            @Override
            public void onSuccess(String tag, List<AppGetXYBannerListInfo.Data> response) {
                view.hideLoading();
                // The list is forwarded with its tag as received. A null or empty list is not
                // filtered here.
                view.showBanners(tag, response);
            }

            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }
        });

    }
}
