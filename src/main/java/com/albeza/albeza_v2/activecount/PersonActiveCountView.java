/*
 * Adds to the base view one method that receives a list of person activity count rows and a total.
 */
package com.albeza.albeza_v2.activecount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonActiveCountInfo;

import java.util.List;

public interface PersonActiveCountView extends BaseView {

    void showPersonActiveCount(List<PersonActiveCountInfo.Data> countList, int total);
}
