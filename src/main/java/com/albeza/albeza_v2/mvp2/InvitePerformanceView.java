/*
 * View contract for showing the invite-performance data bean that a presenter delivers.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.InvitePerformanceRsBean;

public interface InvitePerformanceView extends BaseView{
    void showInvitePerformance(InvitePerformanceRsBean.DataBean dataBean);
}
