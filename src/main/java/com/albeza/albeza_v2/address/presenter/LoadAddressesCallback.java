/*
 * Result contract for province and city loading; each method also returns the CityPicker callback
 * given to the request, next to the data or the failure message.
 */
package com.albeza.albeza_v2.address.presenter;

import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.util.CityPicker;

import java.util.List;

public interface LoadAddressesCallback {

    void onSuccess(List<ListAddressInfo.DataBean> data,final CityPicker.CityResultCallback cityCallback);

    void onFailure(String message,final CityPicker.CityResultCallback cityCallback);
}
