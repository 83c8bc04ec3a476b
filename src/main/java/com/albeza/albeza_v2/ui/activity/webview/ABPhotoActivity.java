/*
 * Lets a web-view screen take an image from the gallery, the system camera or a custom camera
 * screen, compress it with Luban and pass the result to the subclass through onImageCompressed.
 * The public entry points first store itemId, the compress flag and the camera settings in fields.
 * They then request the three permissions if any are missing, or otherwise start the matching
 * activity. When a grant arrives later, onPermissionsGranted replays the start from those stored
 * fields. onActivityResult maps the request code back to its source, picks an output name from
 * fileName or the current time, and calls compressImage; every path is built on imageDir, which is
 * only set in onStart.
 */
package com.albeza.albeza_v2.ui.activity.webview;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.util.StorageUtil;
import com.rmondjone.camera.CameraActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 图片压缩与选取帮助类
 */

public abstract class ABPhotoActivity extends BaseWebViewAct implements EasyPermissions.PermissionCallbacks {

    /**
     * Requested as one set; onPermissionsGranted resumes a flow only when at least three
     * permissions arrive in one grant, which means this whole set.
     */
    private static final String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    private static String target = "self";

    public static int modeCamera = 1;
    public static int modeGallery = 0;

    /**
     * Each request code is used both for the permission request and for the activity result, so
     * either callback can tell which flow to resume: 10 is the system camera, 20 the gallery and
     * 30 the custom camera.
     */
    private final int requestCapture = 10;
    private final int requestPick = 20;
    private final int requestCamera = 30;

    /**
     * Set by prepareImageDir in onStart and null before that; every capture and result path builds
     * its files inside it.
     */
    private File imageDir;
    /**
     * Target of the current capture; for the custom camera, onActivityResult replaces it with the
     * path the camera screen reports.
     */
    private File captureFile;

    /**
     * Empty means names are generated as "<current millis>.jpg"; otherwise the name is fileName
     * plus ".jpg", so "front" gives "front.jpg".
     */
    private String fileName = "";

    /**
     * Passed back unchanged to onImageCompressed; it stays -99 until a caller supplies one, and
     * later flows that don't set it reuse the last value.
     */
    private int itemId = -99;
    /**
     * Kept so that a deferred permission grant can call startCapture with the same flag.
     */
    private boolean compress = false;
    CameraActivity.CameraType cameraCallback;
    public int cameraFlag = 0;
    /**
     * True only while handling a custom-camera result; it tells onSuccess to delete the
     * uncompressed original.
     */
    private boolean cameraCaptured = false;


