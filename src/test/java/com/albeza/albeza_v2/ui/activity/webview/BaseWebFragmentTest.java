/*
 * Checks that a web page fragment runs its lazy load once it is attached and, by then, holds the
 * address passed in its arguments, even though a pager marked it visible before its view existed.
 * A small subclass supplies a layout and a web view, then records the inherited url when the lazy
 * load fires. The test adds it to a bare activity and reads that record.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.albeza.albeza_v2.R;
import com.albeza.common.lib.mvp.annotation.BasePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A web page fragment loads lazily the address it was given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseWebFragmentTest {

    public static class PageFragment extends BaseWebFragment<BasePresenter> {
        String lazyUrl;

        @Override
        public int getLayoutId() {
            return R.layout.fragment_dev_reward_webview;
        }

        @Override
        protected void initWebView() {
        }

        @Override
        protected WebView getWebView() {
            return (WebView) findView(R.id.tv_device_explain);
        }

        @Override
        protected void onLazyLoad() {
            super.onLazyLoad();
            // Read after the base lazy load has run, so this is the address the base class
            // actually used.
            lazyUrl = url;
        }
    }

    @Test
    public void thePagersFirstPageLoadsTheAddressItWasGiven() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment page = new PageFragment();
        Bundle args = new Bundle();
        args.putString("canps_query", "https://h5.example.invalid/team.html");
        page.setArguments(args);
        // a pager marks its first page visible before the page's view exists
        page.setUserVisibleHint(true);
        // commitNow creates the view at once, so the lazy load has already fired by the assertion
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("https://h5.example.invalid/team.html", page.lazyUrl);
    }
}
