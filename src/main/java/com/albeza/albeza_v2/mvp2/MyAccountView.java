/*
 * View contract receiving the account data bean and a count from MyAccountPresenter.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyAccountRsBean;

public interface MyAccountView extends BaseView {
    void showMyAccount(MyAccountRsBean.DataBean data, int TotalSize);
}
