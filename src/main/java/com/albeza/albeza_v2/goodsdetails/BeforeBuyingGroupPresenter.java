/*
 * Loads the goods data for a group that has not yet been bought into, using the caller's parameter
 * map, and passes the result to the attached BeforeBuyingGroupView. On success the view gets the
 * data and count. On failure it gets the message through showError. No loading indicator is shown.
 */
package com.albeza.albeza_v2.goodsdetails;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsGroupInfo;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

public class BeforeBuyingGroupPresenter extends BasePresenter<BeforeBuyingGroupView> implements ApiCallbacks.BeforeBuyingGroupCallback{
    private static final String TAG = "a";

    private com.albeza.albeza_v2.mvp.groupbuy.BeforeBuyingGroupPresenter request;

    @Override
    public void reqBeforeBuyingGoodsGroup(Map<String, Object> mParams){
        // With no view attached the method returns before any request is built, so neither
        // callback runs for this call.
        if (!isViewAttached()){
            return;
        }
        // Each call builds a new request object and overwrites the field, so only the most recent
        // request is kept.
        request = new com.albeza.albeza_v2.mvp.groupbuy.BeforeBuyingGroupPresenter(view);
        request.loadBeforeBuyingGroupGoods(mParams,new PresenterCallbacks.CodeCallback<BeforeBuyingGoodsGroupInfo.Data>(){
            @Override
            public void onSuccess(String tag, int code, BeforeBuyingGoodsGroupInfo.Data response, int count) {
                view.showBeforeBuyingGroups(response,count);
            }

            @Override
            public void onFailure(String tag, int code, String message) {
                view.showError(message);
            }
        });
    }
}
