/*
 * View contract receiving one inviter data bean, the type MyInviterView also uses, and a count.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyInviterRsBean;

public interface MyInviterDetailView extends BaseView {
    void showMyInviterDetail(MyInviterRsBean.DataBean datas, int TotalSize);
}
