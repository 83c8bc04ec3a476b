/*
 * Hosts a TabLayout bound to a ViewPager of RxFragments and gives subclasses an MVP presenter
 * lifecycle, a toolbar stretched under the status bar, one shared progress dialog and ARouter
 * navigation. onCreate fixes the order of setup. It registers the activity in the stack and fixes
 * the window to portrait with no title. It sets the content view and binds views. It attaches the
 * presenters and restores their state, builds the toolbar when setTitle() returns text, then calls
 * initView, eventOnClick, initData and finally initTab. onDestroy unbinds views, detaches and
 * destroys the presenters, and removes the activity from the stack.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.R;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.annotation.PresenterFactory;
import com.albeza.common.lib.mvp.annotation.PresenterManager;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.ContentViewUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.BaseTabViewPageStateAdapter;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.viewbyid.InjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

public abstract class BaseMvpTabLayoutActivity<P extends BasePresenter> extends RxAppCompatActivity implements BaseView {

    protected Toolbar toolbar;

    /**
     * ViewPager keeps this many pages alive on each side of the current one, so with up to three
     * tabs every fragment stays created.
     */
    private final static int DEFAULT_PAGE_LIMIT = 2; //默认可以缓存的数量

    protected final String tag = this.getClass().getSimpleName();
    protected List<RxFragment> fragmentList;
    private PresenterManager mvpDelegate;
    private PresenterFactory presenterProviders;
    private ProgressDialog progressDialog;
    protected TextView titleView;
    protected TextView backView;
    protected TabLayout tabLayout;
    protected TextView rightTitleView;
    protected Context context;

    protected BaseTabViewPageStateAdapter tabAdapter;
    protected ViewPager viewPager;

    private Unbinder unbinder;

    /**
     * Read only by initTab when the ViewPager is configured.
     */
    private int offscreenPageLimit = DEFAULT_PAGE_LIMIT;

    /**
     * Looks up the platform dimen "status_bar_height" by name and returns 0 when the lookup gives
     * id 0. The pixel size comes back as a double, so callers cast it to int.
     */
    private double getStatusBarHeight(Context context) {

        int statusBarHeight = 0;  // 状态栏高度

        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {

            int sizeOne = context.getResources().getDimensionPixelSize(resourceId);

            statusBarHeight = sizeOne;
        }

        return statusBarHeight;
    }

    /**
     * 设置view高度
     *
     * @param view
     */
    private void setHeight(View view) {
        if (view == null) return;
        // Toolbar height becomes the theme's actionBarSize plus the status bar height, and the top
        // padding equals the status bar height, so the background fills the status bar while the
        // content sits below it. For example, 168px + 72px gives a height of 240 and a padding of
        // 72. The view's layout params must be MarginLayoutParams or the cast throws.
        TypedArray actionbarSizeTypedArray = obtainStyledAttributes(new int[]{

                android.R.attr.actionBarSize

        });

        float h = actionbarSizeTypedArray.getDimension(0, 0);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.height = (int) (h + getStatusBarHeight(this));
        view.setPadding(0, (int) getStatusBarHeight(this), 0, 0);
        toolbar.setLayoutParams(layoutParams);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when this activity's lifecycle reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void eventOnClick();

    protected abstract String setTitle();

    protected abstract List<RxFragment> getFragmentTabList();


    protected abstract int getTabLayoutID();

    protected abstract int getViewPagerID();

    protected abstract String[] getTitleArray();

    /**
     * @return 返回该Activity的第一个Presenter
     */
    protected P getPresenter() {
        // Returns the presenter at index 0, which only works after onCreate has assigned
        // presenterProviders.
        return this.presenterProviders.getPresenter(0);
    }


    public PresenterFactory getPresenterProviders() {
        return this.presenterProviders;
    }


    /**
     * 初始化tab
     */
    public void initTab() {
        // The ids from getTabLayoutID and getViewPagerID must exist in the content view, or the
        // calls below fail on null. setupWithViewPager builds the tabs from the adapter.
        // GRAVITY_FILL with MODE_FIXED gives every tab an equal share of the width.
        fragmentList = getFragmentTabList();
        tabAdapter = new BaseTabViewPageStateAdapter(getSupportFragmentManager());
        tabAdapter.setListFragments(fragmentList);
        tabAdapter.setTitles(getTitleArray());
        tabLayout = (TabLayout) getViewById(getTabLayoutID());
        viewPager = (ViewPager) getViewById(getViewPagerID());
        viewPager.setAdapter(tabAdapter);
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().pushActivity(this);
        context = this;
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getContentView());
        // Binding must follow setContentView so the views it looks up exist.
        unbinder = ButterKnife.bind(this);
        InjectUtils.getInstance().inject(this);
        ContentViewUtils.setup(findViewById(android.R.id.content));
        this.presenterProviders = PresenterFactory.of(this);
        mvpDelegate = new PresenterManager(presenterProviders);
        mvpDelegate.attachView(this, this);
        // The view is attached before saved state is restored into the presenters.
        mvpDelegate.onRestoreState(savedInstanceState);
        setStatusBarTextLight(true);
        // Without a title, neither the toolbar nor the bar colours are set up, and the toolbar
        // field stays null.
        if (!TextUtils.isEmpty(this.setTitle())) {
            this.initToolBar(this.setTitle());
            this.initBgBar(R.color.unify_bg);
        }
        initView();
        eventOnClick();
        initData();
        // Runs last, so getFragmentTabList and getTitleArray can use anything prepared in initView
        // or initData.
        initTab();
    }

    public <T extends View> T getViewById(@IdRes int resId) {
        return findViewById(resId);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Presenters are detached before being destroyed, and both happen before super.onDestroy.
        this.mvpDelegate.detachView();
        this.mvpDelegate.destroy();
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state is written into the same bundle that onRestoreState reads in onCreate.
        mvpDelegate.onSaveState(outState);
    }

    @UiThread
    @Override
    public void showError(String msg) {
        // Empty or null messages are dropped without logging or a toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Logger.d(tag, msg);
        ToastUtils.show(msg);
    }

    @UiThread
    @Override
    public void showNetworkError(int code, String msg) {
    }

    @Override
    public void showLoading() {
        // Goes through showWaitDialog, so it reuses the dialog that hideLoading dismisses.
        showWaitDialog(getString(R.string.loading));
    }

    @CallSuper
    protected void initBgBar(@ColorRes int color) {
        // On KitKat and later the toolbar is resized under the status bar before its colour is
        // applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setHeight(toolbar);
        }
        if (null != toolbar) {
            toolbar.setBackgroundColor(getResources().getColor(color));
        }
        //设置导航栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Replaces the toolbar background with a drawable, and does nothing when no toolbar was found.
     */
    protected void initBgBarImage(@DrawableRes int color) {
        if (null != toolbar) {
            toolbar.setBackgroundResource(color);
        }
    }

    /**
     * Every view is looked up by a fixed id, and each may be missing. A missing or empty title
     * hides the toolbar and switches the status bar icons to dark. Without R.id.toolbar, the other
     * fields are not assigned.
     */
    protected void initToolBar(String title) {
        toolbar = findViewById(R.id.toolbar);
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            // Clears the ActionBar's own title so only titleView shows text.
            getSupportActionBar().setTitle("");
            titleView = findViewById(R.id.tv_title);
            if (!TextUtils.isEmpty(title) && null != titleView) {
                titleView.setText(title);
            } else {
                toolbar.setVisibility(View.GONE);
                setStatusBarTextLight(false);
            }
            backView = findViewById(R.id.iv_back);
            rightTitleView = findViewById(R.id.tv_rightTitle);
            if (null != backView) {
                backView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        } else {
            Logger.d(tag, "mToolbar 控件为空");
        }
    }

    //设置标题
    public void setTitle(String title) {
        // Needs titleView to have been found by initToolBar, otherwise setText fails on null.
        if (!TextUtils.isEmpty(title)) {
            this.titleView.setText(title);
        }
    }

    /**
     * 控制是否显示返回按钮
     */
    public void isShowBack(boolean isShow) {
        // Needs backView from initToolBar, otherwise this fails on null.
        if (isShow) {
            backView.setVisibility(View.VISIBLE);
        } else {
            backView.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches keep LAYOUT_FULLSCREEN so content draws under the status bar. Passing false
     * sets LIGHT_STATUS_BAR, which gives dark icons for light backgrounds. The call replaces all
     * earlier system UI flags.
     */
    protected void setStatusBarTextLight(boolean light) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | (light ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }
    }

    // 跳转Activity
    protected void goActivity(@NonNull final String url) {
        // Each overload fills in a null Bundle, flags of 0 and a null callback, then ends in the
        // four-argument version.
        goActivity(url, null, 0);
    }

    protected void goActivity(@NonNull final String url, @Nullable Bundle extras) {
        goActivity(url, extras, 0);
    }

    protected void goActivity(@NonNull final String url, int flags) {
        goActivity(url, null, flags);
    }

    protected void goActivity(@NonNull final String url, @Nullable Bundle extras, int flags) {
        goActivity(url, extras, flags, null);
    }

    protected void goActivity(@NonNull final String url, @NonNull NavigationCallback callback) {
        goActivity(url, null, 0, callback);
    }

    protected void goActivity(@NonNull final String url, @Nullable Bundle extras, int flags, @NonNull NavigationCallback callback) {
        // Builds an ARouter postcard with the given flags and extras plus a slide-left transition,
        // and navigates from the activity context.
        ARouter.getInstance()
                .build(url)
                .withFlags(flags)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .with(extras)
                .navigation(context, callback);
    }

    protected void goActivityForResult(@NonNull final String url, int requestCode) {
        goActivityForResult(url, null, requestCode);
    }

    protected void goActivityForResult(@NonNull final String url, @Nullable Bundle extras, int requestCode) {
        // Navigates from this activity with the request code so the result returns to
        // onActivityResult, and no flags are set.
        ARouter.getInstance()
                .build(url)
                .with(extras)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(this, requestCode);
    }

    // 跳转Activity，并清除其上的Activity
    protected void goTopActivity(@NonNull final String url) {
        goTopActivity(url, null);
    }

    // 跳转Activity，并清除其上的Activity
    protected void goTopActivity(@NonNull final String url, @Nullable Bundle extras) {
        // With CLEAR_TOP, if the target is already in the task, the activities above it are
        // finished.
        goActivity(url, extras, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @UiThread
    @Override
    public void hideLoading() {
        // Does nothing while the activity is finishing. After a dismiss the field is cleared, so
        // the next showWaitDialog creates a fresh dialog. If dismiss throws, the error is printed
        // and the field keeps its old dialog.
        if (!isFinishing() && null != progressDialog) {
            try {
                progressDialog.dismiss();
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, with this activity receiving its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @UiThread
    public ProgressDialog showWaitDialog(String message) {
        // Returns null while finishing. Otherwise it creates the dialog once, cancelling on an
        // outside touch disabled. Later calls only update the message and show the same instance.
        if (!isFinishing()) {
            if (null == progressDialog) {
                progressDialog = DialogHelper.getProgressDialog(this, message);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            if (progressDialog != null) {
                progressDialog.setMessage(message);
                progressDialog.show();
            }
            return progressDialog;
        }
        return null;
    }
}
