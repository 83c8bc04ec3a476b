package com.albeza.common.lib.mvp.base.presenter;

import com.albeza.common.lib.mvp.annotation.BasePresenter;

/**
 * Presenter of an activity screen; created and attached like any other presenter.
 */
public class ActivityPresenter<V> extends BasePresenter<V> {
}
