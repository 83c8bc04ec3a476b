/*
 * Base for presenters. Each instance stores a tag, view and allowed flag, and at construction it
 * takes the Api from the RetrofitManager singleton and the public parameters from ApiUtils.
 * Subclasses reach the network through getApi2 and read view, tag and pubParams directly.
 */
package com.albeza.albeza_v2.base;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.api.Api;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.RetrofitManager;

import java.util.Map;

/** Presenter 基类，统一处理请求逻辑 */
public class BasePresenter {

    protected String tag;
    protected Map<String, Object> pubParams;
    protected BaseView view;
    protected boolean allowed = false;
    /**
     * Set once in the main constructor; getApi2 returns it unchanged.
     */
    private Api api;

    public BasePresenter(String tag, BaseView mView, boolean isAllowed) {
        this.tag = tag;
        this.view = mView;
        this.allowed = isAllowed;
        this.api = RetrofitManager.getInstance().getApi();
        pubParams = ApiUtils.getPubParams();
    }

    /** 获取接口实例对象 */
    public Api getApi2() {
        return api;
    }

    public BasePresenter(String tag, BaseView mView) {
        this(tag, mView, false);
    }

    /**
     * tag and view stay null here, so any subclass that checks view will throw when built this
     * way.
     */
    public BasePresenter(boolean isAllowed) {
        this(null, null, isAllowed);
    }

    public BasePresenter(BaseView mView) {
        this(null, mView);
    }

}
