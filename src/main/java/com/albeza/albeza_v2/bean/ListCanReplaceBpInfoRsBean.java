/*
 * Holds the reply to a query for the BP entries a device can be switched to, as plain data objects
 * with no logic beyond getters and setters. The outer object carries a status envelope (code,
 * message, success, count) and one DataBean. DataBean holds the current BP, its rate rows, the
 * multi-band rate choices and the list of replacement BPs. The multiRate flag sits beside both
 * rate lists, but nothing here ties it to which list is filled. All six classes here implement
 * Serializable, so the whole tree can travel as one serialized object.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Package: com.albeza.albeza_v2.bean
 * ClassName: ListCanReplaceBpInfoRsBean
 * Description: 设备可替换BP 查询返回对象
 */
public class ListCanReplaceBpInfoRsBean  implements Serializable{

    /**
     * The envelope fields are primitives plus one String, so an object nobody has filled in
     * reports code 0, count 0 and success false, with a null message.
     */
    private int code;
    /**
     * data is a single DataBean, not a list, and stays null until setData runs, so callers must
     * check it before reaching the nested lists.
     */
    private DataBean data;
    private String message;
    private boolean success;
    /**
     * count is stored on its own and is not kept in step with the size of canReplaceBpList or
     * either rate list.
     */
    private int count;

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
     * Groups the current BP (bpId, bpName) with three lists; none of the lists has a default, so
     * each is null until its setter runs.
     */
    public static class DataBean implements Serializable {

        /**
         * Starts as false, so a reply that never sets the flag reads as false through isMultiRate.
         */
        private boolean multiRate = false;//设备的波段是否是多波段返回
        private String bpId;
        private String bpName;
        private List<MerchantMultiRateBean> merchantMultiRateList;//多选择费率
        private List<V3RateListBean> v3RateList;//上游费率
        private List<CanReplaceBpListBean> canReplaceBpList;//可替换上游

        public String getBpId() {
            return bpId;
        }

        public String getBpName() {
            return bpName;
        }


