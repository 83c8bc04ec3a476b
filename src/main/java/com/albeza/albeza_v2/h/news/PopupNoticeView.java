package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;

import java.util.List;

/**
 * View contract for popup notices: either the list with its tag and count, or an error carrying
 * the failing request's tag and message.
 */
public interface PopupNoticeView extends BaseView {

    void showPopupNotices(String tag, List<PopupNoticeListRsBean.DataBean> data, int count);

    void showPopupError(String tag, String message);
}
