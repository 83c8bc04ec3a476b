/*
 * View contract for a filtered member list plus a count, on top of the BaseView callbacks.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberListRsBean;

import java.util.List;

public interface MemberListFilteredView extends BaseView {
    /**
     * Takes the member entries and the count as two separate arguments.
     */
    void showFilteredMemberList(List<MemberListRsBean.DataBean> dataList, int dataSize);
}
