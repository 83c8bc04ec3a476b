/*
 * Contract for the merchant detail screen: one detail object with the rt_size the model reported.
 */
package com.albeza.albeza_v2.presenter.merchant;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;

public interface MerchantManagerDetailView extends BaseView{
    void showMerchantManagerDetail(MerchantManagerDetailInfo.Data data, int rt_size);
}
