/*
 * Holds the tag, view, allowed flag and public request parameters used by ad requests. Each
 * convenience constructor chains into the three-argument one, filling missing values with null for
 * tag and view and false for allowed.
 */
package com.albeza.albeza_v2.ad;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api.ApiUtils;

import java.util.Map;

public class AdRequestBase {
    protected String tag;
    protected Map<String, Object> pubParams;
    protected BaseView view;
    protected boolean allowed = false;

    public AdRequestBase(String tag, BaseView mView, boolean isAllowed) {
        this.tag = tag;
        this.view = mView;
        this.allowed = isAllowed;
        // pubParams is filled once per instance from ApiUtils.
        pubParams = ApiUtils.getPubParams();
    }

    public AdRequestBase(String tag, BaseView mView) {
        this(tag, mView, false);
    }

    public AdRequestBase(boolean isAllowed) {
        this(null, null, isAllowed);
    }

    public AdRequestBase(BaseView mView) {
        this(null, mView);
    }
}
