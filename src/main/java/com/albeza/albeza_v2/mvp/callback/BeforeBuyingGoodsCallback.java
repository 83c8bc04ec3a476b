/*
 * Asks with only the goods number as a string; no other parameters are passed.
 */
package com.albeza.albeza_v2.mvp.callback;

/**
 * Request of BeforeBuyingGoodsPresenter: what a goods item needs before it is bought.
 */
public interface BeforeBuyingGoodsCallback {
    void reqBeforeBuyingGoods(String goodsNo);
}
