/*
 * Declares the callback that receives the buying type list once the request succeeds.
 */
package com.albeza.albeza_v2.mvp;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;

import java.util.List;

public interface BuyingTypeView extends BaseView {

    void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> types);
}
