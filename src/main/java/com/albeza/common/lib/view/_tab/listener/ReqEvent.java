/*
 * Holds one event string, which is null until setEvent is called.
 */
package com.albeza.common.lib.view._tab.listener;

/**
 * A request posted on AppBus, named by its event string.
 */
public class ReqEvent {
    private String event;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
