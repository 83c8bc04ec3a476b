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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.R;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.annotation.PresenterFactory;
import com.albeza.common.lib.mvp.annotation.PresenterManager;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ActivityStackManager;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the screens: sets the content view, binds the views, creates and attaches the presenters
 * named in RequiresPresenter, sets up the toolbar when setTitle gives a title, then runs initView,
 * eventOnClick and initData. bundle holds the extras the screen was started with. P names the
 * screen's presenter type.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected final String tag = this.getClass().getSimpleName();
    public Context mContext;
    protected Bundle bundle;
    protected Toolbar toolbar;
    protected TextView titleView;
    protected TextView backView;
    protected TextView rightTitleView;

    private PresenterManager mvpDelegate;
    private ProgressDialog progressDialog;
    private Unbinder unbinder;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void eventOnClick();

    protected abstract String setTitle();

    /**
     * Runs before the content view is set.
     */
    protected void initSystemDataBeforeView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().pushActivity(this);
        mContext = this;
        bundle = getIntent().getExtras();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initSystemDataBeforeView();
        setContentView(getContentView());
        unbinder = ButterKnife.bind(this);
        mvpDelegate = new PresenterManager(PresenterFactory.of(this));
        mvpDelegate.attachView(this, this);
        mvpDelegate.onRestoreState(savedInstanceState);
        if (!TextUtils.isEmpty(setTitle())) {
            initToolBar(setTitle());
            initBgBar(R.color.unify_bg);
        }
        initView();
        eventOnClick();
        initData();
    }

    protected int getResColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    public <T extends View> T getViewById(@IdRes int resId) {
        return findViewById(resId);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        mvpDelegate.detachView();
        mvpDelegate.destroy();
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mvpDelegate.onSaveState(outState);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.d(tag, msg);
        ToastUtils.show(msg);
    }

    @Override
    public void showNetworkError(int code, String msg) {
    }

    @Override
    public void showLoading() {
        showWaitDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        if (!isFinishing() && null != progressDialog) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public ProgressDialog showWaitDialog(String message) {
        if (isFinishing()) {
            return null;
        }
        if (null == progressDialog) {
            progressDialog = DialogHelper.getProgressDialog(this, message);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }

    /**
     * The toolbar gets the status bar height on top of the action bar size, as top padding.
     */
    protected void initBgBar(@ColorRes int color) {
        if (null == toolbar) {
            return;
        }
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        float h = a.getDimension(0, 0);
        a.recycle();
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        layoutParams.height = (int) (h + statusBarHeight);
        toolbar.setPadding(0, statusBarHeight, 0, 0);
        toolbar.setLayoutParams(layoutParams);
        toolbar.setBackgroundColor(getResources().getColor(color));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.parseColor("#333333"));
        }
    }

    /**
     * The layout names the views toolbar, tv_title, iv_back and tv_rightTitle; missing ones stay null.
     */
    protected void initToolBar(String title) {
        toolbar = findViewById(R.id.toolbar);
        if (null == toolbar) {
            Log.d(tag, "mToolbar 控件为空");
            return;
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        titleView = findViewById(R.id.tv_title);
        if (null != titleView) {
            titleView.setText(title);
        }
        backView = findViewById(R.id.iv_back);
        rightTitleView = findViewById(R.id.tv_rightTitle);
        if (null != backView) {
            backView.setOnClickListener(v -> finish());
        }
    }

    //设置标题
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title) && null != titleView) {
            titleView.setText(title);
        }
    }

    // 跳转Activity
    protected void goActivity(@NonNull final String url) {
        goActivity(url, null);
    }

    protected void goActivity(@NonNull final String url, @Nullable Bundle extras) {
        goActivity(url, extras, 0);
    }

    protected void goActivity(@NonNull final String url, @Nullable Bundle extras, int flags) {
        ARouter.getInstance()
                .build(url)
                .withFlags(flags)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .with(extras)
                .navigation(mContext);
    }

    protected void goActivityForResult(@NonNull final String url, @Nullable Bundle extras, int requestCode) {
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

    protected void goTopActivity(@NonNull final String url, @Nullable Bundle extras) {
        goActivity(url, extras, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
