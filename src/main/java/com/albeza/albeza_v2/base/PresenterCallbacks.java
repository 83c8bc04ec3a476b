package com.albeza.albeza_v2.base;

import com.albeza.common.lib.bean.Result;

/** 网络返回数据的回调的接口封装，根据返回数据类型不同，有所区分 */
public interface PresenterCallbacks {
    /**
     * Result with only a tag and the data. Presenters above squash server codes into success or
     * failure before calling it.
     */
    interface SimpleCallback<T> {
        /**
         * 请求成功回调，获取到数据
         *
         * @param tag      请求标签
         * @param response 数据实体对象
         */
        void onSuccess(String tag, T response);

        /**
         * 请求失败回调
         * @param tag     标签
         * @param message message
         */
        void onFailure(String tag, String message);
    }

    /**
     * Passes the server code and count through unchanged, for callers that need to branch on them.
     */
    interface CodeCallback<T> {
        /**
         * success
         * @param tag  标签
         * @param code code
         * @param response 数据实体
         * @param count count
         */
        void onSuccess(String tag, int code, T response, int count);

        /**
         * failure
         * @param tag tag
         * @param code code
         * @param message message
         */
        void onFailure(String tag, int code, String message);
    }

    /**
     * Like SimpleCallback but also carries a count, for example the total number of records.
     */
    interface CountCallback<T> {
        /**
         * success
         * @param tag tag
         * @param response response
         * @param count count
         */
        void onSuccess(String tag, T response, int count);

        /**
         * failure
         * @param tag tag
         * @param message message
         */
        void onFailure(String tag, String message);
    }

    /**
     * Delivers the whole Result wrapper rather than the unwrapped data.
     */
    interface ResultCallback<T> {
        /**
         * success
         * @param tag tag
         * @param code code
         * @param result result
         */
        void onSuccess(String tag, int code, Result<T> result);

        /**
         * failure
         * @param tag tag
         * @param code code
         * @param message message
         */
        void onFailure(String tag, int code, String message);
    }

    /**
     * Echoes the requested page in both outcomes, so a late reply can be matched to the page that
     * asked for it.
     */
    interface PagedCallback<T> {
        /**
         * success
         * @param tag tag
         * @param page page
         * @param response response
         * @param responseCount responseCount
         * @param pageSize pageSize
         */
        void onSuccess(String tag, int page, T response, int responseCount, int pageSize);

        /**
         * error
         * @param tag tag
         * @param page page
         * @param message message
         */
        void onFailure(String tag, int page, String message);
    }
}
