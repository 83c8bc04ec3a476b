/*
 * Adds to the base view one method that receives a list of person activity detail rows and a
 * total.
 */
package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;

import java.util.List;

public interface PersonActiveCountDetailView extends BaseView {

    void showPersonActiveCountDetail(List<PersonActiveCountDetailInfo.Data> countList, int total);
}
