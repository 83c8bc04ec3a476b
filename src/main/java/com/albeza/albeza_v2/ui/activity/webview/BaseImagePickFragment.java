/*
 * Lets a web-based fragment get an image from the system gallery, the system camera or a custom
 * camera screen, compress it, and hand the result to a subclass. The entry points pickFromAlbum,
 * takePhoto, openCameraWithCallback and openCameraWithFlag record the target item id and the
 * compression choice, then ask EasyPermissions for camera and storage access when it is missing.
 * Once access is held, each launches its source with a request code. onActivityResult maps that
 * code back to a file in the camera cache directory and passes it to Luban, whose success callback
 * calls onImageCompressed. The fragment also wires presenters, ButterKnife, the event bus and
 * ARouter navigation, runs onLazyLoad only after the view exists and the user can see it, and
 * shows dialogs only while visible.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib.mvp.annotation.BasePresenter;
import com.albeza.common.lib.mvp.annotation.PresenterFactory;
import com.albeza.common.lib.mvp.annotation.PresenterManager;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view.dialog.DialogHelper;
import com.albeza.common.lib.view.dialog.LoadingDialogs;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.StorageUtil;
import com.rmondjone.camera.CameraActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;
import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseImagePickFragment<P extends BasePresenter> extends BaseWebFragment<P> implements BaseView,
        EasyPermissions.PermissionCallbacks {
    /**
     * Set in onAttach and again in onCreateView, and cleared in onDetach, so the dialog methods
     * check it for null before use.
     */
    protected Activity activity2;
    protected Context appContext;
    /**
     * All three permissions are checked and requested together, and onPermissionsGranted resumes
     * only when at least three entries come back granted.
     */
    private static final String[] storagePermissions2 = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA };
    /**
     * Assigned in onViewCreated, so every picker must run after that call; it holds camera temp
     * files and the compressed output.
     */
    private File cacheDir;
    /**
     * For the system camera this is the EXTRA_OUTPUT target; for the custom camera it is replaced
     * by the path the result returns.
     */
    private File tempFile;
    /**
     * Each code serves both as the permission request code and as the activity request code, so
     * one value routes both callbacks.
     */
    private final int photoRequestCode = 10;//相机
    private final int albumRequestCode = 20;//相册
    private final int cameraRequestCode = 30;//拍摄原型相机
    /**
     * When non-empty, output files are named "<name>.jpg", so "idFront" gives "idFront.jpg"; when
     * empty, the current millisecond time is used as the name.
     */
    private String customFileName = "";//自定义图片名称
    /**
     * Set to true in onViewCreated and cleared once onLazyLoad has run, so each newly created view
     * loads again.
     */
    protected boolean pendingLazyLoad;
    /**
     * Mirrors setUserVisibleHint and gates lazy loading, error toasts and both dialogs.
     */
    protected boolean userVisible2;
    private static String defaultTag = "self";
    public static int defaultCompressFlag = 1;
    public static int defaultCameraFlag = 0;
    /**
     * Stays -99 until a picker stores an id, and is passed unchanged to onImageCompressed so the
     * subclass knows which slot the image belongs to.
     */
    private int pendingItemId = -99;
    protected Bundle arguments2;
    protected View rootView2;
    protected LayoutInflater layoutInflater2;
    private Unbinder unbinder2;
    /**
     * Created in onViewCreated, so createPresenter and getHelper depend on that call having run
     * first.
     */
    private PresenterFactory presenterFactory;
    private PresenterManager presenterDelegate2;
    private ProgressDialog progressDialog2;
    /**
     * Reused across showLoadingDialog calls, which keeps its first message; hideLoading sets it
     * back to null after dismissing, so the next show builds a fresh dialog.
     */
    public Dialog loadingDialog2;


    //处理图片
    protected abstract void onImageCompressed(File outfile, Bitmap bitmap, int itemId);

    @Override
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    abstract protected void initWebView();

    protected abstract String getPhotoName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // arguments2 is set only when arguments exist; otherwise it stays null.
        if (getArguments() != null) {
            arguments2 = getArguments();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated and bound only once; on later calls it is detached from its old
        // parent, because a View with a parent cannot be added to the new container.
        if (rootView2 != null) {
            ViewGroup parent = (ViewGroup) rootView2.getParent();
            if (parent != null) {
                parent.removeView(rootView2);
            }
        } else {
            rootView2 = inflater.inflate(getLayoutId(), container, false);
            unbinder2 = ButterKnife.bind(this, rootView2);
            activity2 = getActivity();
            // appContext is the hosting activity itself, not the application context.
            appContext = activity2;
            layoutInflater2 = inflater;
        }
        return rootView2;
    }

    @Override
    public void onDetach() {
        try {
            if (unbinder2 != null) {
                unbinder2.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This undoes the presenter attachment and bus registration made in onViewCreated.
        presenterDelegate2.detachView();
        activity2 = null;
        AppBus.getInstance().unregister(this);
        super.onDetach();
    }


    @Override
    protected P createPresenter() {
        // Always asks the factory for the presenter at index 0.
        return presenterFactory.getPresenter(0);
    }

    @Override
    public PresenterFactory getHelper() {
        return presenterFactory;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter state written here comes back through onRestoreState in onViewCreated.
        presenterDelegate2.onSaveState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the presenter must be attached and restored, and the web view built,
        // before tryLazyLoad can fire onLazyLoad for an already visible fragment.
        AppBus.getInstance().register(this);
        presenterFactory = PresenterFactory.create(this);
        presenterDelegate2 = new PresenterManager(presenterFactory);
        presenterDelegate2.attachView(getActivity(), this);
        presenterDelegate2.onRestoreState(savedInstanceState);
        pendingLazyLoad = true;
        initWebView();

        tryLazyLoad();
        // The directory is created up front because later file targets and Luban's target
        // directory live inside it.
        cacheDir = StorageUtil.getCameraDir(appContext);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    @Override
    public View findView(@IdRes int id) {
        // Throws a NullPointerException with this message if called before onCreateView.
        Objects.requireNonNull(rootView2, "mRootView is null.");
        return rootView2.findViewById(id);
    }


    @Override
    protected void navigateTo(@NonNull final String path) {
        // Plain navigation passes -1 as the flag value and no bundle.
        navigate(path, null, -1);
    }

    @Override
    protected void navigateToWithFlag(@NonNull final String path, int flag) {
        navigate(path, null, flag);
    }

    @Override
    protected void navigateToWithBundle(@NonNull final String path, @Nullable Bundle bundle) {
        navigate(path, bundle, -1);
    }

    @Override
    protected void navigate(@NonNull final String path, @Nullable Bundle bundle, int flag) {
        // Every route goes through ARouter with the same slide-left transition; a null bundle adds
        // no extras.
        ARouter.getInstance().build(path)
                .withFlags(flag)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .with(bundle)
                .navigation();
    }

    /**
     * 普通跳转，带返回标志返回当前页面
     *
     * @param path
     * @param requestCode
     */
    @Override
    protected void navigateForResult(@NonNull final String path, int requestCode) {
        navigateForResultWithBundle(path, null, requestCode);
    }

    /**
     * 普通带参数跳转，带返回标志返回当前页面
     *
     * @param path
     * @param bundle
     * @param requestCode
     */
    @Override
    protected void navigateForResultWithBundle(@NonNull final String path,
                                               @Nullable Bundle bundle, int requestCode) {
        // The route is launched through activity2 with the request code, so the result goes back
        // through that activity.
        ARouter.getInstance().build(path)
                .with(bundle)
                .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                .navigation(activity2, requestCode);
    }

    @Override
    protected void navigateClearTop(@NonNull final String path) {
        navigateClearTopWithBundle(path, null);
    }

    @Override
    protected void navigateClearTopWithBundle(@NonNull final String path, @Nullable Bundle bundle) {
        navigate(path, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // A partial grant does nothing; only the photo and album codes resume, and the system
        // camera reopens with the compressEnabled value stored before the request.
        int tempLen = perms.size();
        if (tempLen >= 3) {
            if (requestCode == photoRequestCode) {
                openCamera(compressEnabled);
            } else if (requestCode == albumRequestCode) {
                openAlbum();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
        // The settings dialog appears only when a permission is permanently denied; any other
        // denial simply ends the request.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.permission_title))
                    .setRationale("APP需要通过手机访问相册和相机权限设置，来实现图片或视频的取用与上传,证件拍摄等功能，否则无法正常使用，是否打开设置?")
                    .setPositiveButton("确定")
                    .setNegativeButton("取消")
                    .build()
                    .show();
        }
    }


    @Override
    public void onAttach(Context context) {
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException.
        activity2 = (Activity) context;
        appContext = context;
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint of true also retries the pending lazy load through onUserVisible.
        if (getUserVisibleHint()) {
            userVisible2 = true;
            onUserVisible();
        } else {
            userVisible2 = false;
            onUserInvisible();
        }
    }

    /**
     * Luban compresses asynchronously: files of 200 KB or less are left alone, empty paths and
     * GIFs (in any letter case) are skipped by the filter, and the rename listener forces the
     * output to cacheDir/newFileName.
     */
    private void compressAndUpload(final File toUpFile, final String newFileName){
        try {
            Logger.d("Compress===========压缩前:"+toUpFile.getAbsolutePath());
            Logger.d("Compress===========压缩前 newFileName:"+newFileName );
            Logger.d("Compress===========压缩前:"+FileUtils.readFileBytes(toUpFile).length);
            Luban.with(appContext)
                    .load(toUpFile)
                    .ignoreBy(200)
                    .setTargetDir(cacheDir.getAbsolutePath())         //缓存压缩图片路径
                    .setFocusAlpha(false)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            return newFileName;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File mCompressFile) {
                            try {
                                Logger.d("Compress====压缩后=======tempImagePath mCompressFile:"+mCompressFile.getAbsolutePath());
                                Logger.d("Compress====压缩后=======tempImagePath mCompressFile:"+FileUtils.readFileBytes(mCompressFile).length);
                                // Only custom camera results delete their source file, and only
                                // when the compressed file sits at a different path; album copies
                                // and system camera files are kept.
                                if(fromCamera && !mCompressFile.getAbsolutePath().equals(toUpFile.getAbsolutePath())){
                                    boolean delRes = toUpFile.delete();
                                    Logger.d("Compress====压缩后=======原自定义图片删除:"+(delRes?"成功":"失败"));
                                }
                                // BitmapFactory returns null if the file cannot be decoded, and
                                // that null is passed through to the subclass.
                                Bitmap mCompressBitmap = BitmapFactory.decodeFile(mCompressFile.getAbsolutePath());
                                onImageCompressed(mCompressFile,mCompressBitmap,pendingItemId);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            // Compression errors become a toast through showError, which appears
                            // only while the fragment is visible.
                            showError("图片异常,请重试!");
                        }
                    }).launch();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Kept so it can be handed to CameraActivity.start when the custom camera opens.
     */
    CameraActivity.CameraCallback cameraCallback;

    //打开系统相册
    private void openAlbum() {
        // Picks from external image storage; the crop and return-data extras are passed to
        // whatever gallery app answers.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.putExtra("crop", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, albumRequestCode);
    }

    /**
     * Every entry point sets this before any permission request, so the value survives the round
     * trip to onPermissionsGranted.
     */
    private boolean compressEnabled = false;
    //打开系统拍照
    private void openCamera(boolean isCompress) {
        compressEnabled = isCompress;
        if (!TextUtils.isEmpty(customFileName)) {
            tempFile = new File(cacheDir, customFileName + ".jpg");
        } else {
            tempFile = new File(cacheDir, new Date().getTime() + ".jpg");
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + ".FileProvider", tempFile);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(tempFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, photoRequestCode);
    }

    /**
     * tempFile is filled here only so the non-null check in onActivityResult passes; the real
     * image path comes back in the result's imagePath extra.
     */
    private void openCameraActivity(CameraActivity.CameraCallback cb, int flag) {
        cameraFlag = flag;
        cameraCallback = cb;
        if (!TextUtils.isEmpty(customFileName)) {
            tempFile = new File(cacheDir, customFileName + ".jpg");
        } else {
            tempFile = new File(cacheDir, new Date().getTime() + ".jpg");
        }
        CameraActivity.start(activity2, cameraRequestCode, cameraCallback, flag);
    }

    /**
     * openCameraWithCallback reuses whatever value is current here, which starts at 0 and then
     * holds the last flag used by openCameraWithFlag.
     */
    public int cameraFlag = 0;
    //选择相册
    protected void checkAlbumPermission(boolean isCompress) {
        compressEnabled = isCompress;
        // The permission result is handled in onPermissionsGranted or onPermissionsDenied under
        // albumRequestCode.
        if (!EasyPermissions.hasPermissions(appContext, storagePermissions2)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", albumRequestCode, storagePermissions2);
        } else {
            openAlbum();
        }
    }

    //选择相册
    protected void pickFromAlbum(boolean isCompress, int itemid) {
        // The item id is stored before the permission check so it survives the permission dialog.
        pendingItemId = itemid;
        checkAlbumPermission(isCompress);
    }

    //拍照
    protected void checkCameraPermission(boolean isCompress) {
        compressEnabled = isCompress;
        if (!EasyPermissions.hasPermissions(appContext, storagePermissions2)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", photoRequestCode, storagePermissions2);
        } else {
            openCamera(compressEnabled);
        }
    }

    protected void takePhoto(boolean isCompress, int itemid) {
        pendingItemId = itemid;
        checkCameraPermission(isCompress);
    }

    protected void openCameraWithCallback(boolean isCompress, int itemid, CameraActivity.CameraCallback callback) {
        pendingItemId = itemid;
        compressEnabled = isCompress;
        cameraCallback = callback;
        // The custom camera opens from here only when all permissions are already held.
        if (!EasyPermissions.hasPermissions(appContext, storagePermissions2)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", cameraRequestCode, storagePermissions2);
        } else {
            openCameraActivity(callback, cameraFlag);
        }
    }


    protected void openCameraWithFlag(boolean isCompress, int itemid, CameraActivity.CameraCallback callback, int flag) {
        pendingItemId = itemid;
        compressEnabled = isCompress;
        // Unlike openCameraWithCallback, the callback is stored only inside openCameraActivity.
        if (!EasyPermissions.hasPermissions(appContext, storagePermissions2)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", cameraRequestCode, storagePermissions2);
        } else {
            openCameraActivity(callback, flag);
        }
    }

    /**
     * Pass the name without an extension; it applies to every later pick and result until it is
     * changed.
     */
    protected void setCustomFileName(String nowPath) {
        customFileName = nowPath;
    }
    /**
     * True only for custom camera results; Luban's success callback reads it to decide whether to
     * delete the source.
     */
    private boolean fromCamera = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case albumRequestCode:
                    fromCamera = false;
                    if (data != null) {
                        Uri uri = data.getData();
                        File currentFile;
                        if (TextUtils.isEmpty(customFileName)) {
                            currentFile = new File(cacheDir, new Date().getTime() + ".jpg");
                        } else {
                            currentFile = new File(cacheDir, customFileName + ".jpg");
                        }
                        // The selected Uri is copied into cacheDir, and the returned bitmap is
                        // recycled because only the copy on disk is needed.
                        Bitmap mBitmap = FileUtils.saveUriBitmap(appContext, uri, currentFile);
                        if (mBitmap != null && !mBitmap.isRecycled()) {
                            mBitmap.recycle();
                        }
                        // The copy's own name is reused, so the compressed output targets the same
                        // path as the copy.
                        compressAndUpload(currentFile,currentFile.getName());
                    }
                    break;
                case photoRequestCode://相机
                    fromCamera = false;
                    if (tempFile != null) {
                        try {
                            File uploadFile;
                            // uploadFile is used only for its name: with a custom name this
                            // matches tempFile, otherwise a new timestamp name is used.
                            if (TextUtils.isEmpty(customFileName)) {
                                uploadFile = new File(cacheDir, new Date().getTime() + ".jpg");
                            } else {
                                uploadFile = new File(cacheDir, customFileName + ".jpg");
                            }
                            compressAndUpload(tempFile, uploadFile.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case cameraRequestCode:
                    fromCamera = true;
                    if (tempFile != null) {
                        try {
                            File uploadFile;
                            if (TextUtils.isEmpty(customFileName)) {
                                uploadFile = new File(cacheDir, new Date().getTime() + ".jpg");
                            } else {
                                uploadFile = new File(cacheDir, customFileName + ".jpg");
                            }
                            // The custom camera reports its saved image through the imagePath
                            // extra; an empty path shows a toast instead of compressing.
                            String tempImagePath = data.getStringExtra("imagePath");
                            if(!TextUtils.isEmpty(tempImagePath)){
                                tempFile= new File(tempImagePath);
                                compressAndUpload(tempFile, uploadFile.getName());
                            }else {
                                ToastUtils.showToast("拍照失败，请重试");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {
        tryLazyLoad();
    }

    /**
     * Both flags must be set, so the load runs whichever comes last, view creation or visibility,
     * and runs once per view.
     */
    private void tryLazyLoad() {
        if (pendingLazyLoad && userVisible2) {
            onLazyLoad();
            pendingLazyLoad = false;
        }
    }


    @Override
    @UiThread
    public void showError(String error) {
        // Errors are toasted only while the fragment is visible; empty messages are dropped.
        if (userVisible2) {
            if (TextUtils.isEmpty(error)) {
                return;
            }
            ToastUtils.showToast(error);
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
        // Skips dismissal when the activity is gone or finishing.
        if (activity2 == null || activity2.isFinishing()) {
            return;
        }
        if (loadingDialog2 != null) {
            // An invisible fragment leaves its dialog showing.
            if(userVisible2){
                if (loadingDialog2.isShowing()) {
                    try {
                        loadingDialog2.dismiss();
                        loadingDialog2=null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    @UiThread
    public void showNetworkError(int code, String message) {
    }

    @Override
    @UiThread
    public Dialog showLoadingDialog(String message) {
        // Nothing is shown while the fragment is invisible or its activity is gone or finishing.
        if (activity2 == null || activity2.isFinishing() || !userVisible2) {
            return null;
        }

        if (loadingDialog2 == null) {
            loadingDialog2 = LoadingDialogs.createLoadingDialog(activity2, message);
            loadingDialog2.setCanceledOnTouchOutside(false);
            loadingDialog2.setCancelable(false);
        }
        if (loadingDialog2 != null) {
            loadingDialog2.show();
        }
        return null;
    }


    @Override
    @UiThread
    public ProgressDialog showProgressDialog(String message) {
        if (activity2 == null || activity2.isFinishing() || !userVisible2) {
            return null;
        }

        // The progress dialog is reused too, but unlike the loading dialog its message is updated
        // on every call.
        if (progressDialog2 == null) {
            progressDialog2 = DialogHelper.getProgressDialog(activity2, message);
            progressDialog2.setCanceledOnTouchOutside(false);
        }

        if (progressDialog2 != null) {
            progressDialog2.setMessage(message);
            progressDialog2.show();
        }

        return progressDialog2;
    }
}