    /**
     * Reads the source bytes only to log their size, then has Luban write into imageDir under
     * newFileName, leaving files under 200 KB as they are; a read or setup failure is caught at
     * the end, and then no compression starts and no callback fires.
     */
    private void compressImage(final File sourceFile, final String newFileName) {
        try {
            final File toUpFile = sourceFile;
            String tempImagePath = sourceFile.getAbsolutePath();
            Logger.d("Compress===========压缩前:" + tempImagePath);
            Logger.d("Compress===========压缩前 newFileName:" + newFileName);
            byte[] b = FileUtils.readFileBytes(toUpFile);
            Logger.d("Compress===========压缩前:" + b.length);
            Luban.with(this).load(toUpFile).ignoreBy(200).setTargetDir(imageDir.getAbsolutePath())
                    .setFocusAlpha(false).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Returning false excludes empty paths and any path ending in ".gif", in any
                    // letter case, from compression.
                    return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                }
            }).setRenameListener(new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    // Every output gets the caller's name, whatever the input path was.
                    return newFileName;
                }
            }).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File mCompressFile) {
                    try {
                        Logger.d("Compress====压缩后=======tempImagePath mCompressFile:" + mCompressFile.getAbsolutePath());
                        byte[] b = FileUtils.readFileBytes(mCompressFile);
                        Logger.d("Compress====压缩后=======tempImagePath mCompressFile:" + b.length);

                        // Only custom-camera originals are deleted, and only when the result is a
                        // different file from the source, so a source passed through unchanged is
                        // never removed; gallery copies and system-camera files stay in imageDir.
                        if (cameraCaptured && !mCompressFile.getAbsolutePath().equals(toUpFile.getAbsolutePath())) {
                            boolean isTrue = toUpFile.delete();
                            Logger.d("Compress====压缩后=======原自定义图片删除:" + (isTrue ? "成功" : "失败"));
                        }
                        // Decodes the full bitmap from the compressed file so the subclass gets
                        // the file, a bitmap and the itemId together.
                        onImageCompressed(mCompressFile, BitmapFactory.decodeFile(mCompressFile.getAbsolutePath()), itemId);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // On failure only a message is shown, and onImageCompressed is not called.
                    showError("图片异常,请重试!");
                }
            }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startGallery() {
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        startActivityForResult(intent, requestPick);
    }


    /**
     * Creates the directory if it is absent; the mkdirs result is not checked, so a failure only
     * shows up when files are later written.
     */
    private File prepareImageDir() {
        imageDir = StorageUtil.getCameraDir(this);
        if (!imageDir.exists())
            imageDir.mkdirs();

        return imageDir;
    }

    /**
     * Passes captureFile's URI as EXTRA_OUTPUT so the camera app writes the photo there. From API
     * 24 a FileProvider URI with a read grant is used, because plain file URIs may no longer be
     * shared with other apps there. Its authority is the package name plus ".FileProvider", which
     * must match a declared provider.
     */
    private void startCapture(boolean compress) {
        this.compress = compress;
        if (!TextUtils.isEmpty(fileName)) {
            // Depends on imageDir having been set in onStart; with a fixed fileName, each capture
            // reuses the same path.
            captureFile = new File(imageDir, fileName + ".jpg");
        } else {
            captureFile = new File(imageDir, new Date().getTime() + ".jpg");
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".FileProvider", captureFile);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(captureFile);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestCapture);
    }

    /**
     * captureFile here only keeps onActivityResult from skipping the result; the real photo path
     * comes back in the "imagePath" extra.
     */
    private void startCameraActivity(CameraActivity.CameraType cameraCallback, int cameraFlag) {
        this.cameraFlag = cameraFlag;
        this.cameraCallback = cameraCallback;
        if (!TextUtils.isEmpty(fileName)) {
            captureFile = new File(imageDir, fileName + ".jpg");
        } else {
            captureFile = new File(imageDir, new Date().getTime() + ".jpg");
        }

        /**
         *  打开相机，这里是使用startActivityForResult的方式进行拍照并返回
         */
        CameraActivity.startForResult(this, requestCamera, cameraCallback, cameraFlag);
    }

    /* 权限区 */
    //处理权限被禁止
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial does nothing, and
        // the pending flow is dropped.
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

    // 处理所需授权
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // A partial grant resumes nothing; with all three granted, the request code chooses which
        // start to replay from the stored fields.
        if (perms.size() >= 3) {
            if (requestCode == requestCapture) {
                startCapture(compress);
            } else if (requestCode == requestPick) {
                startGallery();
            } else if (requestCode == requestCamera) {
                // Replays with the callback and flag last stored by openCamera or
                // cameraWithPermission.
                startCameraActivity(cameraCallback, cameraFlag);
            }
        }
    }


    /**
     * Leaves itemId as it was, so a direct call reports the previous item's id, or -99.
     */
    protected void pickImageWithPermission(boolean compress) {
        this.compress = compress;
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", requestPick,
                    cameraPermissions);
        } else {
            startGallery();
        }
    }

    /**
     * Stores the id first so the compressed result can be matched to the caller's item.
     */
    protected void pickImage(boolean compress, int itemId) {
        this.itemId = itemId;
        pickImageWithPermission(compress);
    }

    protected void captureWithPermission(boolean compress) {
        this.compress = compress;
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", requestCapture,
                    cameraPermissions);
        } else {
            startCapture(compress);
        }
    }

    /**
     * Stores the id, then follows the same permission-or-start path as captureWithPermission.
     */
    protected void captureImage(boolean compress, int itemId) {
        this.itemId = itemId;
        captureWithPermission(compress);
    }

    /**
     * Takes no flag: it starts the camera with whatever cameraFlag already holds, which is 0 until
     * openCamera sets it.
     */
    protected void cameraWithPermission(boolean compress, int itemId, CameraActivity.CameraType cameraCallback) {
        this.itemId = itemId;
        this.compress = compress;
        this.cameraCallback = cameraCallback;
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", requestCamera,
                    cameraPermissions);
        } else {
            startCameraActivity(cameraCallback, cameraFlag);
        }
    }


    /**
     * @param compress 是否 压缩
     * @param itemId   标志
     */
    protected void openCamera(boolean compress, int itemId, CameraActivity.CameraType cameraCallback, int cameraFlag) {
        // All four values are stored before the permission check, so that a later grant in
        // onPermissionsGranted can replay startCameraActivity with them.
        this.itemId = itemId;
        this.cameraCallback = cameraCallback;
        this.cameraFlag = cameraFlag;
        this.compress = compress;
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机相册权限：实现图片或视频的取用与上传权限等功能", requestCamera,
                    cameraPermissions);
        } else {
            startCameraActivity(cameraCallback, cameraFlag);
        }
    }

    /* 权限区 */

    protected abstract String getPhotoTag();

    protected abstract void onImageCompressed(File file, Bitmap bitmap, int itemId);

    /**
     * Applies to all later picks and captures until changed; an empty string brings back
     * time-based names.
     */
    protected void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip both the handling below and the super call.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case requestPick://相册选取
                    cameraCaptured = false;
                    if (data != null) {
                        Uri uri = data.getData();
                        File destFile;
                        if (TextUtils.isEmpty(fileName)) {
                            destFile = new File(imageDir, new Date().getTime() + ".jpg");
                        } else {
                            destFile = new File(imageDir, fileName + ".jpg");
                        }

                        // Copies the picked content into destFile; the returned bitmap is recycled
                        // at once because only the file is needed.
                        Bitmap thumbnail = FileUtils.decodeUriToFile(this, uri, destFile);
                        if (thumbnail != null && !thumbnail.isRecycled()) {
                            thumbnail.recycle();
                        }
                        compressImage(destFile, destFile.getName());
                    }
                    break;
                // The camera app wrote to captureFile; destFile only supplies an output name and
                // is never written here.
                case requestCapture://系统相机拍照
                    cameraCaptured = false;
                    if (captureFile != null) {
                        try {
                            File destFile;
                            if (TextUtils.isEmpty(fileName)) {
                                destFile = new File(imageDir, new Date().getTime() + ".jpg");
                            } else {
                                destFile = new File(imageDir, fileName + ".jpg");
                            }
                            // With an empty fileName, the new timestamp name differs from
                            // captureFile's name, so the compressed copy is a second file and the
                            // original remains.
                            compressImage(captureFile, destFile.getName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case requestCamera://自定义相机拍照
                    // Set before compressImage so that onSuccess deletes the custom camera's
                    // original once a separate compressed file exists.
                    cameraCaptured = true;
                    if (captureFile != null) {
                        try {
                            File destFile;
                            if (TextUtils.isEmpty(fileName)) {
                                destFile = new File(imageDir, new Date().getTime() + ".jpg");
                            } else {
                                destFile = new File(imageDir, fileName + ".jpg");
                            }
                            // The custom camera reports where it saved the photo; captureFile is
                            // replaced so that compression reads that file.
                            String filePath = data.getStringExtra("imagePath");
                            if (!TextUtils.isEmpty(filePath)) {
                                captureFile = new File(filePath);
                                compressImage(captureFile, destFile.getName());
                            } else {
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
    protected void onStart() {
        super.onStart();
        // Refreshed on every start so imageDir is ready both for a new request and for result
        // handling after returning from another activity.
        prepareImageDir();
    }
}
