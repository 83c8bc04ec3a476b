/*
 * Screen contract for receiving a page of merchant records along with the count the presenter
 * forwards.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;

import java.util.List;

public interface MerchantListView extends BaseView {
    void showMerchantList(List<MerchantServiceProvideInfo.Data> datas, int page);

}
