/*
 * Turns each Result it receives into exactly one callback: onSuccess when the result reports
 * success, otherwise onFailure with its code and message. Unauthorized codes are checked first,
 * and when handleUnauthorized returns true nothing else runs. A null result, or any exception
 * thrown while handling one, including from onSuccess, becomes onFailure with code -1002.
 */
package com.albeza.common.lib.net.callback;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.albeza.common.lib.bean.Result;
import com.albeza.common.lib.utils.UuidUtils;

public abstract class ResultSubscriber<T> extends BaseTokenResultObserver {
    private static final String TAG2 = BaseTokenResultObserver.class.getSimpleName();


    public ResultSubscriber(@NonNull String tag) {


        // The key joins a UUID, the current time in milliseconds and the tag. An empty tag is
        // allowed and only drops the suffix.
        if (TextUtils.isEmpty(tag)) {
            requestKey = UuidUtils.getUuid() + String.valueOf(System.currentTimeMillis());
        } else {
            requestKey = UuidUtils.getUuid() + String.valueOf(System.currentTimeMillis()) + tag;
        }

    }

    @Override
    public void onNext(Result response) {
        try {
            if (response != null) {
                int code = response.code;
                String msg = response.message;
                if (handleUnauthorized(code)) return;
                if (response.isSuccess()) {
                    onSuccess(requestKey, code, response);

                } else {
                    onFailure(requestKey, code, msg);
                }
            } else {
                onFailure(requestKey, -1002, "暂时无法获取数据；请稍后重试");
            }
        } catch (Exception e) {
            Log.i(TAG2, "=======onNext" + e.toString());
            e.printStackTrace();
            // This failure message ends with the request key, unlike the null-result message
            // above.
            onFailure(requestKey, -1002, "网络错误,请稍后重试:" + requestKey);

        }
    }

    public abstract void onSuccess(String requestKey, int status, Result<T> result);
}
