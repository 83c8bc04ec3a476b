package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * View contract for the result of marking notices read, given as tag, string response and count.
 */
public interface NoticeReadView extends BaseView {
    void showNoticeRead(String tag, String data, int count);
}
