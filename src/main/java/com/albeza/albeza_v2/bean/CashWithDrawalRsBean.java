package com.albeza.albeza_v2.bean;

/**
 * The answer of user/cashWithdrawal, as the screens read it.
 */
public class CashWithDrawalRsBean {
}
