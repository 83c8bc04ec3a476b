package com.albeza.common.lib.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.R;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the screens without presenters: sets the content view, binds the views, shows setTitle
 * in the toolbar (tv_title) coloured getBarColorId, then runs initView and eventOnClick. Permission
 * results go through EasyPermissions to the screen's callbacks.
 */
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    protected Context mContext;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    protected abstract String setTitle();

    protected abstract int getBarColorId();

    public abstract void initView();

    public abstract void eventOnClick();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, getBarColorId()));
            TextView titleView = findViewById(R.id.tv_title);
            if (titleView != null) {
                titleView.setText(setTitle());
            }
        }
        initView();
        eventOnClick();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
