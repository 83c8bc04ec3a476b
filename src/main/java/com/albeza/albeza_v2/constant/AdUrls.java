/*
 * Groups ad-query endpoint URLs by environment in three nested interfaces, each holding three full
 * URLs that differ only in the code query parameter. Fields of an interface are implicitly public
 * static final, and nested interfaces are implicitly public and static, so callers reach them as
 * AdUrls.ProdAdUrls.prodAdQueryCode245 and the like.
 */
package com.albeza.albeza_v2.constant;

/**
 * 广告地址
 */
public interface AdUrls {

    /**
     * 生产环境广告地址
     */
    interface ProdAdUrls {
        /**
         * Unlike the test and online groups, these URLs carry an extra adChannel path segment
         * before advAuth.
         */
        String prodAdQueryCode245 = "https://ads-staging.example/adChannel/advAuth/adQuery?code=245&secret=YOUR_SECRET";
        String prodAdQueryCode246 = "https://ads-staging.example/adChannel/advAuth/adQuery?code=246&secret=YOUR_SECRET";
        String prodAdQueryCode247 = "https://ads-staging.example/adChannel/advAuth/adQuery?code=247&secret=YOUR_SECRET";
    }

    /**
     * 测试环境广告地址
     */
    interface TestAdUrls {
        String testAdQueryCode199 = "https://ads-qa.example/advAuth/adQuery?code=199&secret=YOUR_SECRET";
        String testAdQueryCode200 = "https://ads-qa.example/advAuth/adQuery?code=200&secret=YOUR_SECRET";
        String testAdQueryCode201 = "https://ads-qa.example/advAuth/adQuery?code=201&secret=YOUR_SECRET";
    }

    /**
     * 在线环境广告地址
     */
    interface OnlineAdUrls {
        String onlineAdQueryCode477 = "https://ads.example/advAuth/adQuery?code=477&secret=YOUR_SECRET";
        String onlineAdQueryCode479 = "https://ads.example/advAuth/adQuery?code=479&secret=YOUR_SECRET";
        String onlineAdQueryCode482 = "https://ads.example/advAuth/adQuery?code=482&secret=YOUR_SECRET";
    }
}
