/*
 * View contract receiving one inviter data bean and a count; both MyInviterPresenter and
 * TeamMyInviterPresenter feed it.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyInviterRsBean;

public interface MyInviterView extends BaseView {
    void showMyInviter(MyInviterRsBean.DataBean data, int totalSize);
}
