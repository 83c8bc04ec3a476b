/*
 * Builds three BaseMvpActivity subclasses to cover each way a presenter can be declared. These are
 * @RequiresPresenter(presenter=...) with @InjectPresenter, @RequiresPresenter with the class as
 * its value plus @PresenterVariable, and @CreatePresenter listing several presenters. start() runs
 * each through setup() with a "name" extra, and greet reads that extra back through view.bundle.
 * The greeting therefore shows that injection, attachment and the extras bundle were all in place
 * before initView. The last test takes a screen through destroy and checks that its presenter lets
 * go of the view.
 */
package com.albeza.common.lib.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.albeza.common.lib.R;
import com.albeza.common.lib.base.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.base.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A screen built on BaseMvpActivity has its presenters made, injected and attached by onCreate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseMvpActivityTest {

    public static class GreetingPresenter extends BasePresenter<ScreenActivity> {
        void greet() {
            // Writes only while attached, so a presenter used before attachment leaves greeting
            // null and the equality check fails.
            if (isViewAttached()) view.greeting = "hello " + view.bundle.getString("name");
        }

        Object[] attached() {
            // Both view and context are returned so the test can check that each points at the
            // activity.
            return new Object[]{view, context};
        }
    }

    public static class CountPresenter extends BasePresenter<ScreenActivity> {
        ScreenActivity view() {
            return view;
        }
    }

    @RequiresPresenter(presenter = GreetingPresenter.class)
    public static class ScreenActivity extends BaseMvpActivity {
        @InjectPresenter
        GreetingPresenter presenter;
        String greeting;

        @Override
        protected int getContentView() {
            return R.layout.custom_choose_view;
        }

        @Override
        protected void initView() {
            // initView runs during setup, so the field must already hold an attached presenter
            // here, or this call throws.
            presenter.greet();
        }

        @Override
        protected void initData() {
        }

        @Override
        protected void eventOnClick() {
        }

        @Override
        protected String setTitle() {
            return "";
        }
    }

    @RequiresPresenter(CountPresenter.class)
    public static class ShortFormActivity extends ScreenActivity {
        @PresenterVariable
        CountPresenter counter;
    }

    @CreatePresenter(presenter = {GreetingPresenter.class, CountPresenter.class})
    public static class CreateFormActivity extends ScreenActivity {
        @PresenterVariable
        CountPresenter counter;
    }

    private static <A extends ScreenActivity> ActivityController<A> start(Class<A> type) {
        Intent intent = new Intent().putExtra("name", "agent");
        // The "name" extra is what greet reads through the view's bundle.
        return Robolectric.buildActivity(type, intent).setup();
    }

    @Test
    public void theInjectedPresenterIsAttachedBeforeInitViewRuns() {
        ScreenActivity activity = start(ScreenActivity.class).get();
        assertEquals("hello agent", activity.greeting);
        assertSame(activity, activity.presenter.attached()[0]);
        assertSame(activity, activity.presenter.attached()[1]);
    }

    @Test
    public void presentersNamedInEveryFormAreInjectedIntoTheirFields() {
        ShortFormActivity shortForm = start(ShortFormActivity.class).get();
        assertNotNull(shortForm.counter);
        assertSame(shortForm, shortForm.counter.view());
        CreateFormActivity created = start(CreateFormActivity.class).get();
        assertNotNull(created.counter);
        // The greeting shows that the GreetingPresenter listed in @CreatePresenter was injected
        // into the inherited field and attached.
        assertEquals("hello agent", created.greeting);
    }

    @Test
    public void destroyingTheScreenDetachesItsPresenters() {
        ActivityController<ScreenActivity> controller = start(ScreenActivity.class);
        GreetingPresenter presenter = controller.get().presenter;
        // The activity goes through pause and stop before destroy, in the order a real screen
        // follows.
        controller.pause().stop().destroy();
        assertFalse(presenter.isViewAttached());
    }
}
