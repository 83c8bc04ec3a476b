/*
 * Keeps presenters in a map under a fixed prefix joined to the caller's key, so get and put must
 * be given the same raw key. Replacing an entry or clearing the store calls onDestroy on the
 * presenters removed.
 */
package com.albeza.common.lib.mvp.annotation;

import java.util.HashMap;

public class PresenterStore<P extends BasePresenter> {
    private HashMap<String, P> presenters = new HashMap<>();
    private static final String DEFAULT_KEY = "PresenterStore.DefaultKey";


    public final void clear() {
        for (P presenter : presenters.values()) {
            presenter.onDestroy();
        }
        presenters.clear();
    }

    public final P get(String key) {
        return presenters.get(DEFAULT_KEY + ":" + key);
    }

    public HashMap<String, P> getPresenters() {
        return presenters;
    }

    public int size() {
        return presenters.size();
    }

    public final void put(String key, P presenter) {
        // put("main", p) stores p under "PresenterStore.DefaultKey:main", and a second put with
        // "main" returns p, which gets onDestroy.
        P oldPresenter = presenters.put(DEFAULT_KEY + ":" + key, presenter);
        if (oldPresenter != null) {
            oldPresenter.onDestroy();
        }
    }
}
