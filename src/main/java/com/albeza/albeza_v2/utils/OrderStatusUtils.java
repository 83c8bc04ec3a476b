package com.albeza.albeza_v2.utils;

/**
 * 划拨单状态码的文字 (与划拨记录筛选的状态一致)。
 */
public class OrderStatusUtils {

    public static String toStatusText(String orderStatus) {
        if (orderStatus == null) {
            return "";
        }
        switch (orderStatus) {
            case "1":
                return "已完成";
            case "2":
                return "待确认";
            case "3":
                return "已拒绝";
            case "4":
                return "已过期";
            case "5":
                return "已撤销";
            case "6":
                return "划拨失败";
            case "7":
                return "已回收";
            default:
                return "";
        }
    }
}
