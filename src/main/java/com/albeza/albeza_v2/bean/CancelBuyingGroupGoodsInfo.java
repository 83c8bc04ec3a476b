package com.albeza.albeza_v2.bean;

/**
 * The answer of goods/cancelBuyingGroupGoods/{batchNo}, as the screens read it.
 */
public class CancelBuyingGroupGoodsInfo {
}
