/*
 * Lists base server addresses as string constants, plus a StringDef marker that lets Android lint
 * flag a value annotated with it when it is anything other than one of the listed constants. The
 * marker has SOURCE retention, so it adds no runtime check. githubApiUrl is the only constant left
 * out of the marker's list.
 */
package com.albeza.albeza_v2.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 请求主机地址
 */
public class ApiUrls {

    /**
     * Github测试环境
     */
    public final static String githubApiUrl = "https://api.github.com/";

    /**
     * 请求主机地址注解
     */
    @StringDef({
            // Naming constants declared further down is legal here because annotation values
            // resolve by name. A new address is accepted where the marker is used only once it is
            // added both as a field and in this list.
            stagingApiUrl,
            stagingApiUrlAlt,
            devServer14Url,
            agentTestApiUrl,
            betaTestApiUrl,
            productionApiUrl,
            devServer183Url,
            devServer141Url,
            devServer44Url,
            devServer12Url,
            devCore2Url,
            devServer33Url,
            devServer141AltUrl,
            devServer27Url,
            devServer28Url,
            devServer21Url,
            devServer15Url,
            devServer42Url,
            devServer33StagingUrl,
            devServer44StagingUrl,
            devServer4Url,
            devServer14AltUrl,
            devServer36Url,
            devServer6Url
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApiUrlMarker {}

    /** 测试环境地址 */
    public final static String stagingApiUrl = "https://api-staging.example/api/";
    public final static String devServer14Url = "http://192.168.3.14:8080/";
    /**
     * Same value as stagingApiUrl, so selecting either reaches the same host.
     */
    public final static String stagingApiUrlAlt = "https://api-staging.example/api/";

    /** 测试环境地址 */
    public final static String agentTestApiUrl = "http://qa-server.example/";
    /** 测试环境 */
    public final static String betaTestApiUrl = "https://beta-host.example/";
    public final static String productionApiUrl = "https://prod-host.example/";

    /**
     * 开发环境-183
     */
    public final static String devServer183Url = "http://192.168.1.183:5567/";
    /**
     * 开发环境-141
     */
    public final static String devServer141Url = "http://192.168.1.141:16007/";
    public final static String devServer44Url = "http://192.168.3.44:8090/";
    public final static String devServer12Url = "http://192.168.3.12:8090/";
    /**
     * The only entry whose value carries a path segment after the port. Like the rest, it ends in
     * '/', so standard relative-URL resolution keeps core2 when a relative path is resolved
     * against it.
     */
    public final static String devCore2Url = "http://192.168.4.10:2015/core2/";
    public final static String devServer33Url = "http://192.168.4.33:8090/";

    /**
     * Same host as devServer141Url, on a different port.
     */
    public final static String devServer141AltUrl = "http://192.168.1.141:6007/";
    public final static String devServer27Url = "http://192.168.4.27:8090/";
    public final static String devServer28Url = "http://192.168.4.28:8090/";
    public final static String devServer21Url = "http://192.168.3.21:8080/";
    /**
     * 开发环境-15
     */
    public final static String devServer15Url = "http://192.168.4.15:8080/";
    public final static String devServer42Url = "http://192.168.3.42:8080/";
    public final static String devServer33StagingUrl = "http://192.168.3.33:8080/";
    public final static String devServer44StagingUrl = "http://192.168.3.44:8080/";
    public final static String devServer4Url = "http://192.168.4.4:8080/";
    /**
     * Same value as devServer14Url.
     */
    public final static String devServer14AltUrl = "http://192.168.3.14:8080/";
    public final static String devServer36Url = "http://192.168.4.36:8080/";
    public final static String devServer6Url = "http://192.168.4.6:8080/";
}
