/*
 * Describes goods in a group order, one GoodsInfoList per item, holding both fixed details and the
 * buyer's current choices. The price, name and image fields and the size and color option lists
 * have getters only, while buyCount, position and the chosen color and size with their list
 * positions have setters, so a screen edits the selection in place on the same object. The outer
 * Data class holds no fields itself.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * The answer of terminal/customMerchantServiceFeeRecord/{pageNo}/{pageSize}, as the screens read it.
 */
public class GetGoodsGroupDetailsInfo {

    public static class Data {

        /**
         * Serializable, so an item with its choices can go through Java serialization; its lists
         * are typed to hold Strings, which serialize as well.
         */
        public static class GoodsInfoList implements java.io.Serializable {
            private String goodsNo;
            /**
             * A primitive int, so it reads 0 until set and is never null.
             */
            private int buyCount;
            private String buyingColor;
            private String buyingSize;
            private String sellPrice;
            private String discountsPrice;
            private String sellIntegral;
            private int position;
            private String goodsName;
            private String mainImg;
            private List<String> size;
            /**
             * Nothing here keeps this index in step with buyingSize; setBuyingSize and
             * setBuyingSizePostion each change one field, so code picking from getSize() sets
             * both, e.g. index 1 together with size.get(1).
             */
            private int buyingSizePostion;
            private List<String> color;
            /**
             * Same pairing as for size: set it together with buyingColor from getColor().
             */
            private int buyingColorPostion;

            public String getGoodsNo() {
                return goodsNo;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public String getBuyingColor() {
                return buyingColor;
            }

            public void setBuyingColor(String buyingColor) {
                this.buyingColor = buyingColor;
            }

            public String getBuyingSize() {
                return buyingSize;
            }

            public void setBuyingSize(String buyingSize) {
                this.buyingSize = buyingSize;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public String getDiscountsPrice() {
                return discountsPrice;
            }

            public String getSellIntegral() {
                return sellIntegral;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getMainImg() {
                return mainImg;
            }

            public List<String> getSize() {
                return size;
            }

            public int getBuyingSizePostion() {
                return buyingSizePostion;
            }

            public void setBuyingSizePostion(int buyingSizePostion) {
                this.buyingSizePostion = buyingSizePostion;
            }

            public List<String> getColor() {
                return color;
            }

            public int getBuyingColorPostion() {
                return buyingColorPostion;
            }

            public void setBuyingColorPostion(int buyingColorPostion) {
                this.buyingColorPostion = buyingColorPostion;
            }
        }
    }
}
