/*
 * Shows one page of team transaction counts, as PersonTransCountInfo entries, with the total.
 */
package com.albeza.albeza_v2.transcount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonTransCountInfo;

import java.util.List;

public interface TeamTransCountView  extends BaseView {

    public void showTeamTransCount(List<PersonTransCountInfo.Data> data, int total);

}
