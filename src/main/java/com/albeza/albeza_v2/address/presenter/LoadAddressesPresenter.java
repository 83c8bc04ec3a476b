/*
 * Loads province and city data for a city picker and relays the outcome to a
 * LoadAddressesCallback. The picker's CityResultCallback is passed through unchanged alongside the
 * data or the failure message.
 */
package com.albeza.albeza_v2.address.presenter;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.address.ProvinceCityPresenter;
import com.albeza.albeza_v2.base.PresenterCallbacks;
import com.albeza.albeza_v2.callback.ApiCallbacks;
import com.albeza.albeza_v2.util.CityPicker;

import java.util.List;

public class LoadAddressesPresenter extends BasePresenter<LoadAddressesCallback> implements ApiCallbacks.ItemBindCallback {

    private ProvinceCityPresenter loadAddressesModel;

    /**
     * No attached-view check is made and no view is touched; results go only to the callback
     * argument, which both outcomes call, so it must not be null.
     */
    @Override
    public void onItemBind(final LoadAddressesCallback callback,final CityPicker.CityResultCallback cityCallback) {
        // The true argument is passed to ProvinceCityPresenter as given, and a new instance
        // replaces the field on every bind.
        loadAddressesModel = new ProvinceCityPresenter(true);
        loadAddressesModel.loadProvinceAndCity(new PresenterCallbacks.SimpleCallback<List<ListAddressInfo.DataBean>>() {
            @Override
            public void onFailure(String tag, String message) {
                callback.onFailure(message,cityCallback);
            }

            @Override
            public void onSuccess(String tag, List<ListAddressInfo.DataBean> data) {
                callback.onSuccess(data,cityCallback);
            }
        });
    }
}
