/*
 * Holds a reply whose data is a single DataBean rather than a list, alongside code, count,
 * message, success and total. The DataBean carries six text fields, including currentValue and
 * totalValue, and nothing here computes with them. Both classes implement Serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MonthUrgeMonthInfo implements Serializable {

    private int code;
    private int count;
    /**
     * This is a single object that stays null until setData is called; getData returns that same
     * instance, so changes made through it show here.
     */
    private DataBean data;
    private String message;
    private boolean success;
    private int total;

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

    public void setData(DataBean data) {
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

    public static class DataBean implements Serializable {

        /**
         * These String fields have no "" initializer, so they are null on a fresh DataBean.
         * currentValue and totalValue must be parsed before any arithmetic; for example,
         * Double.parseDouble("3") / Double.parseDouble("10") gives 0.3.
         */
        private String currentValue;
        private String text;
        private String totalValue;
        private String valueType;
        private String valueTypeName;
        /**
         * widthHigh is also a String, so no numeric range is enforced on it.
         */
        private String widthHigh;

        public String getCurrentValue() {
            return currentValue;
        }

        public String getText() {
            return text;
        }

        public String getTotalValue() {
            return totalValue;
        }

        public String getValueType() {
            return valueType;
        }

        public String getValueTypeName() {
            return valueTypeName;
        }

        public String getWidthHigh() {
            return widthHigh;
        }

        public void setCurrentValue(String currentValue) {
            this.currentValue = currentValue;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTotalValue(String totalValue) {
            this.totalValue = totalValue;
        }

        public void setValueType(String valueType) {
            this.valueType = valueType;
        }

        public void setValueTypeName(String valueTypeName) {
            this.valueTypeName = valueTypeName;
        }

        public void setWidthHigh(String widthHigh) {
            this.widthHigh = widthHigh;
        }
    }
}
