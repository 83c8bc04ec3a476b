/*
 * Points the base-URL setting (test_key 3, test_key_url) at a MockWebServer under /api, clears
 * RetrofitManager's cached instance, stores a login token, and sends a logout with an observer
 * that notes a failure. It then checks that the base URL gains a trailing slash, the request's
 * path and LOGIN_TOKEN header, that status_code 401 is written to preferences, and that onFailure
 * never ran. Everything runs in one method, so the order of these steps is the order the code
 * needs.
 */
package com.albeza.albeza_v2.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.albeza.common.lib.net.callback.BaseTokenResultObserver;
import com.albeza.common.lib.utils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The one Api goes to the address set on the test page and carries the token; a 401 answer takes
 * the expiry path (marks the session expired) instead of reporting a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {

    @Test
    public void expiredTokenTakesTheExpiryPath() throws Exception {
        MockWebServer server = new MockWebServer();
        // The 401 is in the body, with HTTP status 200, so the observer sees it through the body's
        // code.
        server.enqueue(new MockResponse().setBody("{\"code\":401,\"message\":\"登录已失效\",\"success\":false}"));
        server.start();
        SharedPrefsUtils.putInt("test_key", 3);
        // Written without a trailing slash, to show the one that getBaseUrl adds.
        SharedPrefsUtils.putString("test_key_url", server.url("/api").toString());
        // The Api is built once per process: built anew for this setting, as at a start.
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The token is stored before the request, and the test expects it in the request's
        // LOGIN_TOKEN header.
        UserData.getUserDataInSP().setLoginToken("tok1");
        final boolean[] failed = {false};

        RetrofitManager.getInstance().getApi().reqLogout().subscribe(new BaseTokenResultObserver<String>() {
            @Override
            public void onSuccess(String requestKey, int code, String data, int count) {
            }

            @Override
            public void onFailure(String requestKey, int code, String msg) {
                failed[0] = true;
            }
        });

        // For example, server.url("/api") gives ".../api", and the base URL is ".../api/".
        assertEquals(server.url("/api/").toString(), RetrofitManager.getInstance().getBaseUrl());
        // Waits up to 5 seconds and returns null if no request came.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The Api's relative logout path is resolved against /api/.
        assertEquals("/api/agentApi2/logout/", request.getPath());
        assertEquals("tok1", request.getHeader("LOGIN_TOKEN"));
        // 0 is the default, so this passes only if the expiry path wrote the status.
        assertEquals(401, SharedPrefsUtils.getInt("status_code", 0));
        assertFalse(failed[0]);
        server.shutdown();
    }
}
