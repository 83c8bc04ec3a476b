/*
 * Holds one process-wide registry of request subscriptions keyed by request key; every method is
 * synchronized on the single instance, so adds, cancels and checks from different threads see one
 * consistent map.
 */
package com.albeza.common.lib.request;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the subscription of each running request under its request key, so that one request or
 * all of them can be cancelled. A request is pending while its key is held.
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();
    private final Map<String, Disposable> requests = new HashMap<>();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addRequest(String key, Disposable disposable) {
        // A second add under the same key replaces the earlier Disposable without disposing it.
        requests.put(key, disposable);
    }

    /**
     * Disposes the request's subscription and forgets the key.
     */
    public synchronized void cancelRequest(String key) {
        // The key is removed before disposing, so it stops counting as pending even when its
        // subscription was already disposed.
        Disposable disposable = requests.remove(key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public synchronized boolean isPending(String key) {
        return requests.containsKey(key);
    }

    public synchronized void cancelAll() {
        for (Disposable disposable : requests.values()) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        requests.clear();
    }
}
