/*
 * Builds one path-to-RouteMeta map from the app's generated root table and every group the table
 * names, then navigates to each path from the application. An activity route has to start an
 * intent whose component is the route's destination class and which the manifest resolves. Any
 * other route has to return an instance of its destination. StartHarness.server is called first,
 * so screens that request data at start reach the stub server with fresh preferences.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Every path of the app's route tables opens its screen when the running app navigates to it. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void everyRouteOpensItsScreen() throws Exception {
        // Fresh sample data, preferences, schedulers and Api for this run.
        StartHarness.server();
        // the app's root table, as App registered it; ARouter drops a group from its index once loaded
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$app").getConstructor().newInstance()).loadInto(groups);
        // Groups are loaded straight into a local map, so every route is present even if ARouter
        // has already loaded some groups.
        Map<String, RouteMeta> all = new HashMap<>();
        for (Class<? extends IRouteGroup> group : groups.values()) {
            group.getConstructor().newInstance().loadInto(all);
        }
        // The count fixes the number of routes, so this fails whenever a route is added or removed
        // until the number is changed.
        assertEquals(188, all.size());
        for (Map.Entry<String, RouteMeta> route : all.entrySet()) {
            String path = route.getKey();
            RouteMeta meta = route.getValue();
            // Navigation from the application context; an activity route starts its intent, and
            // other types return the object.
            Object opened = ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
            if (meta.getType() == RouteType.ACTIVITY) {
                // Waits up to 2000 ms, running the main looper, because navigation can reach the
                // start through posted work.
                Intent next = StartHarness.nextStarted(2000);
                assertNotNull(path, next);
                // The path is the message, so a failure names the route that broke.
                assertEquals(path, meta.getDestination().getName(), next.getComponent().getClassName());
                assertNotNull(path + " in the manifest", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0));
            } else {
                // For non-activity routes the returned object has to be an instance of the
                // destination class, for example a fragment route must return that fragment.
                assertTrue(path, meta.getDestination().isInstance(opened));
            }
        }
    }
}
