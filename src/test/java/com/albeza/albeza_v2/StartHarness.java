/*
 * Restores shared state and follows the app as a user would. server is called first in every run
 * and resets everything that outlives one test in a JVM: the stub's data, the preferences
 * instance, UserData, ClickGuard's last tap, the Rx schedulers and RetrofitManager's cached Api.
 * After that, a test follows navigation with nextStarted and start, taps with click (after
 * scrollTo when needed), reads labels with wordBefore and saves images with shot. Each helper
 * idles the main looper, because Robolectric leaves posted work queued until the looper runs.
 */
package com.albeza.albeza_v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.common.lib.utils.SharedPrefsUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StubServer;

/**
 * What StartProgram and the start tests share: the backend stand-in in-process with the sample
 * data, the app's own base-URL setting pointed at it, following the app's
 * navigation through the next started intent, and PNGs of what a screen shows.
 */
public final class StartHarness {
    /**
     * The login StartProgram types into the login screen.
     */
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "Abc12345";
    /**
     * One StubServer per JVM, kept across tests; server resets its data on every call instead of
     * starting a new one.
     */
    private static StubServer server;

    private StartHarness() {}

    /** Starts the stand-in once a JVM and points the app's setting (test_key 3) at it. */
    public static StubServer server() throws Exception {
        if (server == null) {
            // The data file path is relative to the working directory, the project root under
            // Maven.
            server = StubServer.start(new File("stubs/server/sample-data.json"), 0);
        }
        server.reset();   // each run starts from the sample data, whatever an earlier one wrote
        // SharedPrefsUtils and UserData keep what they read first; each run starts from this
        // application's (empty) preferences.
        Field prefs = SharedPrefsUtils.class.getDeclaredField("instance");
        prefs.setAccessible(true);
        // With the static instance cleared, getInstance builds a new one over the current
        // application's preferences.
        prefs.set(null, null);
        SharedPrefsUtils.getInstance();
        // Clearing UserData's instance makes it read the user again from the new preferences.
        com.albeza.albeza_v2.api.UserData.setInstance(null);
        // a tap of an earlier test less than a second ago would refuse this test's first tap
        allowTapAgain();
        // The request runs on the calling thread; its answer reaches the screen through the main
        // looper, as on a device, so it arrives once the looper runs after onCreate or a tap.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Main-thread work is posted to the real main looper instead of run at once, which is why
        // the helpers below idle it.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> AndroidSchedulers.from(Looper.getMainLooper()));
        SharedPrefsUtils.putInt("test_key", 3);
        // Written after the preferences reset, so they land in this run's preferences.
        SharedPrefsUtils.putString("test_key_url", server.url());
        // RetrofitManager keeps the Api it built first: built again for the setting just written.
        Field instance = RetrofitManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return server;
    }

    /** ClickGuard keeps the time of the last tap it let through, and lets one tap a second through: it is forgotten. */
    public static void allowTapAgain() throws Exception {
        Field tap = com.albeza.albeza_v2.util.ClickGuard.class.getDeclaredField("lastPassMillis");
        tap.setAccessible(true);
        // With 0 stored, any current time is more than a second after the last pass, so the next
        // tap goes through.
        tap.set(null, 0L);
    }

