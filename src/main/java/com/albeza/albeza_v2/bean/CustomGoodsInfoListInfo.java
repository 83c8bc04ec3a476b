/*
 * Describes one goods group in a Serializable Data: a name, a main image and an untyped list of
 * group members.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;
import java.io.Serializable;

/**
 * The answer of goodsChangeHardware/customGoodsInfoList/{pageNo}/{pageSize}, as the screens read it.
 */
public class CustomGoodsInfoListInfo {

    public static class Data implements Serializable {
        /**
         * Typed as Object, so callers cast each element; serializing a Data fails with
         * NotSerializableException if an element is not Serializable.
         */
        private List<Object> groupGoodsInfoList;
        private String goodsName;
        private String mainImg;

        public List<Object> getGroupGoodsInfoList() {
            return groupGoodsInfoList;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getMainImg() {
            return mainImg;
        }
    }
}
