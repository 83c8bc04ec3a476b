/*
 * Turns a pair result into an ad link request, handing the tag and url to a delegate built with
 * the current view and routing its answer back to that view. Nothing happens without an attached
 * view; otherwise loading is shown, then hidden on either outcome before the error message or the
 * link data is displayed.
 */
package com.albeza.albeza_v2.advert;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetAdLinkDataRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

public class AdLinkPresenter extends BasePresenter<AdLinkView>
        implements ApiCallbacks.PairResultCallback {

    private static final String TAG = "c";

    private com.albeza.albeza_v2.ad.AdLinkPresenter linkApi;

    @Override
    public void onPairResult(String tag, String url) {

        if (!isViewAttached()) return;

        view.showLoading();
        // A fresh delegate is created on every call and replaces the one held in linkApi.
        linkApi = new com.albeza.albeza_v2.ad.AdLinkPresenter(view);
        linkApi.getAdLink(tag, url, new PresenterCallbacks.SimpleCallback<GetAdLinkDataRsBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, GetAdLinkDataRsBean response) {
                view.hideLoading();
                view.showAdLink(tag, response);
            }
        });
    }
}
