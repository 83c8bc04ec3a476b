/*
 * One lazily created instance for the whole process keeps at most one push message. Setting a new
 * message overwrites the old one, and clearJPushDataBean drops it so the same message is not
 * handled twice.
 */
package com.albeza.albeza_v2.api;

import com.albeza.albeza_v2.bean.JPush;

/**
 * Holds a push message that arrived while the main screen was not showing, until the main screen
 * opens its page.
 */
public class JPushData {
    /**
     * volatile, plus the second null check inside the lock, means two threads racing on first use
     * still end up with the same instance.
     */
    private static volatile JPushData instance;
    private JPush jPushDataBean;

    private JPushData() {
    }

    public static JPushData getInstance() {
        if (instance == null) {
            synchronized (JPushData.class) {
                if (instance == null) {
                    instance = new JPushData();
                }
            }
        }
        return instance;
    }

    public JPush getJPushDataBean() {
        return jPushDataBean;
    }

    public void setJPushDataBean(JPush jPushDataBean) {
        this.jPushDataBean = jPushDataBean;
    }

    public void clearJPushDataBean() {
        jPushDataBean = null;
    }
}
