/*
 * View contract for showing a single member's data bean.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;

public interface MemberInfoView extends BaseView {
    /**
     * Takes one MemberInfoRsBean.DataBean rather than a list.
     */
    void showMemberInfo(MemberInfoRsBean.DataBean memberInfo);
}
