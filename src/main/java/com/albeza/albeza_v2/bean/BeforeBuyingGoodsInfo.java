/*
 * Holds the response for a single goods item as plain data: status values plus one DataBean.
 * DataBean groups four parts, a base goods description, discount values, a list of extra entries
 * and a receive address, each in its own nested class. The nested classes give most String fields
 * non-null defaults ("" or "0"). The DataBean references, the lists in the base info and four of
 * the extra-entry strings stay null until set. Every class is Serializable, so the whole tree can
 * be written and read back as one object.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息
 */

public class BeforeBuyingGoodsInfo implements Serializable{

    /**
     * Same status fields as the group response except for total, which this class does not have.
     * Ints default to 0, success to false, and message and data to null.
     */
    private int code;
    private int count;
    private DataBean data;
    private String message;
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


    /**
     * Each of the four parts stays null until its setter runs. A DataBean built without them
     * returns null from every getter.
     */
    public static class DataBean implements Serializable {

        private BaseGoodsInfoBean baseGoodsInfo;
        private DiscountInfo discount;
        /**
         * Has no default list, unlike the lists in BeforeBuyingGoodsGroupInfo, so
         * getGoodsExtraInfo returns null until setGoodsExtraInfo is called.
         */
        private List<GoodsExtraInfoBean> goodsExtraInfo;
        /**
         * Uses the address class nested below, not AddressInfo.DataBean as the group response
         * does, so addresses from the two responses are different types.
         */
        private ReceiveAddressBean receiveAddress;

        public BaseGoodsInfoBean getBaseGoodsInfo() {
            return baseGoodsInfo;
        }

        public DiscountInfo getDiscount() {
            return discount;
        }

        /**
         * Returns the stored list reference, or null, with no copy made.
         */
        public List<GoodsExtraInfoBean> getGoodsExtraInfo() {
            return goodsExtraInfo;
        }

        public ReceiveAddressBean getReceiveAddress() {
            return receiveAddress;
        }

        public void setBaseGoodsInfo(BaseGoodsInfoBean baseGoodsInfo) {
            this.baseGoodsInfo = baseGoodsInfo;
        }

        public void setDiscount(DiscountInfo discount) {
            this.discount = discount;
        }

        public void setGoodsExtraInfo(List<GoodsExtraInfoBean> goodsExtraInfo) {
            this.goodsExtraInfo = goodsExtraInfo;
        }

