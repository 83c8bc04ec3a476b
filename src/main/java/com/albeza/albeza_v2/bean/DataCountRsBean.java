/*
 * Holds a statistics result: a status envelope of code, count, message and success flag around one
 * DataBean of twelve counters. The counters form a grid of three periods (day, month, total) by
 * four measures (new merchants, terminals, active terminals, amount). All values are Strings
 * passed through getters and setters unchanged, and no parsing, summing or period roll-up happens
 * here.
 */
package com.albeza.albeza_v2.bean;

/**
 * 数据统计
 */
public class DataCountRsBean {

    /**
     * Neither this class nor DataBean implements Serializable, unlike most of the beans alongside
     * it, so Java serialization of an instance throws NotSerializableException.
     */
    private int code;
    private int count;
    /**
     * Null until setData is called, so callers should check it before reading any counter.
     */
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
     * Static nested, so it can be built on its own; none of its twelve String fields has an
     * initializer, so each starts as null rather than empty.
     */
    public static class DataBean {

        /**
         * Counters are Strings, so they must be parsed before adding or comparing; as text, a day
         * value "3" sorts after a month value "12" because compareTo looks at the first character,
         * '3' against '1'.
         */
        private String dayCountNewMerchant;
        private String monthCountTerminal;
        private String totalCountTerminal;
        private String dayCountActiveTerminal;
        private String dayCountTerminal;
        /**
         * Amounts are text like the counts, so any decimal places stay exactly as they were
         * stored.
         */
        private String monthCountAmount;
        private String monthCountActiveTerminal;
        private String totalCountAmount;
        private String dayCountAmount;
        private String monthCountNewMerchant;
        private String totalCountActiveTerminal;
        private String totalCountNewMerchant;

        /**
         * Each getter returns the stored String as it is, so null is possible for any counter that
         * was never set.
         */
        public String getDayCountNewMerchant() {
            return dayCountNewMerchant;
        }

        public String getMonthCountTerminal() {
            return monthCountTerminal;
        }

        public String getTotalCountTerminal() {
            return totalCountTerminal;
        }

        public String getDayCountActiveTerminal() {
            return dayCountActiveTerminal;
        }

        public String getDayCountTerminal() {
            return dayCountTerminal;
        }

        public String getMonthCountAmount() {
            return monthCountAmount;
        }

        public String getMonthCountActiveTerminal() {
            return monthCountActiveTerminal;
        }

        public String getTotalCountAmount() {
            return totalCountAmount;
        }

        public String getDayCountAmount() {
            return dayCountAmount;
        }

        public String getMonthCountNewMerchant() {
            return monthCountNewMerchant;
        }

        public String getTotalCountActiveTerminal() {
            return totalCountActiveTerminal;
        }

        public String getTotalCountNewMerchant() {
            return totalCountNewMerchant;
        }

        public void setDayCountNewMerchant(String dayCountNewMerchant) {
            this.dayCountNewMerchant = dayCountNewMerchant;
        }

        public void setMonthCountTerminal(String monthCountTerminal) {
            this.monthCountTerminal = monthCountTerminal;
        }

        public void setTotalCountTerminal(String totalCountTerminal) {
            this.totalCountTerminal = totalCountTerminal;
        }

        public void setDayCountActiveTerminal(String dayCountActiveTerminal) {
            this.dayCountActiveTerminal = dayCountActiveTerminal;
        }

        public void setDayCountTerminal(String dayCountTerminal) {
            this.dayCountTerminal = dayCountTerminal;
        }

        public void setMonthCountAmount(String monthCountAmount) {
            this.monthCountAmount = monthCountAmount;
        }

        public void setMonthCountActiveTerminal(String monthCountActiveTerminal) {
            this.monthCountActiveTerminal = monthCountActiveTerminal;
        }

        public void setTotalCountAmount(String totalCountAmount) {
            this.totalCountAmount = totalCountAmount;
        }

        public void setDayCountAmount(String dayCountAmount) {
            this.dayCountAmount = dayCountAmount;
        }

        public void setMonthCountNewMerchant(String monthCountNewMerchant) {
            this.monthCountNewMerchant = monthCountNewMerchant;
        }

        public void setTotalCountActiveTerminal(String totalCountActiveTerminal) {
            this.totalCountActiveTerminal = totalCountActiveTerminal;
        }

        public void setTotalCountNewMerchant(String totalCountNewMerchant) {
            this.totalCountNewMerchant = totalCountNewMerchant;
        }
    }
}
