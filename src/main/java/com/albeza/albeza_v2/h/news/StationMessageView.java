package com.albeza.albeza_v2.h.news;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;

import java.util.List;

/**
 * View contract that receives a page of station messages with the callback's tag and count.
 */
public interface StationMessageView extends BaseView {
    void showStationMessages(String tag, List<StationMessageInfoListRsBean.DataBean> data, int count);
}
