/*
 * Holds the result of a card-binding check as plain values: a status code, two counts, a message,
 * a success flag and a nested Data block that tells the reader whether to show a dialog and with
 * what text. Every value is stored and read through its paired accessor, and nothing is checked or
 * derived along the way.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AuthBindCardInfo extends JsonHeader implements Serializable {
    private int code;
    private int count;
    private Data data;
    private String message;
    private boolean success;
    private int total;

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
     * Nested payload, Serializable so the outer object can be written with Java serialization; a
     * fresh instance reports no dialog and an empty, non-null message until its setters are
     * called.
     */
    public static class Data implements Serializable {

        /**
         * showDialog : true
         * msg: "您已绑定了X张信用卡，可前往信用卡查询浏览"
         */

        private boolean showDialog = false;
        private String msg = "";

        public String getMsg() {
            return msg;
        }

        public boolean isShowDialog() {
            return showDialog;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
        }
    }

}
