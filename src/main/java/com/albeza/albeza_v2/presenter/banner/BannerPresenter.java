/*
 * Fetches banner advertisements for an attached BannerView through a BannerListPresenter tagged
 * with that class's simple name. It forwards the resulting list or error message to the view. Only
 * reqBannerData does any work; the other request hooks are empty.
 */
package com.albeza.albeza_v2.presenter.banner;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.banner.BannerListPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.shop_library.utils.LogUtils;

import java.util.List;

public class BannerPresenter extends BasePresenter<BannerView> implements ApiCallbacks.LifecycleCallback{


    private BannerListPresenter bannerModel;

    /**
     * Both outcomes call hideLoading, although this method does not call showLoading itself.
     */
    @Override
    public void reqBannerData() {
        if(!isViewAttached()){
            return;
        }
        bannerModel = new BannerListPresenter(BannerListPresenter.class.getSimpleName(),view);
        bannerModel.loadBanners(new PresenterCallbacks.SimpleCallback<List<ListAdverInfoRsBean.DataBean>>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);

            }

            @Override
            public void onSuccess(String tag, List<ListAdverInfoRsBean.DataBean> data) {
                // The list is logged through its toString before being handed to the view.
                LogUtils.log("============ findBannerModel.reqFindBannerData:onSucess" + data);
                view.hideLoading();
                view.showBanners( data );
            }
        });
    }



    /**
     * The remaining lifecycle request hooks have empty bodies and trigger no loading.
     */
    @Override
    public void reqOtherData() {

    }

    @Override
    public void reqLoadIndexData() {

    }

    @Override
    public void reqExtraData() {

    }

    @Override
    public void reqMoreData() {

    }


}
