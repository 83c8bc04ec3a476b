package com.albeza.albeza_v2.bean;

public class AccountProfitDetailJumpRsBean {
}
