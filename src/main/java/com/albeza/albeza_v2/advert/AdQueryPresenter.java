/*
 * Turns a notice url into an ad query request handled by a delegate built with the current view,
 * and passes the result back to that view. The request is skipped when no view is attached;
 * loading is shown before it and hidden on failure or success, ahead of the error message or the
 * query data.
 */
package com.albeza.albeza_v2.advert;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class AdQueryPresenter extends BasePresenter<AdQueryView>
        implements ApiCallbacks.NoticeCallback {

    private static final String TAG = "e";

    private com.albeza.albeza_v2.ad.AdQueryPresenter queryApi;

    @Override
    public void onNotice(String url) {

        if (!isViewAttached()) return;

        view.showLoading();
        queryApi = new com.albeza.albeza_v2.ad.AdQueryPresenter(view);
        // The success tag is ignored; only the response reaches showAdQuery.
        queryApi.queryAd(url, new PresenterCallbacks.SimpleCallback<AdQueryRsBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, AdQueryRsBean response) {
                view.hideLoading();
                view.showAdQuery(response);
            }
        });
    }
}
