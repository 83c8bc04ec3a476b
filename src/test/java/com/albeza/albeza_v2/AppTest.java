/*
 * Checks under Robolectric that the application Robolectric created is the instance App exposes,
 * and that App's three context getters return one and the same object. It then checks that
 * ARouter's Warehouse tables already hold the app's login interceptor, ARouter's own interceptor
 * service and the "me" route group. warehouse reads those tables through reflection on the class's
 * static fields.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.albeza.albeza_v2.interceptor.LoginInterceptorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/** App starts as the manifest's application, with ARouter's tables registered before its init. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static Map<?, ?> warehouse(String name) throws Exception {
        // The class is loaded by name and the field made accessible, so the test reads a field it
        // cannot reach through a public API.
        Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name);
        f.setAccessible(true);
        // get(null) reads a static field; it needs no receiver object.
        return (Map<?, ?>) f.get(null);
    }

    @Test
    public void startsWithItsContextAndRouteTables() throws Exception {
        // Robolectric builds the manifest's application before the test, so this holds only if
        // App's static instance is that object.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertSame(App.getInstance().getApplicationContext(), App.getAppContext());
        assertSame(App.getAppContext(), App.getContext());
        // The interceptor table, by its @Interceptor priority.
        assertEquals(LoginInterceptorImpl.class, warehouse("interceptorsIndex").get(6));
        // ARouter's own tables: its interceptor service is found by path.
        assertTrue(warehouse("providersIndex").containsKey(
                "com.alibaba.android.arouter.facade.service.InterceptorService"));
        // The app's route groups.
        assertTrue(warehouse("groupsIndex").containsKey("me"));
    }
}
