package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;

/**
 * View contract that receives a single notice's detail data for display.
 */
public interface NoticeDetailView extends BaseView {
    void showNoticeDetail(NoticeDetailsRsBean.DataBean data);
}
