package com.albeza.albeza_v2.bean;

import java.util.List;

public class CustomGoodsInfoListInfo {

    public static class Data {
        private List<String> groupGoodsInfoList;
        private String goodsName;
        private String mainImg;

        public List<String> getGroupGoodsInfoList() {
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
