/*
 * Holds a status envelope with code, count, total, message and success plus one Data object of
 * three string figures. Only getters and setters exist; count and total are independent ints that
 * no code here keeps in step.
 */
package com.albeza.albeza_v2.bean;

public class TransTotalByInfo {
    private int code;
    private int count;
    private int total;
    private String message;
    private boolean success;
    /**
     * Null until setData runs, so callers must check it before reading the figures.
     */
    private Data data;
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
    public static class Data {
        /**
         * All three figures, the terminal ones included, default to the string "0.00" rather than
         * null, so an unset Data reads like a zero value; a setter given null replaces that
         * default with null.
         */
        private String activeTerminal = "0.00";
        private String totalTerminal = "0.00";
        private String totalTransAmount = "0.00";

        public String getActiveTerminal() {
            return activeTerminal;
        }

        public String getTotalTerminal() {
            return totalTerminal;
        }

        public String getTotalTransAmount() {
            return totalTransAmount;
        }

        public void setActiveTerminal(String activeTerminal) {
            this.activeTerminal = activeTerminal;
        }

        public void setTotalTerminal(String totalTerminal) {
            this.totalTerminal = totalTerminal;
        }

        public void setTotalTransAmount(String totalTransAmount) {
            this.totalTransAmount = totalTransAmount;
        }
    }
}
