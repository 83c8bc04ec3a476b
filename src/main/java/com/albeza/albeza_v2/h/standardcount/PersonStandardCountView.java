/*
 * View contract taking a page of per-person standard count rows plus a total count.
 */
package com.albeza.albeza_v2.h.standardcount;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PersonStandardCountInfo;

import java.util.List;

public interface PersonStandardCountView extends BaseView {
    void showPersonStandardCount(List<PersonStandardCountInfo.Data> data, int total);
}
