package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;

import java.util.List;

/**
 * View contract that receives the scroll notice list together with the callback's tag and count.
 */
public interface ScrollNoticeView extends BaseView {

    void showScrollNotices(String tag, List<ScrollNoticeListRsBean.DataBean> data, int count);
}
