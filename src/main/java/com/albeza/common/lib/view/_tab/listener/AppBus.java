/*
 * Holds one Otto bus, created when the class loads, so posts and registrations anywhere in the app
 * meet on the same instance.
 */
package com.albeza.common.lib.view._tab.listener;

import com.squareup.otto.Bus;

/**
 * The app's one event bus: pages post ReqEvent/EventData, and registered objects get them in their
 * Subscribe methods.
 */
public class AppBus extends Bus {

    private static final AppBus INSTANCE = new AppBus();

    public static AppBus getInstance() {
        return INSTANCE;
    }
}
