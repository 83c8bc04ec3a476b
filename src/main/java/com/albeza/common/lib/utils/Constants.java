package com.albeza.common.lib.utils;

public class Constants {

    public static final String STATUS_CODE = "status_code" ;     //状态码

    // 超时时间（毫秒）
    public final static  int TIMEOUT_MS = 600000;

    //保存起点坐标
    public static float lastX = -1 ;
    /**
     * A value of -1 means no start point has been saved yet.
     */
    public static float lastY = -1 ;

    public final static String CHANGE_KEY = "change_key";  // 切换账户资料的 KEY
    public final static String CORE_URL = "core_url";      // 核心域名 core_url
    public final static String CORE_URL_PAY = "core_url_pay";      // 核心域名 core_url_pay



    //核心数据缓存的key
    public final static String SUPER = "super";		//超级账户  super_*
    /**
     * Keys of this family start with the super prefix, so prefix matching on SUPER also catches
     * them.
     */
    public final static String SUPER_ALLIANCE = "super_alliance";		//超级账户  super_alliance_*
}
