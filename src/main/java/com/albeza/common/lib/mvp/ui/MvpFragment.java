/*
 * Ties a fragment's lifecycle to a presenter manager, view binding and a once-only lazy load.
 * onCreate builds mvpDelegate from PresenterFactory.of(this), attaches it and restores its state,
 * and onSaveInstanceState and onDestroy use that same object, so both rely on onCreate having run.
 * The Unbinder taken in onCreateView is held until onDestroyView releases it, because the fragment
 * can outlive its view. onResume, onHiddenChanged and setUserVisibleHint all lead into shown,
 * which shares the lazyLoaded flag, while showLoading and hideLoading share one progress dialog.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.R;
import com.albeza.common.lib.mvp.annotation.PresenterFactory;
import com.albeza.common.lib.mvp.annotation.PresenterManager;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Base of the fragments: inflates getLayoutId and binds its views, creates and attaches the
 * presenters named in RequiresPresenter, then runs initView, initViews, initWidget, initListener
 * and initData once the view exists. onVisible runs each time the fragment is shown (resumed while
 * not hidden, or unhidden); the first showing also runs lazyLoadData and onLazyLoad.
 */
public abstract class MvpFragment extends Fragment implements BaseView {

    /**
     * Uses the runtime subclass's simple name, so each concrete fragment gets its own tag.
     */
    protected final String tag = this.getClass().getSimpleName();
    protected Context mContext;
    protected Activity mActivity;
    protected LayoutInflater mInflater;
    /**
     * Extras a subclass puts together for the screen it opens next.
     */
    protected Bundle mBundle;
    protected Bundle extras;
    /**
     * Null until onCreate runs.
     */
    private PresenterManager mvpDelegate;
    /**
     * Built lazily by showLoading and set back to null by hideLoading.
     */
    private ProgressDialog progressDialog;
    private Unbinder unbinder;
    /**
     * Set on the first shown call and never cleared, so the lazy hooks run at most once per
     * fragment instance.
     */
    private boolean lazyLoaded;

    public abstract int getLayoutId();

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initWidget() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    protected void onVisible() {
    }

    protected void lazyLoadData() {
    }

    protected void onLazyLoad() {
    }

    /**
     * onVisible runs on every call and can repeat. For example, a first resume gives onVisible,
     * lazyLoadData and onLazyLoad, while a later hide and unhide gives onVisible alone.
     */
    private void shown() {
        onVisible();
        if (!lazyLoaded) {
            // The flag is set before the hooks, so a shown call made from inside lazyLoadData
            // cannot run them a second time.
            lazyLoaded = true;
            lazyLoadData();
            onLazyLoad();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the fragment was given no arguments.
        mBundle = getArguments();
        mvpDelegate = new PresenterManager(PresenterFactory.of(this));
        // getActivity() is already set here, because onAttach runs before onCreate.
        mvpDelegate.attachView(getActivity(), this);
        mvpDelegate.onRestoreState(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        // Passes false because the fragment manager adds the returned view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Keeps the Unbinder so onDestroyView can clear the bound fields when the view goes away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling it makes a repeated onDestroyView do nothing.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views exist. The five hooks run in this order each
        // time a new view is created, for example on return from the back stack.
        initView();
        initViews();
        initWidget();
        initListener();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both checks must hold. A page whose visible hint is false is shown later, from
        // setUserVisibleHint.
        if (!isHidden() && getUserVisibleHint()) {
            shown();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only unhiding counts here, and the resumed state is not checked.
        if (!hidden) {
            shown();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before onResume does nothing here; onResume then does the showing if
        // the hint is still true.
        if (isVisibleToUser && isResumed()) {
            shown();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the presenters' state goes into the same outState.
        mvpDelegate.onSaveState(outState);
    }

    @Override
    public void onDestroy() {
        mvpDelegate.detachView();
        mvpDelegate.destroy();
        super.onDestroy();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams are disposed at this fragment's ON_DESTROY, not its view's, so they can outlive
        // onDestroyView.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showError(String msg) {
        // A null or empty message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void showNetworkError(int code, String msg) {
    }

    @Override
    public void showLoading() {
        // Returns quietly when there is no live activity to host the dialog.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Two showLoading calls before a hideLoading reuse and show the same dialog.
        if (progressDialog == null) {
            progressDialog = DialogHelper.getProgressDialog(getActivity(), getString(R.string.loading));
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // The next showLoading then builds a new dialog against whatever the current activity
            // is.
            progressDialog = null;
        }
    }

    protected void goActivity(@NonNull String url) {
        goActivity(url, null);
    }

    protected void goActivity(@NonNull String url, @Nullable Bundle extras) {
        ARouter.getInstance()
                .build(url)
                .with(extras)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(getActivity());
    }

    /**
     * navigate and the aliases below it all end in goActivity(url, extras) and differ only in
     * name.
     */
    protected void navigate(@NonNull String url) {
        goActivity(url, null);
    }

    protected void goActivityWithBundle(@NonNull String url, @Nullable Bundle extras) {
        goActivity(url, extras);
    }

    protected void goActivityWithExtras(@NonNull String url, @Nullable Bundle extras) {
        goActivity(url, extras);
    }

    protected void goActivityForBundle(@NonNull String url, @Nullable Bundle extras) {
        goActivity(url, extras);
    }

    protected void navigateWithBundle(@NonNull String url, @Nullable Bundle extras) {
        goActivity(url, extras);
    }

    protected void navigateTo(@NonNull String url, @Nullable Bundle extras) {
        goActivity(url, extras);
    }

    /**
     * The result comes back to the activity, which hands it on to this fragment's onActivityResult
     * only when the activity forwards it.
     */
    protected void goActivityForResult(@NonNull String url, @Nullable Bundle extras, int requestCode) {
        ARouter.getInstance()
                .build(url)
                .with(extras)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(getActivity(), requestCode);
    }
}
