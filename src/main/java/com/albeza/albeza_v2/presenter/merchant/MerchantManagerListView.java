/*
 * Contract for the merchant list screen: a page of rows plus the model-reported rt_size.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerListInfo;

import java.util.List;

public interface MerchantManagerListView extends BaseView {
    void showMerchantManagerList(List<MerchantManagerListInfo.Data> list, int rt_size);
}
