/*
 * Loads the buying type list for the attached BuyingTypeView through reset. reset builds a new
 * BuyingTypeListPresenter bound to the view and hands it a SimpleCallback. Both branches call
 * hideLoading first. A failure message then goes to showError, and a successful list goes to
 * showBuyingTypes.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.order.presenter.BuyingTypeListPresenter;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;

public class BuyingTypePresenter extends BasePresenter<BuyingTypeView> implements ApiCallbacks.ResetCallback {

    private static final String TAG = "g";

    private BuyingTypeListPresenter buyingTypeService;

    @Override
    public void reset() {
        // Returns before creating the service when no view is attached.
        if(!isViewAttached()){ return; }

        // Each reset call replaces the field with a newly built service.
        buyingTypeService = new BuyingTypeListPresenter(view);
        buyingTypeService.listBuyingTypes(
                new PresenterCallbacks.SimpleCallback<List<ListBuyingTypeRsBean.DataBean>>() {
                    @Override
                    public void onFailure(String tag, String message) {
                        view.hideLoading();
                        view.showError(message);
                    }

                    @Override
                    public void onSuccess(String tag, List<ListBuyingTypeRsBean.DataBean> datas) {
                        view.hideLoading();
                        view.showBuyingTypes(datas);
                    }
                }
        );
    }
}
