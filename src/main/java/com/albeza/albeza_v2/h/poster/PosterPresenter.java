/*
 * Fetches a single poster record using the given query parameters and shows it on the attached
 * view. The loading indicator is shown before the request and hidden in both callbacks, and
 * failures are passed as text to the inherited error display.
 */
package com.albeza.albeza_v2.h.poster;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.ShowBill;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class PosterPresenter extends BasePresenter<PosterView> implements ApiCallbacks.SelectPosterCallback {

    /**
     * Written with its full package name because this class has the same simple name.
     */
    private com.albeza.albeza_v2.g.poster.PosterPresenter posterApi;

    @Override
    public void selectPoster(Map<String, Object> mParams) {
        // Returning here skips both the loading indicator and the request.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        posterApi = new com.albeza.albeza_v2.g.poster.PosterPresenter(view);
        posterApi.loadPoster(mParams, new PresenterCallbacks.SimpleCallback<ShowBill.DataBean>() {

            @Override
            public void onFailure(String tag, String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(String tag, ShowBill.DataBean data) {
                view.hideLoading();
                view.showPoster(data);
            }
        });
    }
}
