/*
 * Adds an MvpFragment subclass to a bare FragmentActivity and checks when its hooks run. The
 * @InjectPresenter field is filled and attached before initData, onVisible fires each time the
 * fragment is shown, and lazyLoadData runs only the first time. Counters on the fragment record
 * each call.
 */
package com.albeza.common.lib.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.albeza.common.lib.R;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A fragment built on MvpFragment has its presenter attached before its view hooks run. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MvpFragmentTest {

    public static class ListPresenter extends BasePresenter<ListFragment> {
        void load() {
            // rows becomes 3 only when the presenter is attached and the view exists, and -1 when
            // attached without a view; it stays 0 when not attached, so the value tells which case
            // happened.
            if (isViewAttached()) view.rows = view.getView() != null ? 3 : -1;
        }
    }

    @RequiresPresenter(presenter = ListPresenter.class)
    public static class ListFragment extends MvpFragment {
        @InjectPresenter
        ListPresenter presenter;
        int rows;
        int shown;
        int lazyLoads;

        @Override
        public int getLayoutId() {
            return R.layout.custom_choose_view;
        }

        @Override
        protected void initData() {
            presenter.load();
        }

        @Override
        protected void onVisible() {
            shown++;
        }

        @Override
        protected void lazyLoadData() {
            lazyLoads++;
        }
    }

    @Test
    public void thePresenterLoadsOnceTheViewExistsAndOnlyTheFirstShowingLoadsLazily() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        // commitNow runs the transaction at once, so all the hooks have run when it returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.presenter);
        assertEquals(3, fragment.rows);
        assertEquals(1, fragment.shown);
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(fragment).commitNow();
        // Hiding and showing again gives a second onVisible, while lazyLoads stays at 1.
        assertEquals(2, fragment.shown);
        assertEquals(1, fragment.lazyLoads);
    }
}
