/*
 * Passes each lifecycle call on to every presenter in the store that the factory returns, so one
 * call drives all of a screen's presenters. Each method walks the store's map again on each call,
 * skips null values and forwards the call unchanged. The view given to each presenter is the
 * activity or fragment object passed to attachView. The map is read at call time, so a presenter
 * put into the store after attachView gets no view until attachView runs again.
 */
package com.albeza.common.lib.mvp.annotation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

public class PresenterManager {

    private PresenterFactory providers;


    public PresenterManager(PresenterFactory providers) {
        this.providers = providers;
    }


    public <P extends BasePresenter> void attachView(Context context, Object fragmentOrActivity) {
        // Entries are raw, and each value is cast to the caller's presenter type without a check.
        for (Map.Entry entry : (Set<Map.Entry>) providers.getPresenterStore().getPresenters().entrySet()) {
            P presenter = (P) entry.getValue();
            // HashMap accepts null values, so they are skipped here rather than called.
            if (presenter == null) continue;
            presenter.attachView(context, fragmentOrActivity);
        }
    }

    public <P extends BasePresenter> void detachView() {
        for (Map.Entry entry : (Set<Map.Entry>) providers.getPresenterStore().getPresenters().entrySet()) {
            P presenter = (P) entry.getValue();
            if (presenter == null) continue;
            presenter.detachView();
        }
    }

    public <P extends BasePresenter> void onRestoreState(@Nullable Bundle savedInstanceState) {
        for (Map.Entry entry : (Set<Map.Entry>) providers.getPresenterStore().getPresenters().entrySet()) {
            P presenter = (P) entry.getValue();
            if (presenter == null) continue;
            presenter.onRestoreState(savedInstanceState);
        }
    }

    public <P extends BasePresenter> void destroy() {
        for (Map.Entry entry : (Set<Map.Entry>) providers.getPresenterStore().getPresenters().entrySet()) {
            P presenter = (P) entry.getValue();
            if (presenter == null) continue;
            // destroy clears the presenter's context and view but leaves it in the store; the
            // store's own clear removes it.
            presenter.destroy();
        }
    }

    public <P extends BasePresenter> void onSaveState(Bundle outState) {
        for (Map.Entry entry : (Set<Map.Entry>) providers.getPresenterStore().getPresenters().entrySet()) {
            P presenter = (P) entry.getValue();
            if (presenter == null) continue;
            presenter.onSaveState(outState);
        }
    }
}
