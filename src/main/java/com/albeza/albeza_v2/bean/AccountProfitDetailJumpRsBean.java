package com.albeza.albeza_v2.bean;

/**
 * The answer of accountNew/accountProfitDetailJump, as the screens read it.
 */
public class AccountProfitDetailJumpRsBean {
}