        public List<V3RateListBean> getV3RateList() {
            return v3RateList;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * the result changes this bean.
         */
        public List<CanReplaceBpListBean> getCanReplaceBpList() {
            return canReplaceBpList;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        public void setV3RateList(List<V3RateListBean> v3RateList) {
            this.v3RateList = v3RateList;
        }

        public void setCanReplaceBpList(List<CanReplaceBpListBean> canReplaceBpList) {
            this.canReplaceBpList = canReplaceBpList;
        }

        public List<MerchantMultiRateBean> getMerchantMultiRateList() {
            return merchantMultiRateList;
        }

        public boolean isMultiRate() {
            return multiRate;
        }

        public void setMerchantMultiRateList(List<MerchantMultiRateBean> merchantMultiRateList) {
            this.merchantMultiRateList = merchantMultiRateList;
        }

        public void setMultiRate(boolean multiRate) {
            this.multiRate = multiRate;
        }

        /**
         * One multi-rate choice for a service type. Every String field starts as "" rather than
         * null, so a fresh object yields empty strings, but multiRateList has no default and is
         * null until set.
         */
        public static class MerchantMultiRateBean implements Serializable {
            private String bpId = "";
            private String bpName= "";
            private String serviceType= "";
            private String serviceTypeName= "";
            private String rateStr= "";
            //商户费率计算的波段编码 根据商户计算费率用的 checkRate 值
            private String checkRateCode= "";
            private String checkRateName= "";
            private String checkRateCodeOld= "";//旧编码 波段1的编码
            /**
             * Holds MultiRateBean pairs of code and rate text, in whatever order the setter
             * received them.
             */
            private List<MultiRateBean> multiRateList;//波段集合

            public String getBpId() {
                return bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public String getCheckRateCode() {
                return checkRateCode;
            }

            public String getCheckRateCodeOld() {
                return checkRateCodeOld;
            }

            public String getCheckRateName() {
                return checkRateName;
            }

            public List<MultiRateBean> getMultiRateList() {
                return multiRateList;
            }

            public String getRateStr() {
                return rateStr;
            }

            public String getServiceType() {
                return serviceType;
            }

            public String getServiceTypeName() {
                return serviceTypeName;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }

            /**
             * Stores the value as given, so passing null overwrites the "" default; the
             * empty-string start holds only while callers avoid null.
             */
            public void setCheckRateCode(String checkRateCode) {
                this.checkRateCode = checkRateCode;
            }

            public void setCheckRateCodeOld(String checkRateCodeOld) {
                this.checkRateCodeOld = checkRateCodeOld;
            }

            public void setCheckRateName(String checkRateName) {
                this.checkRateName = checkRateName;
            }

            public void setMultiRateList(List<MultiRateBean> multiRateList) {
                this.multiRateList = multiRateList;
            }

            public void setRateStr(String rateStr) {
                this.rateStr = rateStr;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public void setServiceTypeName(String serviceTypeName) {
                this.serviceTypeName = serviceTypeName;
            }

            /**
             * One band: a rate code paired with its rate text, both starting as "" so an unset
             * band gives empty strings rather than null.
             */
            public static class MultiRateBean implements Serializable {
                private String rateCode= "";
                private String rateStr= "";

                public String getRateCode() {
                    return rateCode;
                }

                public String getRateStr() {
                    return rateStr;
                }

                public void setRateCode(String rateCode) {
                    this.rateCode = rateCode;
                }

                public void setRateStr(String rateStr) {
                    this.rateStr = rateStr;
                }
            }
        }

        /**
         * One upstream rate row per pay type. Only withdrawMinRate and withdrawRate start as "0",
         * withdrawMode as "" and withdrawRateArr as an empty ArrayList. The other Strings,
         * including transRate and both trans limits, start null.
         */
        public static class V3RateListBean implements Serializable {

            private String oldBpName;
            private String payType;
            private String payTypeName;
            private String transMaxRate;
            private String transMinRate;
            private String transRate;//综合费率 =交易费率+提现费率
            private String withdrawMaxRate;
            /**
             * With the "0" defaults, a reader that turns these strings into numbers gets zero for
             * an unset withdrawal minimum or rate, while the trans rate fields give null.
             */
            private String withdrawMinRate = "0";
            private String withdrawRate = "0";
            private String withdrawRateUnit;//提现费率单位
            private String withdrawMode = "";//提现类型

            /**
             * Starts as an empty ArrayList so a fresh row returns a usable list;
             * setWithdrawRateArr replaces the reference, and passing null undoes that.
             */
            private List<String> withdrawRateArr = new ArrayList<>();//提现费率数组

            public String getWithdrawRateUnit() {
                return withdrawRateUnit;
            }

            /**
             * Returns the live list, not a copy, so adding to the result adds to this row.
             */
            public List<String> getWithdrawRateArr() {
                return withdrawRateArr;
            }

            public void setWithdrawRateArr(List<String> withdrawRateArr) {
                this.withdrawRateArr = withdrawRateArr;
            }

            public void setWithdrawRateUnit(String withdrawRateUnit) {
                this.withdrawRateUnit = withdrawRateUnit;
            }

            public String getOldBpName() {
                return oldBpName;
            }

            public String getPayType() {
                return payType;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public String getTransMaxRate() {
                return transMaxRate;
            }

            public String getTransMinRate() {
                return transMinRate;
            }

            public String getTransRate() {
                return transRate;
            }

            public String getWithdrawMaxRate() {
                return withdrawMaxRate;
            }

            public String getWithdrawMinRate() {
                return withdrawMinRate;
            }

            public String getWithdrawMode() {
                return withdrawMode;
            }

            public String getWithdrawRate() {
                return withdrawRate;
            }

            public void setOldBpName(String oldBpName) {
                this.oldBpName = oldBpName;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public void setTransMaxRate(String transMaxRate) {
                this.transMaxRate = transMaxRate;
            }

            public void setTransMinRate(String transMinRate) {
                this.transMinRate = transMinRate;
            }

            public void setTransRate(String transRate) {
                this.transRate = transRate;
            }

            public void setWithdrawMaxRate(String withdrawMaxRate) {
                this.withdrawMaxRate = withdrawMaxRate;
            }

            public void setWithdrawMinRate(String withdrawMinRate) {
                this.withdrawMinRate = withdrawMinRate;
            }

            public void setWithdrawMode(String withdrawMode) {
                this.withdrawMode = withdrawMode;
            }

            public void setWithdrawRate(String withdrawRate) {
                this.withdrawRate = withdrawRate;
            }
        }

        /**
         * A replacement candidate is only an id and a display name; both stay null until set,
         * unlike MerchantMultiRateBean, where the same two fields start as "".
         */
        public static class CanReplaceBpListBean implements Serializable {

            private String bpId;
            private String bpName;

            public String getBpId() {
                return bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }
        }
    }
}
