/*
 * View contract for a notice page; the presenter passes the result count as the second argument.
 */
package com.albeza.albeza_v2.mvp2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NoticeListRsBean;

import java.util.List;

public interface NoticeListView extends BaseView {
    void showNoticeList(List<NoticeListRsBean.DataBean> noticeBeans, int code);
}
