/*
 * View contract for a page of member entries with a count; both member list presenters in this
 * package are typed on it.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberListRsBean;

import java.util.List;

public interface MemberListView extends BaseView {
    /**
     * The count comes from the model callback's dataSize, not from dataList.size().
     */
    void showMemberList(List<MemberListRsBean.DataBean> dataList, int dataSize);
}
