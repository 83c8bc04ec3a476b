package com.albeza.albeza_v2.interceptor.guard;

/**
 * Interface to implement a Guard.
 *
 */
public interface Guard {
    /**
     * Contract for a check that can be queried and then released.
     */
    boolean isEnabled();

    void release();
}
