/*
 * Receives one page of custom goods info rows together with the total count reported by the
 * request.
 */
package com.albeza.albeza_v2.terminal;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;

import java.util.List;

public interface CustomGoodsInfoView extends BaseView {
    void showCustomGoodsInfoList(List<CustomGoodsInfoListInfo.Data> dataBeen, int totalCount);
}
