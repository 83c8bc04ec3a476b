package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CountUnReadMsgRsBean;

/**
 * View contract for showing the unread-message count data, or an error that carries a code and a
 * message.
 */
public interface MessageCountView extends BaseView {
    void showMessageCount(CountUnReadMsgRsBean.DataBean data);

    void showMessageCountError(int code, String message);
}
