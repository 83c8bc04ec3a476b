/*
 * Base fragment for screens that host a WebView: subclasses supply the layout, the WebView and
 * initWebView, and inherit presenter wiring, lazy loading, routing helpers, dialogs, toasts,
 * share-link handling and long-press image saving. onAttach stores the activity, onCreateView
 * inflates the root view once and reuses it, and onViewCreated registers with AppBus, builds the
 * presenter factory and manager, calls initWebView, reads url from the arguments and then tries
 * the lazy load. The lazy load runs onLazyLoad once both lazyLoadPending (set in onViewCreated)
 * and userVisible (set by setUserVisibleHint) are true. Long-pressing an image opens a save sheet,
 * which checks storage permissions through EasyPermissions before saving the image under the last
 * hit test. URLs carrying the share marker are decoded from Base64 JSON into a share popup.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.d.Base64Util;
import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.annotation.PresenterFactory;
import com.albeza.common.lib.mvp.annotation.PresenterManager;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.ImageSaver;
import com.albeza.albeza_v2.util.SharePopupHelper;
import com.albeza.albeza_v2.util.WebShareHelper;
import com.albeza.albeza_v2.ui.view.ActionSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * P is the presenter type; createPresenter casts entry 0 of the presenter factory to it.
 */
public abstract class BaseWebFragment<P extends BasePresenter> extends RxFragment implements BaseView, EasyPermissions.PermissionCallbacks {


    /**
     * hasPermissions needs every entry to be granted, so a save goes ahead only when both are
     * held.
     */
    private static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Links requestPermissions to onPermissionsGranted and onPermissionsDenied; those callbacks
     * act only on this code.
     */
    private static final int REQUEST_CODE_STORAGE = 40;


    /**
     * Replaced in onViewCreated by the "canps_query" argument, and becomes null if that key is
     * absent from a non-null arguments bundle.
     */
    public String url = "";

    protected Context context;
    /**
     * Set in onViewCreated and cleared once onLazyLoad has run, so onLazyLoad runs once per view
     * creation.
     */
    protected boolean lazyLoadPending;
    /**
     * Created on first use, reused while shown, and set back to null by hideLoading so the next
     * show builds a new one.
     */
    public Dialog loadingDialog;

    protected LayoutInflater layoutInflater;
    protected View rootView;


    /**
     * Mirrors setUserVisibleHint; it gates the lazy load, both dialogs and error toasts, so a
     * fragment that never gets a true hint shows none of them.
     */
    protected boolean userVisible;
    private Unbinder unbinder;
    protected Activity activity;
    /**
     * Created in onViewCreated; it is null until then.
     */
    private PresenterManager presenterDelegate;
    private PresenterFactory helper;
    protected Bundle arguments;
    private ProgressDialog progressDialog;
    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private CommomDialog permissionDialog = null;

    /**
     * 页面内容类型，为1时对url进行替换
     */
    private int contentType = 1;

    /**
     * 尝试懒加载，可懒加载时，该fragment必须满足即将对用户可见的所有条件
     * 在fragment懒加载流程中，包含一次布局加载生命周期，所以view的处理必须在super.onViewCreated后进行
     */
    private void tryLazyLoad() {
        // Both flags are needed because they are set from different callbacks in any order.
        // Example: a true hint before onViewCreated leaves lazyLoadPending false and nothing runs;
        // onViewCreated then sets it and its own tryLazyLoad call performs the load.
        if (lazyLoadPending && userVisible) {
            onLazyLoad();
            lazyLoadPending = false;
        }
    }

    /**
     * 当fragment对用户可见且视图已创建时被回调，可通过此函数实现懒加载
     */
    @CallSuper
    protected void onLazyLoad() {

    }

    /**
     * Returns the layout resource ID.
     *
     * @return int
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * @param requestCode  请求代码
     * @param deniedPerms  拒绝的权限
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPerms) {
        // Only the storage request is handled; denials for other codes are ignored.
        if (requestCode == REQUEST_CODE_STORAGE) {
            // Explains why storage is needed and offers to open the app's system settings page.
            permissionDialog = CommomDialog.with(context).setTitle(getString(R.string.permission_title)).setMessage(context.getString(R.string.permission_storage_setting_hint))
                    .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                        @Override
                        public void onNegativeClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                        }

                        @Override
                        public void onPositiveClick(View v) {
                            if (permissionDialog != null && permissionDialog.isShowing()) {
                                permissionDialog.dismiss();
                            }
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            // Opens the system app-details settings screen of this app's package.
                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                            // Request code 102 is not handled here; onActivityResult only passes
                            // the result to super.
                            startActivityForResult(intent, 102);
                        }
                    });
            permissionDialog.show();
        }
    }

    public PresenterFactory getHelper() {
        return helper;
    }

    /**
     * Returns the instance of current root {@link View}
     *
     * @return View
     * @throws NullPointerException 若根布局尚未创建
     */
    public View findView(@IdRes int viewId) {
        // Throws before onCreateView has inflated the root view.
        Objects.requireNonNull(rootView, "mRootView is null.");
        return rootView.findViewById(viewId);
    }

