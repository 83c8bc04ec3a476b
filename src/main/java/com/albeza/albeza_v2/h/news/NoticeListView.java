package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;

import java.util.List;

/**
 * View contract for a page of notices, delivered with the callback's tag and count alongside the
 * list.
 */
public interface NoticeListView extends BaseView {

    void showNoticeList(String tag, List<NoticeListDataRsBean.DataBean> data, int count);
}
