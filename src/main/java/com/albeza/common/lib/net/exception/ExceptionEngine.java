/*
 * Maps any Throwable from a network call to an ApiException with a numeric code and a short
 * user-facing message, and keeps the original as its cause. HttpException keeps its HTTP status
 * code. ServerException keeps its own code and error message. Parse, connect and timeout failures
 * get the constants below, and anything else gets NETWORK_ERROR.
 */
package com.albeza.common.lib.net.exception;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionEngine {
    public static final int NETWORK_ERROR = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int DATA_ERROR = 1002;
    public static final int CONNECT_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1004;

    public static ApiException handleException(Throwable e) {
        ApiException ex;

        // The checks run in order, the first match wins, and each branch returns at once.
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            // The HTTP status, for example 404, becomes the code, while all HTTP failures share
            // one generic network message.
            ex = new ApiException(e, httpException.code());
            ex.setMessage("网络错误");  //均视为网络错误
            return ex;
        } else if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ex = new ApiException(resultException, resultException.getCode());
            ex.setMessage(resultException.getErrorMessage());
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.setMessage("解析错误");            //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException
                || e instanceof SSLHandshakeException
                || e instanceof UnknownHostException) {
            // Failed SSL handshakes and unknown hosts count as connect failures, the same as a
            // refused connection.
            ex = new ApiException(e, CONNECT_ERROR);
            ex.setMessage("连接失败");
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, TIMEOUT_ERROR);
            ex.setMessage("网络超时");
            return ex;
        } else {
            // For example, a NullPointerException ends up here with code 1000.
            ex = new ApiException(e, NETWORK_ERROR);   //未知错误
            ex.setMessage("网络异常，请稍后重试");
            return ex;
        }
    }
}