    protected void navigateTo(@NonNull String path) {
        navigate(path, null, -1);
    }

    protected void navigateToWithFlag(@NonNull String path, int flag) {
        navigate(path, null, flag);
    }

    protected void navigateToWithBundle(@NonNull String path, @Nullable Bundle params) {
        navigate(path, params, -1);
    }

    protected void navigate(@NonNull String path, @Nullable Bundle bundle, int flag) {
        // Callers without a flag pass -1 straight into withFlags; every route here uses the same
        // push-left transition.
        ARouter.getInstance().build(path).withFlags(flag).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
    }

    protected void navigateForResult(@NonNull String path, int requestCode) {
        navigateForResultWithBundle(path, null, requestCode);
    }

    protected void navigateForResultWithBundle(@NonNull String path, @Nullable Bundle bundle, int requestCode) {
        // Navigation starts from the hosting activity with requestCode, so the result goes through
        // that activity.
        ARouter.getInstance().build(path).with(bundle).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).navigation(activity, requestCode);
    }


    /**
     * 创建presenter
     *
     * @return presenter
     */
    protected P createPresenter() {
        // Unchecked cast of the factory's presenter at index 0; helper is null before
        // onViewCreated, so an earlier call throws.
        return (P) helper.getPresenter(0);
    }


    /**
     * 初始化控件
     */
    protected abstract void initWebView();

    protected void navigateClearTop(@NonNull String path) {
        navigateClearTopWithBundle(path, null);
    }

    protected void navigateClearTopWithBundle(@NonNull String path, @Nullable Bundle params) {
        // FLAG_ACTIVITY_CLEAR_TOP is passed as the flag argument of navigate.
        navigate(path, params, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }


    /**
     * @param requestCode 请求代码
     * @param perms       成功权限。
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_CODE_STORAGE) {
            // Same save path as when the permissions were already held, using the image from the
            // WebView's last hit test.
            saveHitImage();
        }
    }



    /**
     * 拦截网页分享链接，解析分享参数并弹出分享面板
     */
    protected boolean interceptShareUrl(@NonNull String url) {
        // The marker may appear anywhere in the URL. The result is true only when a share popup is
        // shown; other share types and decode or JSON errors return false, leaving the URL to the
        // caller.
        if (url.contains("albezaWxFenXiang?")) {
            // 17 is the length of the "albezaWxFenXiang?" marker, so everything after the marker
            // is taken as the Base64 payload. Example: "x/albezaWxFenXiang?eyJ9" gives "eyJ9".
            // Changing the marker means changing this offset too.
            String base64 = url.substring(url.indexOf("albezaWxFenXiang?") + 17);
            try {
                // The decoded bytes are turned into text with the platform default charset.
                String result = new String(Base64Util.decode(base64));
                JSONObject object = new JSONObject(result);
                // optString yields "" for missing keys, so absent fields become empty strings
                // rather than errors.
                String shareType = object.optString("shareType");
                String imageUrl = object.optString("imageUrl");
                String shareUrl = object.optString("shareUrl");
                String shareTitle = object.optString("shareTitle");
                String shareDesc = object.optString("shareDesc");


                // Only types "1" and "2" open the popup; type "1" shares imageUrl as the page
                // link, type "2" shares shareUrl.
                if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {
                    HashMap<String, String> paramsMap = new HashMap<>();
                    SharePopupHelper.showSharePopup(context, getWebView(), new View.OnClickListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            // Both buttons build the same bean; the third share argument is 0 for
                            // share_wx and 1 for share_pyq. Other view ids are only tracked.
                            switch (v.getId()) {

                                case R.id.share_wx:
                                    ShareWebPageBean bean = new ShareWebPageBean();
                                    if (TextUtils.equals(shareType, "1")) {
                                        bean.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        bean.setWebpageUrl(shareUrl);
                                    }
                                    bean.setThumbUrl(imageUrl);
                                    bean.setTitle(shareTitle);
                                    bean.setContent(shareDesc);
                                    // shareType is "1" or "2" here, so parseInt cannot fail;
                                    // context is the hosting activity set in onAttach and
                                    // onCreateView.
                                    WebShareHelper.share((Activity) context, Integer.parseInt(shareType), 0, null, bean);
                                    break;

                                case R.id.share_pyq:
                                    ShareWebPageBean bean2 = new ShareWebPageBean();
                                    if (TextUtils.equals(shareType, "1")) {
                                        bean2.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        bean2.setWebpageUrl(shareUrl);
                                    }
                                    bean2.setThumbUrl(imageUrl);
                                    bean2.setTitle(shareTitle);
                                    bean2.setContent(shareDesc);
                                    WebShareHelper.share((Activity) context, Integer.parseInt(shareType), 1, null, bean2);
                                    break;
                            }

                            // Runs after any button in the popup, including ids that do not share.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    return true;
                }

            } catch (Exception e) {
                e.printStackTrace();

                return false;
            }

        }
        return false;

    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams using this converter are disposed when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }


    /**
     * 用户可见时回调，尝试懒加载
     */
    protected void onUserVisible() {
        tryLazyLoad();
    }

    /**
     * 用户暂不可见时回调，子类可覆写此方法处理不可见时的逻辑
     */
    protected void onUserInvisible() {
    }


    /**
     * 网络图片保存
     *
     * @param imgUrl 图片url
     */
    public void downloadImage(String imgUrl) {
        // Success and failure messages both go through showError, so they appear as toasts only
        // while userVisible.
        ImageSaver.newBuilder(context).setUrl(imgUrl).setCallback(new ImageSaver.ResultCallback() {
            @Override
            public void onSuccess(String success) {
                showError(success);
            }

            @Override
            public void onFailure(String msg) {
                showError(msg);
            }
        }).build().save();
    }

    /**
     * 保存longpress的图片到相册
     */
    public void saveHitImage() {
        // The hit test reflects the element last touched in the WebView; only image types are
        // saved, with getExtra giving the image URL.
        WebView.HitTestResult result = getWebView().getHitTestResult();
        if (null == result) {
            return;
        }
        int type = result.getType();

        switch (type) {
            case WebView.HitTestResult.IMAGE_TYPE:
            case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE: {
                final String imageUrl = result.getExtra();
                ImageSaver.newBuilder(context).setUrl(imageUrl).setCallback(new ImageSaver.ResultCallback() {
                    @Override
                    public void onSuccess(String success) {
                        showError(success);
                    }

                    @Override
                    public void onFailure(String msg) {
                        showError(msg);
                    }
                }).build().save();

            }
            break;
        }
    }

    protected void checkStoragePermissionAndSave() {
        try {
            // When a permission is missing, the outcome arrives later in onPermissionsGranted or
            // onPermissionsDenied with code 40; any exception here is only printed.
            if (!EasyPermissions.hasPermissions(context, storagePermissions)) {
                EasyPermissions.requestPermissions(this, context.getString(R.string.permission_storage_hint), REQUEST_CODE_STORAGE, storagePermissions);
            } else {
                saveHitImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置webview的长按监听
     */
    protected void setupLongClickListener() {

        // The long click is consumed only for images; other hit types return false so the WebView
        // keeps its default handling.
        getWebView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result) {
                    return false;
                }
                int type = result.getType();

                switch (type) {
                    case WebView.HitTestResult.IMAGE_TYPE:
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE: {
                        showSaveImageMenu();

                        return true;
                    }
                    default:
                        return false;
                }
            }
        });


    }


    /**
     * 保存图片
     */
    private void showSaveImageMenu() {


        try {

            // A one-item sheet; choosing it starts the permission check and save.
            new ActionSheetDialog(context)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem("保存到相册", new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            checkStoragePermissionAndSave();
                        }
                    }).show();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    @UiThread
    public void showLoading() {
        showLoadingDialog(getString(R.string.loading_msg));

    }

    @Override
    @UiThread
    public void hideLoading() {
        // Dismisses only while the activity is alive and the fragment is visible; otherwise the
        // dialog stays open.
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && userVisible && loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


    }


    @UiThread
    public Dialog showLoadingDialog(String msg) {

        // The dialog is built once and cached, so msg applies only when it is first created. It
        // cannot be cancelled by Back or an outside touch, so hideLoading is what closes it.
        if (activity == null || activity.isFinishing() || !userVisible) {
            return null;
        } else {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogs.createLoadingDialog(activity, msg);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }

            if (loadingDialog != null) {
                loadingDialog.show();
            }
            return null;
        }
    }

    @UiThread
    public ProgressDialog showProgressDialog(String msg) {

        // Unlike the loading dialog, the cached progress dialog gets the new message on every
        // call.
        if (activity == null || activity.isFinishing() || !userVisible) {
            return null;
        } else {
            if (progressDialog == null) {
                progressDialog = DialogHelper.getProgressDialog(activity, msg);
                progressDialog.setCanceledOnTouchOutside(false);
            }


            if (progressDialog != null) {
                progressDialog.setMessage(msg);
                progressDialog.show();
            }
            return progressDialog;
        }
    }


    @Override
    @UiThread
    public void showError(String errorMessage) {
        // Empty messages and messages arriving while the fragment is not visible are dropped.
        if (userVisible) {
            if (TextUtils.isEmpty(errorMessage)) {
                return;
            }
            ToastUtils.showToast(errorMessage);
        }

    }


    @Override
    @UiThread
    public void showNetworkError(int code, String message) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results, including code 102 from the settings screen, get no handling beyond super.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        // context is later overwritten with getActivity() in onCreateView on first inflation.
        activity = (Activity) context;
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // arguments stays null when no bundle was supplied; onViewCreated catches the resulting
        // exception.
        if (getArguments() != null) {
            arguments = getArguments();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view outlives view recreation: on later calls it is detached from its old
        // parent so it can be attached again, while inflation, view binding and the inflater are
        // set only the first time.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
            //在视图创建时就完成绑定操作
            unbinder = ButterKnife.bind(this, rootView);
            this.context = activity = getActivity();
            this.layoutInflater = inflater;
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        // Unbinding happens here, not when the view is destroyed, because rootView and its
        // bindings are reused across view recreation.
        if (unbinder != null) {
            try {
                unbinder.unbind();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // presenterDelegate is created in onViewCreated.
        presenterDelegate.detachView();
        activity = null;
        // Pairs with the AppBus registration made in onViewCreated.
        AppBus.getInstance().unregister(this);
        super.onDetach();
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter state saved here is read back by onRestoreState in onViewCreated.
        presenterDelegate.onSaveState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppBus.getInstance().register(this);


        // A fresh factory and manager are built on every onViewCreated and attached to the current
        // activity.
        helper = PresenterFactory.create(this);
        presenterDelegate = new PresenterManager(helper);
        presenterDelegate.attachView(getActivity(), this);
        presenterDelegate.onRestoreState(savedInstanceState);
        // Marks a load as pending before initWebView, so a fragment that is already visible loads
        // right away through tryLazyLoad, once url has been read below.
        lazyLoadPending = true;
        initWebView();

        try {
            // Runs after initWebView(), so code there still sees the default url "" and
            // contentType 1. If arguments is null the NullPointerException is caught here and url
            // keeps its previous value.
            contentType = arguments.getInt("contentType", 1);
            url = arguments.getString("canps_query");

            // Example: contentType 1 with a non-empty url is rewritten by NetUtil.getReplaceUrl;
            // any other contentType, or an empty or null url, is kept as it is.
            if (contentType == 1 && !TextUtils.isEmpty(url)) {
                Logger.d("=========== WebViewRichTxtAct url 替换之前---> " + url);
                url = NetUtil.getReplaceUrl(url);
                Logger.d("=========== WebViewRichTxtAct content 替换之后---> " + url);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loads now if the fragment is already visible; otherwise the load waits for
        // setUserVisibleHint(true).
        tryLazyLoad();

        // Runs after initWebView, so getWebView must return a non-null WebView by this point.
        setupLongClickListener();
    }

    /**
     * 根据用户可见性切换状态：可见时尝试懒加载，不可见时回调onUserInvisible
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from super, which holds the value just set.
        if (getUserVisibleHint()) {
            userVisible = true;
            onUserVisible();
        } else {
            userVisible = false;
            onUserInvisible();
        }
    }

    /**
     * Must return the page's WebView; long-press handling, hit testing and the share popup anchor
     * all use it.
     */
    protected abstract WebView getWebView();

}
