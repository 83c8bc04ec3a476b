/*
 * Saves a delivery address built from a parameter map for an attached SaveAddressView. It shows
 * loading, then passes the map to the address package's SaveAddressPresenter. The callback hides
 * loading before showing the saved entry or the error message.
 */
package com.albeza.albeza_v2.address.presenter;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;

import java.util.Map;

/**
 * 收货地址保存
 */
public class SaveAddressPresenter extends BasePresenter<SaveAddressView> implements ApiCallbacks.SaveAddressCallback {

    /**
     * Fully qualified because the helper class has the same simple name as this presenter; a new
     * instance is made for each save.
     */
    private com.albeza.albeza_v2.address.SaveAddressPresenter saveAddressModel;

    /**
     * The map is handed to saveAddress2 unchanged, so its keys must be the ones that request
     * expects; a detached view skips the save entirely.
     */
    @Override
    public void saveAddress(Map<String, Object> mParams) {
        if(!isViewAttached()){
            return;
        }
        view.showLoading();
        saveAddressModel = new com.albeza.albeza_v2.address.SaveAddressPresenter(view);
        saveAddressModel.saveAddress2(mParams, new PresenterCallbacks.SimpleCallback<AddressInfo.DataBean>() {
            @Override
            public void onFailure(String tag, String message) {
                view.hideLoading();
                view.showError(message);
            }

            @Override
            public void onSuccess(String tag, AddressInfo.DataBean result) {
                view.hideLoading();
                view.showSaveResult(result);
            }
        });
    }
}
