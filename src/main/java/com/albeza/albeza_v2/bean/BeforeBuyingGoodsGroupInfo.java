/*
 * Holds the response for a group of goods as plain data, with no logic beyond field access. The
 * outer object carries status values (code, count, total, success, message) and one Data; Data
 * carries group-level values, a receive address and a list of GoodsInfoList items. Each item mixes
 * fields set from outside with buy* fields (chosen color, chosen size, their positions, count)
 * that have their own starting values. Every class implements Serializable, so the whole tree,
 * lists and address included, can go through Java serialization in one piece.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Status values and the data payload. The ints default to 0, success to false, and message and
 * data to null until their setters run, so an object that was never filled reads as unsuccessful
 * with no data.
 */
public class BeforeBuyingGoodsGroupInfo  implements Serializable {

    private int code;
    private int count;
    private Data data;
    private String message;
    /**
     * total is a separate field from count, and each has its own getter and setter; nothing here
     * links the two.
     */
    private int total;
    private boolean success;



    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Group-level values plus the goods list. Every String field stays null until set, and
     * minPurchaseNum stays 0.
     */
    public static class Data  implements  Serializable{

        /**
         * The charge, mode and integral values are kept as text exactly as set; nothing in this
         * class parses or checks them.
         */
        private String canUseIntegral;
        private String cashFreightChargesType;
        private String cashShowFreightCharges;
        private String distributionMode;
        private String goodsNo;
        private String groupNo;
        private String integralCashMode;
        private String integralFreightChargesType;
        private String integralShowFreightCharges;
        private int minPurchaseNum;
        /**
         * The address type comes from AddressInfo, not from a class nested here. Serializing a
         * Data also serializes this field, so a non-null value must itself be serializable or
         * writing fails with NotSerializableException.
         */
        private AddressInfo.DataBean receiveAddress;
        /**
         * The accessors sit between field declarations, which Java allows. Every field initializer
         * still runs when the object is constructed, before any method can be called.
         */
        public AddressInfo.DataBean getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(AddressInfo.DataBean receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        private String supportIntegral;
        /**
         * Starts as an empty list rather than null, so a Data that never had setGoodsInfoList
         * called can be iterated without a null check.
         */
        private List<GoodsInfoList> goodsInfoList = new ArrayList<>();

        public String getCanUseIntegral() {
            return canUseIntegral;
        }

        public String getCashFreightChargesType() {
            return cashFreightChargesType;
        }

        public String getCashShowFreightCharges() {
            return cashShowFreightCharges;
        }

        public String getDistributionMode() {
            return distributionMode;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it changes
         * this Data.
         */
        public List<GoodsInfoList> getGoodsInfoList() {
            return goodsInfoList;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGroupNo() {
            return groupNo;
        }

        public String getIntegralCashMode() {
            return integralCashMode;
        }

        public String getIntegralFreightChargesType() {
            return integralFreightChargesType;
        }

        public String getIntegralShowFreightCharges() {
            return integralShowFreightCharges;
        }

        public int getMinPurchaseNum() {
            return minPurchaseNum;
        }

        public String getSupportIntegral() {
            return supportIntegral;
        }

        public void setCanUseIntegral(String canUseIntegral) {
            this.canUseIntegral = canUseIntegral;
        }

        public void setCashFreightChargesType(String cashFreightChargesType) {
            this.cashFreightChargesType = cashFreightChargesType;
        }

        public void setCashShowFreightCharges(String cashShowFreightCharges) {
            this.cashShowFreightCharges = cashShowFreightCharges;
        }

        public void setDistributionMode(String distributionMode) {
            this.distributionMode = distributionMode;
        }

        /**
         * Replaces the list reference. Passing null drops the empty default, and getGoodsInfoList
         * then returns null.
         */
        public void setGoodsInfoList(List<GoodsInfoList> goodsInfoList) {
            this.goodsInfoList = goodsInfoList;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGroupNo(String groupNo) {
            this.groupNo = groupNo;
        }

        public void setIntegralCashMode(String integralCashMode) {
            this.integralCashMode = integralCashMode;
        }

        public void setIntegralFreightChargesType(String integralFreightChargesType) {
            this.integralFreightChargesType = integralFreightChargesType;
        }

        public void setIntegralShowFreightCharges(String integralShowFreightCharges) {
            this.integralShowFreightCharges = integralShowFreightCharges;
        }

        public void setMinPurchaseNum(int minPurchaseNum) {
            this.minPurchaseNum = minPurchaseNum;
        }

        public void setSupportIntegral(String supportIntegral) {
            this.supportIntegral = supportIntegral;
        }

        /**
         * One goods entry. It joins values set from outside with buy* fields (chosen color and
         * size, their positions, buyCount) that start at fixed defaults and change only through
         * their setters.
         */
        public static class GoodsInfoList  implements Serializable{

            /**
             * Defaults to "0", while Data.canUseIntegral defaults to null, so the same value reads
             * differently at the two levels when neither was set.
             */
            private String canUseIntegral = "0";
            private String changeHardware;
            private String discountsPrice;
            private String goodsDesc;
            private String goodsDescH5Url;
            private String goodsName;
            private String goodsNo;
            private String goodsSubtitle;
            private String goodsType;
            private String groupNo;
            private String integralCashMode;
            private String integralPackageUnit;
            private String integralRadio;
            private String listImg;
            private String mainImg;
            private String meetingAddress;
            private String meetingRemark;
            private String merchantSellPrice;
            /**
             * Stays 0 until setMinPurchaseNum runs, just like the int in Data.
             */
            private int minPurchaseNum = 0;
            private String packageUnit;
            private String sellIntegral;
            private String sellPrice;
            private String subType;
            private String supportIntegral;
            /**
             * Both flags read false until set.
             */
            private boolean changeActivity;
            private boolean changeRate;
            /**
             * Starts at -1, which no list index can equal. A caller can therefore tell an item
             * whose position was never set from one set to index 0.
             */
            private int position = -1;
            /**
             * color, imgList and size start as empty lists. Each getter returns the stored list
             * itself, so code that reads them before any setter gets an empty list, not null.
             */
            private List<String> color = new ArrayList<>();
            private List<String> imgList = new ArrayList<>();
            private List<String> size = new ArrayList<>();

            /**
             * Reads buyCount, which is declared further down. Its initializer has already run by
             * the time any method is called, so this returns 1 on a new item.
             */
            public int getBuyCount() {
                return buyCount;
            }

            public String getBuyingColor() {
                return buyingColor;
            }

            public int getBuyingColorPostion() {
                return buyingColorPostion;
            }

            public String getBuyingSize() {
                return buyingSize;
            }

            public int getBuyingSizePostion() {
                return buyingSizePostion;
            }

            /**
             * Selection state starts as empty strings, not null, so string methods can be called
             * on them without a null check.
             */
            private String buyingColor = "";
            /**
             * Both positions start at 0, the same value as the first entry of a list. A new item
             * therefore reports position 0 together with an empty color or size name.
             */
            private int buyingColorPostion = 0;
            private String buyingSize = "";
            private int buyingSizePostion = 0;

            public int getMinPurchaseNum() {
                return minPurchaseNum;
            }

            public void setMinPurchaseNum(int minPurchaseNum) {
                this.minPurchaseNum = minPurchaseNum;
            }

            public boolean isChangeRate() {
                return changeRate;
            }

            public void setChangeRate(boolean changeRate) {
                this.changeRate = changeRate;
            }

            /**
             * Starts at 1, so a newly built item counts as one unit until setBuyCount changes it.
             */
            private int buyCount = 1;

            public void setBuyingColor(String buyingColor) {
                this.buyingColor = buyingColor;
            }

            public void setBuyingColorPostion(int buyingColorPostion) {
                this.buyingColorPostion = buyingColorPostion;
            }

            public void setBuyingSize(String buyingSize) {
                this.buyingSize = buyingSize;
            }

            public void setBuyingSizePostion(int buyingSizePostion) {
                this.buyingSizePostion = buyingSizePostion;
            }

            /**
             * Stores the value as given. Zero or negative counts are not rejected here.
             */
            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public String getCanUseIntegral() {
                return canUseIntegral;
            }

            public String getChangeHardware() {
                return changeHardware;
            }

            /**
             * Returns the live list, so changes made through it show up in later calls and in
             * serialized copies.
             */
            public List<String> getColor() {
                return color;
            }

            public String getDiscountsPrice() {
                return discountsPrice;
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

            public String getIntegralCashMode() {
                return integralCashMode;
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

            public String getMerchantSellPrice() {
                return merchantSellPrice;
            }


            public String getPackageUnit() {
                return packageUnit;
            }

            /**
             * Returns -1 until setPosition has been called.
             */
            public int getPosition() {
                return position;
            }

            public String getSellIntegral() {
                return sellIntegral;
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

            /**
             * Replaces the "0" default. A null passed here is stored as null.
             */
            public void setCanUseIntegral(String canUseIntegral) {
                this.canUseIntegral = canUseIntegral;
            }

            public void setChangeActivity(boolean changeActivity) {
                this.changeActivity = changeActivity;
            }

            public void setChangeHardware(String changeHardware) {
                this.changeHardware = changeHardware;
            }
            /**
             * Stores the caller's list reference, not a copy. Passing null replaces the empty
             * default, so getColor then returns null. setImgList and setSize behave the same way.
             */
            public void setColor(List<String> color) {
                this.color = color;
            }

            public void setDiscountsPrice(String discountsPrice) {
                this.discountsPrice = discountsPrice;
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

            public void setIntegralCashMode(String integralCashMode) {
                this.integralCashMode = integralCashMode;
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

            public void setMerchantSellPrice(String merchantSellPrice) {
                this.merchantSellPrice = merchantSellPrice;
            }


            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            /**
             * Stores any int, including -1 or values outside the size of any list.
             */
            public void setPosition(int position) {
                this.position = position;
            }
            public void setSellIntegral(String sellIntegral) {
                this.sellIntegral = sellIntegral;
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
