/*
 * Holds fixed build constants: the application id, the build type "release" and a debug flag set
 * to false.
 */
package com.albeza.common.lib;

public final class AppConfig {
    public static final String APPLICATION_ID = "com.albeza.common.lib";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
