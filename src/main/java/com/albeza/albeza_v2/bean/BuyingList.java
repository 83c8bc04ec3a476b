/*
 * Holds one purchase selection, a goods number with its color, size and buy count, as four plain
 * string fields with matching accessors, serializable through Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BuyingList implements Serializable {
    /**
     * A count stored as text; it is neither parsed nor checked, so empty, negative or non-numeric
     * values are kept as given.
     */
    private String buyCount;
    private String color;
    private String goodsNo;
    private String size;

    public String getBuyCount() {
        return buyCount;
    }

    public String getColor() {
        return color;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getSize() {
        return size;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
