/*
 * Builds, once per process, the OkHttp client and the Retrofit service for Api, with a base URL
 * chosen from a stored preference at construction. Every request first passes the public-parameter
 * interceptor, which adds ApiUtils's fields as headers, then the logging step, which is bypassed
 * for requests carrying the skip header. The base URL is fixed when the instance is first built,
 * so a later change of test_key takes effect only in a new process.
 */
package com.albeza.albeza_v2.api;

import com.albeza.common.lib.utils.SharedPrefsUtils;
import com.albeza.albeza_v2.interceptor.LoggingInterceptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one {@link Api}. Its base URL is the environment chosen on the test page
 * (TestUpdateIPAct): "test_key" picks it, and 3 means the address stored under "test_key_url".
 */
public class RetrofitManager {
    /**
     * Only the presence of this header is checked. Any value, even an empty one, skips logging.
     */
    private static final String SKIP_LOG = "isSkip";
    private static volatile RetrofitManager instance;
    private final String baseUrl;
    private final Api api;

    private RetrofitManager() {
        baseUrl = readBaseUrl();
        // One logging interceptor is shared by all requests, and the lambda below hands
        // non-skipped calls to it.
        Interceptor logging = new LoggingInterceptor();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new PubParamsInterceptor())
                // The log reads each body as text: the calls that Api marks with the skip header
                // (images, files, uploads) pass unlogged, so their bytes arrive whole.
                .addInterceptor(chain -> chain.request().header(SKIP_LOG) != null
                        ? chain.proceed(chain.request()) : logging.intercept(chain))
                .build();
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    /**
     * Double-checked creation: the volatile field and the second check inside the lock keep racing
     * threads from each building a client.
     */
    public static RetrofitManager getInstance() {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance = new RetrofitManager();
                }
            }
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The same addresses TestUpdateIPAct shows for each choice; 0 (nothing stored) is official. */
    private static String readBaseUrl() {
        // A stored value of 2, or any number not listed, falls to the default.
        switch (SharedPrefsUtils.getInt("test_key", 0)) {
            case 1:
                return "https://api.test.example/api/";
            case 3:
                // If only test_key 3 is stored with no address, the default string is used and
                // gets the same slash check.
                String url = SharedPrefsUtils.getString("test_key_url", "https://api.prod.example/");
                return url.endsWith("/") ? url : url + "/";
            case 4:
                return "https://api-staging.example/";
            default:
                return "https://api.prod.example/";
        }
    }

    /** Sends the public parameters of ApiUtils, the login token among them, as headers. */
    private static class PubParamsInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // header() replaces any header of the same name already on the request, so these
            // values override one set on the call.
            Request.Builder builder = chain.request().newBuilder();
            for (Map.Entry<String, Object> e : ApiUtils.getPubParams().entrySet()) {
                // Null values, such as a missing login token, are left out, because a header needs
                // text.
                if (e.getValue() != null) {
                    builder.header(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            return chain.proceed(builder.build());
        }
    }
}
