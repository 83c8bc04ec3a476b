/*
 * Fetches the group details for one goods number plus a parameter map and hands the result to the
 * attached GoodsGroupDetailsView. On success the view gets the data and count. On failure it gets
 * the message through showError. No loading indicator is shown.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class GoodsGroupDetailsPresenter extends BasePresenter<GoodsGroupDetailsView> implements ApiCallbacks.GoodsGroupDetailsCallback{
    private static final String TAG = "g";

    private com.albeza.albeza_v2.mvp.groupbuy.GroupGoodsDetailsPresenter request;

    @Override
    public void reqGetGoodsGroupDetails(String goodsNo, Map<String, Object> mParams){
        // With no view attached the method returns early and no request object is created.
        if (!isViewAttached()){
            return;
        }
        request = new com.albeza.albeza_v2.mvp.groupbuy.GroupGoodsDetailsPresenter(view);
        // The goods number and the map are passed to the request separately and unchanged. Neither
        // is checked for null or empty here.
        request.loadGoodsGroupDetails(goodsNo, mParams, new PresenterCallbacks.CodeCallback<GetGoodsGroupDetailsInfo.Data>() {
            @Override
            public void onFailure(String tag, int code, String message) {
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, int code, GetGoodsGroupDetailsInfo.Data response, int count) {
                view.showGoodsGroupDetails(response,count);
            }
        });
    }
}
