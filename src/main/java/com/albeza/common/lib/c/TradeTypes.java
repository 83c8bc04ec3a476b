/*
 * Holds the business-type codes as public string constants. TradeTypeDef has SOURCE retention, so
 * the compiler drops it and it has no effect at runtime.
 */
package com.albeza.common.lib.c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @类名: TradeTypes
 * @功能描述: 业务类型
 *
 */
public class TradeTypes {
	// 报单
	public static final String baodanCode = "BAODAN";
	// 代理
	public static final String daiLiCode = "DAILI";
	// 出入库
	public static final String inOutCode = "INOUT";
	// 提现
	public static final String withdrawCode = "WITHDRAW";
	// 粉丝
	public static final String fensiCode = "FENSI";
	public static final String ptyhCode = "PTYH";
	
	//业务类型	
	@Retention(RetentionPolicy.SOURCE)
	public  @interface TradeTypeDef {
	}
}
