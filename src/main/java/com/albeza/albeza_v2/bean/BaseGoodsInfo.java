/*
 * Holds a reply listing goods: status values on the outer object, a DataBean with two count
 * strings and a List of GoodsInfosBean, and for each item its text, images, price and option
 * lists. A reader steps from getData() to getGoodsInfos() and then into each item; data, the list
 * and most item fields stay null unless set. Two item fields, changeHardware and groupNo, start as
 * empty strings instead, so reading them before any set never yields null. All types are
 * Serializable, and writing the tree with Java serialization also needs the stored list
 * implementations to be serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BaseGoodsInfo implements Serializable {

    private int code;
    private int count;
    private DataBean data;
    private String message;
    /**
     * success is a primitive, so an unset value reads false, the same as an explicit failure.
     */
    private boolean success;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean implements Serializable {

        /**
         * matterCount and posCount are counts kept as text; they are not tied to the size of
         * goodsInfos, and a caller needing numbers must parse them.
         */
        private String matterCount;
        private String posCount;
        /**
         * Stored and returned by reference with no default; a reader must check for null before
         * looping, and edits made through the getter change this DataBean.
         */
        private List<GoodsInfosBean> goodsInfos;

        public List<GoodsInfosBean> getGoodsInfos() {
            return goodsInfos;
        }

        public String getMatterCount() {
            return matterCount;
        }

        public String getPosCount() {
            return posCount;
        }

        public void setGoodsInfos(List<GoodsInfosBean> goodsInfos) {
            this.goodsInfos = goodsInfos;
        }

        public void setMatterCount(String matterCount) {
            this.matterCount = matterCount;
        }

        public void setPosCount(String posCount) {
            this.posCount = posCount;
        }

        /**
         * One item. changeActivity and changeRate are primitives that default to false, while
         * supportIntegral is a String, so that yes/no value has to be compared as text rather than
         * tested as a boolean.
         */
        public static class GoodsInfosBean implements Serializable {

            private boolean changeActivity;
            /**
             * Starts as an empty string rather than null; setChangeHardware(null) still replaces
             * it, so the non-null default holds only until the first set.
             */
            private String changeHardware = "";
            private boolean changeRate;
            private String goodsDesc;
            private String goodsDescH5Url;
            private String goodsName;
            private String goodsNo;
            private String goodsSubtitle;
            private String goodsType;
            /**
             * Same empty-string default as changeHardware, with the same limit: a set with null
             * overrides it.
             */
            private String groupNo = "";
            /**
             * integralPackageUnit is kept apart from packageUnit; each is set on its own and
             * nothing keeps the two in step.
             */
            private String integralPackageUnit;
            private String integralRadio;// 积分抵扣比例
            private String listImg;
            private String mainImg;// 主图图片
            private String meetingAddress;
            private String meetingRemark;
            private String packageUnit;//包装单位
            /**
             * sellPrice is text, so any total or deduction built from it must parse it first;
             * BigDecimal keeps decimal prices exact and throws NumberFormatException on
             * non-numeric text.
             */
            private String sellPrice;
            private String subType;
            private String supportIntegral;// 是否支持积分抵扣
            /**
             * color, imgList and size have no default and are held by reference, so they may be
             * null, and changes made through their getters alter this item directly.
             */
            private List<String> color;// 颜色
            private List<String> imgList;// 商品介绍图片
            private List<String> size;// 尺寸

            public String getChangeHardware() {
                return changeHardware;
            }

            public List<String> getColor() {
                return color;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public String getGoodsDescH5Url() {
                return goodsDescH5Url;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public String getIntegralPackageUnit() {
                return integralPackageUnit;
            }

            public String getIntegralRadio() {
                return integralRadio;
            }

            public String getListImg() {
                return listImg;
            }

            public String getMainImg() {
                return mainImg;
            }

            public String getMeetingAddress() {
                return meetingAddress;
            }

            public String getMeetingRemark() {
                return meetingRemark;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public List<String> getSize() {
                return size;
            }

            public String getSubType() {
                return subType;
            }

            public String getSupportIntegral() {
                return supportIntegral;
            }

            public boolean isChangeActivity() {
                return changeActivity;
            }

            public boolean isChangeRate() {
                return changeRate;
            }

            public void setChangeActivity(boolean changeActivity) {
                this.changeActivity = changeActivity;
            }

            public void setChangeHardware(String changeHardware) {
                this.changeHardware = changeHardware;
            }

            public void setChangeRate(boolean changeRate) {
                this.changeRate = changeRate;
            }

            public void setColor(List<String> color) {
                this.color = color;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public void setGoodsDescH5Url(String goodsDescH5Url) {
                this.goodsDescH5Url = goodsDescH5Url;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public void setIntegralPackageUnit(String integralPackageUnit) {
                this.integralPackageUnit = integralPackageUnit;
            }

            public void setIntegralRadio(String integralRadio) {
                this.integralRadio = integralRadio;
            }

            public void setListImg(String listImg) {
                this.listImg = listImg;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public void setMeetingAddress(String meetingAddress) {
                this.meetingAddress = meetingAddress;
            }

            public void setMeetingRemark(String meetingRemark) {
                this.meetingRemark = meetingRemark;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public void setSize(List<String> size) {
                this.size = size;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public void setSupportIntegral(String supportIntegral) {
                this.supportIntegral = supportIntegral;
            }
        }
    }
}
