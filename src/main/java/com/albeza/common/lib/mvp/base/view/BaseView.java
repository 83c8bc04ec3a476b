package com.albeza.common.lib.mvp.base.view;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * What every screen offers its presenters: loading state, error display and a converter that ends
 * a stream with the screen's lifecycle.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showNetworkError(int code, String msg);

    <T> AutoDisposeConverter<T> bindAutoDispose();
}
