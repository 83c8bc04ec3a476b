/*
 * View contract for ranking pages: one method for a failed load's message and one for a list plus
 * its count.
 */
package com.albeza.albeza_v2.h.dashboard;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.DataRankingInfo;

import java.util.List;

public interface DataRankingView extends BaseView {
    void showRankingError(String error);
    void showRankingList(List<DataRankingInfo.Data> data, int count);
}