        public void setReceiveAddress(ReceiveAddressBean receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        /**
         * Discount values, all starting at "0" or false, so a DiscountInfo that was never filled
         * reads as zero amounts with the flag off.
         */
        public static class DiscountInfo implements Serializable{

            /**
             * Amounts and rates are kept as text, and the "0" default gives callers a
             * numeric-looking value even when nothing was set.
             */
            private String deductionCapping = "0";
            private String deductionRate = "0";
            /**
             * False until setDiscountFlag(true). No other field here changes when the flag
             * changes.
             */
            private boolean discountFlag = false;
            private String goldDiscountAmount = "0";

            public String getDeductionCapping() {
                return deductionCapping;
            }

            public String getDeductionRate() {
                return deductionRate;
            }

            public String getGoldDiscountAmount() {
                return goldDiscountAmount;
            }

            public boolean isDiscountFlag() {
                return discountFlag;
            }

            public void setDeductionCapping(String deductionCapping) {
                this.deductionCapping = deductionCapping;
            }

            public void setDeductionRate(String deductionRate) {
                this.deductionRate = deductionRate;
            }

            public void setDiscountFlag(boolean discountFlag) {
                this.discountFlag = discountFlag;
            }

            public void setGoldDiscountAmount(String goldDiscountAmount) {
                this.goldDiscountAmount = goldDiscountAmount;
            }
        }

        /**
         * Base description of the goods. Every String field starts as "", so its getter returns a
         * non-null value unless a setter stored null.
         */
        public static class BaseGoodsInfoBean implements Serializable{

            private String canUseIntegral="";
            private String goodsDesc="";
            private String goodsName="";
            private String goodsNo="";
            private String mainImg="";
            private String sellPrice="";
            private String orderNo="";
            private String integralPackageUnit="";
            private String integralRadio="";
            private String packageUnit="";
            private String supportIntegral="";
            private String sellIntegral="";
            /**
             * The only String here that defaults to "0" instead of "", matching the "0" defaults
             * in DiscountInfo.
             */
            private String discountsPrice = "0";
            private String integralCashMode="";
            /**
             * color, imgList and size have no initializer and stay null until set. Unlike
             * GoodsInfoList in the group response, they must be null-checked before iterating.
             */
            private List<String> color;
            private List<String> imgList;
            private List<String> size;

            public String getCanUseIntegral() {
                return canUseIntegral;
            }

            public List<String> getColor() {
                return color;
            }

            public String getDiscountsPrice() {
                return discountsPrice;
            }

            public String getGoodsDesc() {
                return goodsDesc;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            /**
             * Returns whatever reference was set, possibly null.
             */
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

            public String getMainImg() {
                return mainImg;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getPackageUnit() {
                return packageUnit;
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

            public String getSupportIntegral() {
                return supportIntegral;
            }

            /**
             * Setters store the argument as given, so passing null replaces the "" default with
             * null.
             */
            public void setCanUseIntegral(String canUseIntegral) {
                this.canUseIntegral = canUseIntegral;
            }

            public void setColor(List<String> color) {
                this.color = color;
            }

            public void setDiscountsPrice(String discountsPrice) {
                this.discountsPrice = discountsPrice;
            }

            public void setGoodsDesc(String goodsDesc) {
                this.goodsDesc = goodsDesc;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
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

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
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

            public void setSupportIntegral(String supportIntegral) {
                this.supportIntegral = supportIntegral;
            }
        }

        /**
         * Delivery and freight values. Only three fields get "" defaults; the four charge-type and
         * show-charge fields stay null until set.
         */
        public static class GoodsExtraInfoBean implements Serializable{

            /**
             * cashFreightChargesType, cashShowFreightCharges and the two integral counterparts on
             * 814–815 have no initializer, so their getters return null on a fresh object.
             */
            private String cashFreightChargesType;
            private String cashShowFreightCharges;
            /**
             * distributionMode, freightCharges and integralExchange start as "".
             */
            private String distributionMode="";
            private String freightCharges="";
            private String integralExchange="";
            private String integralFreightChargesType;
            private String integralShowFreightCharges;

            public String getCashFreightChargesType() {
                return cashFreightChargesType;
            }

            public String getCashShowFreightCharges() {
                return cashShowFreightCharges;
            }

            public String getDistributionMode() {
                return distributionMode;
            }

            public String getFreightCharges() {
                return freightCharges;
            }

            public String getIntegralExchange() {
                return integralExchange;
            }

            public String getIntegralFreightChargesType() {
                return integralFreightChargesType;
            }

            public String getIntegralShowFreightCharges() {
                return integralShowFreightCharges;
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

            public void setFreightCharges(String freightCharges) {
                this.freightCharges = freightCharges;
            }

            public void setIntegralExchange(String integralExchange) {
                this.integralExchange = integralExchange;
            }

            public void setIntegralFreightChargesType(String integralFreightChargesType) {
                this.integralFreightChargesType = integralFreightChargesType;
            }

            public void setIntegralShowFreightCharges(String integralShowFreightCharges) {
                this.integralShowFreightCharges = integralShowFreightCharges;
            }
        }


        /**
         * Receiving address with every field defaulting to "". A fresh object therefore never
         * returns null from a getter until a setter stores null.
         */
        public static class ReceiveAddressBean  implements Serializable{

            private String address = "";
            private String addressCity = "";
            private String addressCityValue = "";
            private String addressCounty = "";
            private String addressCountyValue = "";
            private String addressDetail = "";
            private String addressProvince = "";
            private String addressProvinceValue = "";
            /**
             * Kept as a String, not a boolean, so callers compare its text to decide.
             */
            private String beDefault = "";
            /**
             * Times are plain text here; nothing in this class parses or formats them.
             */
            private String createTime = "";
            private String id = "";
            private String lastUpdateTime = "";
            private String receiver = "";
            private String receiverPhone = "";
            private String status = "";
            private String userNo = "";

            public String getAddress() {
                return address;
            }

            public String getAddressCity() {
                return addressCity;
            }

            public String getAddressCityValue() {
                return addressCityValue;
            }

            public String getAddressCounty() {
                return addressCounty;
            }

            public String getAddressCountyValue() {
                return addressCountyValue;
            }

            public String getAddressDetail() {
                return addressDetail;
            }

            public String getAddressProvince() {
                return addressProvince;
            }

            public String getAddressProvinceValue() {
                return addressProvinceValue;
            }

            public String getBeDefault() {
                return beDefault;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getId() {
                return id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public String getReceiver() {
                return receiver;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getStatus() {
                return status;
            }

            public String getUserNo() {
                return userNo;
            }

            /**
             * Each setter stores the argument unchanged, with no trimming or validation.
             */
            public void setAddress(String address) {
                this.address = address;
            }

            public void setAddressCity(String addressCity) {
                this.addressCity = addressCity;
            }

            public void setAddressCityValue(String addressCityValue) {
                this.addressCityValue = addressCityValue;
            }

            public void setAddressCounty(String addressCounty) {
                this.addressCounty = addressCounty;
            }

            public void setAddressCountyValue(String addressCountyValue) {
                this.addressCountyValue = addressCountyValue;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public void setAddressProvince(String addressProvince) {
                this.addressProvince = addressProvince;
            }

            public void setAddressProvinceValue(String addressProvinceValue) {
                this.addressProvinceValue = addressProvinceValue;
            }

            public void setBeDefault(String beDefault) {
                this.beDefault = beDefault;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }
        }


    }
}
