/*
 * Screen callback that receives the user's integral data bean from MyIntegralPresenter.
 */
package com.albeza.albeza_v2.transactions;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetMyIntegralRsBean;

public interface MyIntegralView extends BaseView {

    void showMyIntegral(GetMyIntegralRsBean.DataBean data);
}