    /** Runs the main looper (and waits for the router's threads) until the condition holds. */
    public static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        // The deadline is wall-clock time: each pass idles 100 ms of looper time, then sleeps 20
        // ms so other threads can progress.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        // A last check after the deadline counts a condition met during the final sleep; callers
        // use waitFor(() -> false, n) as a plain n-ms wait that keeps the looper running.
        return done.getAsBoolean();
    }

    /**
     * A tap: ButterKnife's click listeners ignore taps until the main looper has run the
     * runnable that re-enables them, so the looper runs after each one. As on a device, only a
     * view that is shown and of which some part lies within the window, not cut away by a scrolling
     * or clipping parent, can be tapped: a test scrolls to it first (scrollTo).
     */
    public static void click(View v) {
        // Idling first runs pending layout and any runnable that re-enables the listeners.
        shadowOf(Looper.getMainLooper()).idle();
        // A readable name for the failure messages: the id's resource entry name, or toString when
        // the view has no id.
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        if (!v.isShown()) throw new AssertionError("click refused: " + name + " is not shown");
        Rect seen = new Rect();
        View root = v.getRootView();
        // getGlobalVisibleRect is false when clipping hides the whole view, and intersect requires
        // overlap with the root's bounds; for example, a view at y 700 to 760 in a 640-pixel-high
        // root is refused.
        if (!v.getGlobalVisibleRect(seen) || !seen.intersect(0, 0, root.getWidth(), root.getHeight())) {
            throw new AssertionError("click refused: " + name + " (" + v.getWidth() + "x" + v.getHeight()
                    + ") lies outside the window's visible area");
        }
        v.performClick();
        // Idling afterwards runs whatever the click posted, such as a navigation or a dialog show.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view's scrolling ancestors until it shows whole, as a user would; returns it. */
    public static View scrollTo(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        // The rect covers the whole view in its own coordinates; true asks for an immediate
        // scroll, without animation.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    /**
     * The word read before the value v on its screen: the text of the nearest shown TextView that
     * ends left of v on its line or, when none does, above it; fields and buttons (EditText,
     * Button) and empty texts are no words.
     */
    public static String wordBefore(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // All bounds are in window coordinates, so views in different parents can be compared.
        int left = at[0], top = at[1], right = left + v.getWidth(), bottom = top + v.getHeight();
        TextView onLine = null, above = null;
        // MIN_VALUE lets the first candidate in each category always win.
        int onLineRight = Integer.MIN_VALUE, aboveBottom = Integer.MIN_VALUE;
        // Breadth-first walk over every view in the window.
        ArrayDeque<View> todo = new ArrayDeque<>();
        todo.add(v.getRootView());
        while (!todo.isEmpty()) {
            View x = todo.poll();
            if (x instanceof ViewGroup) {
                // Children are queued before the filter below, so the children of a skipped group
                // are still searched.
                for (int i = 0; i < ((ViewGroup) x).getChildCount(); i++) todo.add(((ViewGroup) x).getChildAt(i));
            }
            if (x == v || !(x instanceof TextView) || x instanceof EditText || x instanceof Button || !x.isShown()
                    || x.getWidth() == 0 || x.getHeight() == 0 || ((TextView) x).getText().length() == 0) continue;
            x.getLocationInWindow(at);
            int l = at[0], t = at[1], r = l + x.getWidth(), b = t + x.getHeight();
            // A candidate on the line ends at or before v's left edge and overlaps v vertically;
            // the rightmost such candidate wins. For example, with v at x 200 and y 100 to 140, a
            // label at x 20 to 180 and y 105 to 135 qualifies with r 180.
            if (r <= left && t < bottom && b > top) {
                if (r > onLineRight) { onLine = (TextView) x; onLineRight = r; }
            } else if (b <= top && l < right && r > left && b > aboveBottom) {
                above = (TextView) x;
                aboveBottom = b;
            }
        }
        // A label on the same line is preferred over one above.
        TextView word = onLine != null ? onLine : above;
        return word == null ? null : word.getText().toString();
    }

    /** The next activity the app started, waited for. */
    public static Intent nextStarted(long millis) throws InterruptedException {
        Intent[] found = new Intent[1];
        // The array lets the lambda store the intent it saw; getNextStartedActivity takes it off
        // Robolectric's queue, so each started intent is returned once, and null comes back when
        // none arrives within millis.
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, millis);
        return found[0];
    }

    /** Starts the activity an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        // The intent has to name its component explicitly, as the intents the app starts do.
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start, resume and visible.
        ActivityController<T> ac = Robolectric.buildActivity(c, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ac.get();
    }

    private static boolean ownedBy(Dialog d, Activity a) {
        android.content.Context c = d.getContext();
        while (c instanceof android.content.ContextWrapper && c != a) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c == a;
    }

    /** Draws the activity and, above it, a dialog that shows; writes target/screens/NAME.png. */
    public static File shot(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View v = a.getWindow().getDecorView();
        // At least 1 pixel each way, because createBitmap rejects a zero size.
        int w = Math.max(v.getWidth(), 1), h = Math.max(v.getHeight(), 1);
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bm);
        v.draw(c);
        Dialog d = ShadowDialog.getLatestDialog();
        // Only a dialog that is showing and owned by this activity is drawn, so a dialog left over
        // from another screen stays out of the picture.
        if (d != null && d.isShowing() && ownedBy(d, a)) {
            View dv = d.getWindow().getDecorView();
            // A translucent black layer (alpha 100 of 255) dims the activity under the dialog.
            c.drawARGB(100, 0, 0, 0);
            c.save();
            // Centres the dialog: for example, a 360-wide screen and a 300-wide dialog give a left
            // offset of 30.
            c.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
            dv.draw(c);
            c.restore();
        }
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing.
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument does not change the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        return out;
    }
}
