/*
 * Runs the app from its launcher entry: it resolves and starts the launcher activity, accepts the
 * agreement dialog if one shows, then loops over each activity the app starts next. The loop acts
 * by the activity's simple class name: it taps through the guide, logs in with StartHarness's
 * phone and password, photographs each tab of the main screen, and stops at any other screen. show
 * numbers the screenshots in the order taken. After the loop, a route system property opens that
 * route from the last activity reached.
 */
package com.albeza.albeza_v2;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README, "Start"): the backend stand-in in-process with the sample data, then
 * the app under Robolectric as Android starts it, following its own navigation and saving a PNG of
 * each screen under target/screens/. -Droute=PATH then opens that route from the running app.
 * Not named *Test, so ordinary test runs leave it out:
 * mvn -B test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false [-Droute=PATH]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartProgram {
    /**
     * Increments before use, so the first file is 01-splash.png.
     */
    private int step;

    private void show(Activity a, String name) throws Exception {
        System.out.println("[start] " + name + ": " + a.getClass().getSimpleName() + " -> "
                + StartHarness.shot(a, String.format("%02d-%s", ++step, name)).getAbsolutePath());
    }

    private static View id(Activity a, String name) {
        // Looks the id up by its resource name in the app's package at run time.
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    @Test
    public void start() throws Exception {
        System.out.println("[start] backend stand-in at " + StartHarness.server().url());
        // The launcher activity, found as Android finds it.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // The explicit class name lets StartHarness.start load the activity class from the intent.
        launch.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        Activity a = StartHarness.start(launch);
        // Waits up to 3000 ms for any dialog, letting the launcher screen finish its start.
        StartHarness.waitFor(() -> ShadowDialog.getLatestDialog() != null, 3000);
        show(a, "splash");
        Dialog agreement = ShadowDialog.getLatestDialog();
        // isShowing keeps a dialog that has already been dismissed from being tapped.
        if (agreement != null && agreement.isShowing()) {
            StartHarness.click(agreement.findViewById(R.id.tv_agreement_agree));
        }
        // Waits up to 5000 ms for the next screen; null ends the loop.
        Intent next = StartHarness.nextStarted(5000);
        while (next != null) {
            a = StartHarness.start(next);
            String screen = a.getClass().getSimpleName();
            if (screen.equals("GuidePageActivity")) {
                show(a, "guide");
                StartHarness.click(id(a, "tv_jump"));
            } else if (screen.equals("LoginAppAct")) {
                show(a, "login");
                ((EditText) id(a, "et_phone")).setText(StartHarness.PHONE);
                ((EditText) id(a, "et_pwd")).setText(StartHarness.PASSWORD);
                View agree = id(a, "cb_xy");
                // At most two taps until checked: a box that starts checked is left as it is, and
                // a tap that does not take gets one more try.
                for (int i = 0; i < 2 && !((android.widget.Checkable) agree).isChecked(); i++) StartHarness.click(agree);
                StartHarness.click(id(a, "cbtn_login"));
            } else if (screen.equals("MainAutoActivity")) {
                final Activity main = a;
                // The condition never holds, so this waits the full 1500 ms with the looper
                // running, letting the home tab load.
                StartHarness.waitFor(() -> false, 1500);
                show(main, "main-home");
                BottomNavigationView nav = (BottomNavigationView) id(main, "bottom_navigation");
                String[] tabs = {"home", "expand", "data", "my"};
                // The data tab (another part's fragment) last, so that a tab that fails to open
                // leaves the others shown.
                for (int i : new int[]{1, 3, 2}) {
                    try {
                        // Selecting the item runs the navigation view's listener, which swaps the
                        // shown tab.
                        nav.setSelectedItemId(nav.getMenu().getItem(i).getItemId());
                        StartHarness.waitFor(() -> false, 1000);
                        show(main, "main-" + tabs[i]);
                    } catch (Throwable e) {
                        System.out.println("[start] tab " + tabs[i] + " did not open: " + e);
                    }
                }
                // The main screen ends the walk; a stays the main activity for the route below.
                break;
            } else {
                show(a, screen);
                break;
            }
            next = StartHarness.nextStarted(5000);
            if (next == null) {
                System.out.println("[start] " + screen + " opened nothing further");
            }
        }
        String route = System.getProperty("route");
        // An unset or empty property opens no route.
        if (route != null && !route.isEmpty()) {
            openRoute(a, route);
        }
    }

    /** Opens a route from the running app: an activity as it starts, a fragment in a host. */
    private void openRoute(Activity from, String route) throws Exception {
        // Navigating from the activity context: a fragment route returns the fragment, and an
        // activity route starts an intent.
        Object target = ARouter.getInstance().build(route).navigation(from);
        if (target instanceof Fragment) {
            // A bare FragmentActivity hosts the fragment in its content view.
            FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
            // commitNow runs the transaction at once, so the fragment's view exists before the
            // wait and the shot.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) target).commitNow();
            StartHarness.waitFor(() -> false, 1000);
            show(host, "route");
            return;
        }
        Intent next = StartHarness.nextStarted(5000);
        assertNotNull("route " + route, next);
        Activity a = StartHarness.start(next);
        StartHarness.waitFor(() -> false, 1000);
        show(a, "route");
    }
}
