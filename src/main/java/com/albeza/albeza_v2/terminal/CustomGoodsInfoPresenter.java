/*
 * Loads one page of custom goods info through CustomGoodsInfoListPresenter and hands it to
 * CustomGoodsInfoView. Each reqCustomGoodsInfoList call first checks that a view is attached. It
 * then builds a new model bound to that view and passes the paging arguments and filter map
 * straight through. Errors go to showError and rows go to showCustomGoodsInfoList.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.g.terminal.CustomGoodsInfoListPresenter;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.List;
import java.util.Map;

public class CustomGoodsInfoPresenter extends BasePresenter<CustomGoodsInfoView> implements ApiCallbacks.CustomGoodsInfoListCallback {
    private static final String TAG = "e";
    private CustomGoodsInfoListPresenter goodsModel;

    @Override
    public void reqCustomGoodsInfoList(int pageNo, int pageSize, Map<String, Object> mParams) {
        if (!isViewAttached()) return;
        goodsModel = new CustomGoodsInfoListPresenter(view);
        // CodeCallback reports a failure as a code plus a message, and a success as a result code,
        // the rows and a total count.
        goodsModel.loadCustomGoodsInfoList(pageNo, pageSize, mParams, new PresenterCallbacks.CodeCallback<List<CustomGoodsInfoListInfo.Data>>() {
            @Override
            public void onFailure(String tag, int errorCode, String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            public void onSuccess(String tag, int resultCode, List<CustomGoodsInfoListInfo.Data> data, int totalCount) {
                view.showCustomGoodsInfoList(data, totalCount);
            }
        });
    }
}
