/*
 * Holds the context and view a presenter works with: attachView sets both, detachView clears only
 * the view, and destroy clears the context and then the view. The restore, save and onDestroy
 * hooks do nothing unless a subclass overrides them.
 */
package com.albeza.common.lib.mvp.annotation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

public class BasePresenter<V> {

    protected Context context;
    protected V view;

    public void attachView(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void destroy() {
        this.context = null;
        // destroy goes through detachView, so a subclass override of detachView also runs on
        // destroy.
        detachView();
    }

    protected void onDestroy() {
        // implement if needed
    }

    public void onRestoreState(@Nullable Bundle savedInstanceState) {
        // implement if needed
    }

    public void onSaveState(Bundle outState) {
        // implement if needed
    }
}
