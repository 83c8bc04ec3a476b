/*
 * Screen contract that receives a request tag and data from MerchantGotoPresenter on success.
 */
package com.albeza.albeza_v2.h.agreement;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;

public interface MerchantGotoView extends BaseView {

    void showMerchantGoto(String tag, GotoMerchantInfo.Data gotoData);
}
