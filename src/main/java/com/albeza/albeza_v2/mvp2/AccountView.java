/*
 * View contract that receives the loaded account data together with its accompanying count.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;

public interface AccountView extends BaseView{
    void showAccount(NewMyAccountRsBean.DataBean dataBean, int count);
}
