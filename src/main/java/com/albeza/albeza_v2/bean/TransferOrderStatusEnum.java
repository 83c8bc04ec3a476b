/*
 * Maps each transfer-order status to a code string from "0" through "7" and a display title, and
 * repeats the same pairs as public string constants. The constructor takes the code first, so
 * COMPLETED("1", …) gets statusType "1".
 */
package com.albeza.albeza_v2.bean;

public enum TransferOrderStatusEnum {

    INIT("0","初始化"),
    COMPLETED("1","已完成"),
    BECONFIRM("2","待确认"),
    REJECTED("3","已拒绝"),
    EXPIRED("4","已过期"),
    RESCINDED("5","已撤销"),
    OPERATION_FAILED("6","操作失败"),
    RECYCLED("7","已回收");

    private String statusName;
    private String statusType;

    /**
     * Because these are compile-time constants, they can serve as switch case labels where
     * getStatusType() cannot; nothing ties them to the constructor arguments, so both must change
     * together.
     */
    public static final String INIT_TYPE = "0";
    public static final String INIT_TITLE = "初始化";

    public static final String COMPLETED_TYPE = "1";
    public static final String COMPLETED_TITLE = "已完成";

    public static final String BECONFIRM_TYPE = "2";
    public static final String BECONFIRM_TITLE = "待确认";

    public static final String REJECTED_TYPE = "3";
    public static final String REJECTED_TITLE = "已拒绝";

    public static final String EXPIRED_TYPE = "4";
    public static final String EXPIRED_TITLE = "已过期";

    public static final String RESCINDED_TYPE = "5";
    public static final String RESCINDED_TITLE = "已撤销";

    public static final String OPERATION_FAILED_TYPE = "6";
    public static final String OPERATION_FAILED_TITLE = "操作失败";

    public static final String RECYCLED_TYPE = "7";
    public static final String RECYCLED_TITLE = "已回收";


    TransferOrderStatusEnum(String statusType, String statusName){
        this.statusType = statusType;
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusType() {
        return statusType;
    }

    /**
     * Enum constants are single shared instances, so a setter call changes the value that every
     * user of that constant sees for the rest of the run.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }
}
