/*
 * Shows one page of entries from a goods-change hardware request, together with the total the
 * request returned.
 */
package com.albeza.albeza_v2.h.list;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;

import java.util.List;

public interface GoodsChangeHardwareView  extends BaseView {

    public void showGoodsChangeHardwareList(List<MerchantServiceProvideInfo.Data> data, int total);

}
