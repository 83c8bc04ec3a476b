/*
 * Holds a reply describing one balance type: an envelope with code and count, a DataBean with
 * balance amounts and per-transaction limits, and a ProfitParamBean with profit settings. A reader
 * steps through getData() and then getProfitParam(), and each step returns null if that part was
 * never set. Amounts and limits are kept as text and are never compared with one another here.
 * Unlike BannerInfo or BaseGoodsInfo, none of these three types implements Serializable, so
 * passing one to Java object serialization throws NotSerializableException.
 */
package com.albeza.albeza_v2.bean;

/**
 * There are no message or success fields, so code is the only status value this type carries, and
 * it reads 0 until set.
 */
public class BalanceTypeRsBean {
    private int code;
    private int count;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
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

    /**
     * Each amount is stored independently as text; nothing keeps singleMinAmount at or below
     * singleMaxAmount, or availableBalance within balance, so a range check must parse both values
     * first.
     */
    public static class DataBean {
        private String adjustOutAmount;
        private String availableBalance;
        private String balance;
        private String balanceType;
        private String balanceTypeName;
        /**
         * Held by reference with no default, so getProfitParam() returns null until setProfitParam
         * is called.
         */
        private ProfitParamBean profitParam;
        private String remark;
        private String singleMaxAmount;
        private String singleMinAmount;

        public String getAdjustOutAmount() {
            return adjustOutAmount;
        }

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getBalance() {
            return balance;
        }

        public String getBalanceType() {
            return balanceType;
        }

        public String getBalanceTypeName() {
            return balanceTypeName;
        }

        public ProfitParamBean getProfitParam() {
            return profitParam;
        }

        public String getRemark() {
            return remark;
        }

        public String getSingleMaxAmount() {
            return singleMaxAmount;
        }

        public String getSingleMinAmount() {
            return singleMinAmount;
        }

        public void setAdjustOutAmount(String adjustOutAmount) {
            this.adjustOutAmount = adjustOutAmount;
        }

        public void setAvailableBalance(String availableBalance) {
            this.availableBalance = availableBalance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setBalanceType(String balanceType) {
            this.balanceType = balanceType;
        }

        public void setBalanceTypeName(String balanceTypeName) {
            this.balanceTypeName = balanceTypeName;
        }

        public void setProfitParam(ProfitParamBean profitParam) {
            this.profitParam = profitParam;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSingleMaxAmount(String singleMaxAmount) {
            this.singleMaxAmount = singleMaxAmount;
        }

        public void setSingleMinAmount(String singleMinAmount) {
            this.singleMinAmount = singleMinAmount;
        }

        /**
         * Five String fields with no defaults; lowerIncome and upperIncome are not checked against
         * each other, and type is kept as raw text with no allowed values enforced.
         */
        public static class ProfitParamBean {
           private String fixedIncome;
             private String fixedRate;
            private String lowerIncome;
            private String type;
            private String upperIncome;

            public String getFixedIncome() {
                return fixedIncome;
            }

            public String getFixedRate() {
                return fixedRate;
            }

            public String getLowerIncome() {
                return lowerIncome;
            }

            public String getType() {
                return type;
            }

            public String getUpperIncome() {
                return upperIncome;
            }

            public void setFixedIncome(String fixedIncome) {
                this.fixedIncome = fixedIncome;
            }

            public void setFixedRate(String fixedRate) {
                this.fixedRate = fixedRate;
            }

            public void setLowerIncome(String lowerIncome) {
                this.lowerIncome = lowerIncome;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUpperIncome(String upperIncome) {
                this.upperIncome = upperIncome;
            }
        }
    }
}
