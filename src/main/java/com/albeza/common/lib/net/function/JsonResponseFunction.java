/*
 * Converts a ResultCallBack into either a JsonHead of its status and message or the JSON text of
 * its data. An unsuccessful response, or a successful one with null data, yields a JsonHead. A
 * successful response with data yields a String serialised by the shared Gson.
 */
package com.albeza.common.lib.net.function;

import com.albeza.common.lib.gson.NullSafeTypeAdapterFactory;
import com.albeza.common.lib.bean.JsonHead;
import com.albeza.common.lib.bean.ResultCallBack;
import com.albeza.common.lib.net.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.orhanobut.logger.Logger;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class JsonResponseFunction implements Function<ResultCallBack, Object> {

    /**
     * Built once and shared, so the registered adapter factory applies to every toJson call here.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapterFactory(new NullSafeTypeAdapterFactory<>())
            .create();


    @Override
    public Object apply(@NonNull ResultCallBack response) throws Exception {
        Logger.d("HttpResponse:" + response.toString());
        if (!response.isSuccess()) {
            int code = response.status;
            String msg = response.msg;
            return new JsonHead(code, msg);
        } else if (response.isSuccess() && response.data == null) {
            int code = response.status;
            String msg = response.msg;
            return new JsonHead(code, msg);
        } else if (!response.isSuccess()) {
            throw new ApiException(-1001, "解析错误");
        } else {
            return GSON.toJson(response.data);
        }
    }
}
