package com.albeza.common.lib.bean;

/**
 * Answer envelope with status, msg and data; status 200 is success.
 */
public class ResultCallBack {
    public int status;
    public String msg;
    public Object data;

    public boolean isSuccess() {
        return status == 200;
    }

    @Override
    public String toString() {
        return "ResultCallBack{status=" + status + ", msg='" + msg + "', data=" + data + '}';
    }
}
