/*
 * View contract that receives the day and month member counts as one data object.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;

public interface MemberInfoCountView extends BaseView {

    void showMemberInfoCount(MemberInfoCountDayMonthRsBean.DataBean dataBean);
}
