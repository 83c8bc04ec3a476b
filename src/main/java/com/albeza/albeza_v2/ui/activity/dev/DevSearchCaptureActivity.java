/*
 * Runs a camera barcode scan and routes the decoded text according to the SCAN_TYPE read from the
 * launching bundle. Live frames are decoded through CaptureActivityHandler2, which calls back into
 * drawResult. A picture chosen from the gallery is decoded on a worker thread by QrCodeDecoder and
 * fed into the same handleCodeContent path. For TO_DEV_SEARCH the text goes straight back to the
 * caller as the "codedContent" extra. For the three transfer types the text is sent, together with
 * the stored scan parameters, to ScanSnGroupInfoPresenter, and showScanSnGroupInfo then opens a
 * message screen, opens a machine list, or returns the data. The camera is opened in onResume or
 * in surfaceCreated, depending on hasSurface, and is closed in onPause, with captureHandler
 * showing whether a decode pipeline is live.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.bean.GotoMerchantInfo;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.h.scan.AppScanCodePresenter;
import com.albeza.albeza_v2.h.scan.AppScanCodeView;
import com.albeza.albeza_v2.presenter.transfer.ScanSnGroupInfoPresenter;
import com.albeza.albeza_v2.presenter.transfer.ScanSnGroupInfoView;
import com.albeza.albeza_v2.util.AppUtils;
import com.albeza.albeza_v2.util.QrCodeDecoder;
import com.albeza.albeza_v2.camera.CameraManager;
import com.albeza.albeza_v2.qrcode.decoding.FinishOnClickListener;
import com.albeza.albeza_v2.qrcode.decoding.InactivityTimer;
import com.albeza.albeza_v2.qrcode.decoding.CaptureActivityHandler2;
import com.albeza.albeza_v2.ui.activity.BaseScanCaptureAct;
import com.albeza.albeza_v2.zxing.view.ViewfinderView;

import com.google.zxing.Result;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import com.orhanobut.logger.Logger;

@RequiresPresenter(presenter = {AppScanCodePresenter.class, ScanSnGroupInfoPresenter.class})
@Route(path = "/dev/DevSearchCaptureActivity")
public class DevSearchCaptureActivity extends BaseScanCaptureAct implements ScanSnGroupInfoView, AppScanCodeView, SurfaceHolder.Callback {
    @InjectPresenter
    AppScanCodePresenter presenter;
     @InjectPresenter
     ScanSnGroupInfoPresenter scanSnGroupPresenter;
    // Request code for the gallery chooser; onActivityResult also handles request code 5, which is
    // used for the machine list screen.
    public static final int REQUEST_PICK_IMAGE = 1229;
    private ViewfinderView viewfinderView;
    // True from surfaceCreated until surfaceDestroyed; onResume uses it to decide whether to open
    // the camera itself or wait for the callback.
    private boolean hasSurface;
    @BindView(R.id.iv_back)
    TextView ivBack;
    // Passed to CaptureActivityHandler2 when it is built; nothing in this class assigns a non-null
    // value to it or to characterSet.
    private Vector<com.google.zxing.BarcodeFormat> decodeFormats;
    private String characterSet;
    // Created in initView, told about each result in drawResult, and shut down in onDestroy.
    public InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    // Recomputed on every onResume, and true only when the ringer mode is normal.
    private boolean playBeep;
    private boolean vibrateOnScan;
    private String imagePath;
    // Created by initCamera only when null and cleared in onPause after quitSynchronously; a
    // non-null value means a decode pipeline is running, and getHandler hands this same object
    // out.
    private CaptureActivityHandler2 captureHandler;
    private static final float BEEP_VOLUME = 0.10f;
    // Vibration length in milliseconds for each scan.
    private static final long VIBRATE_DURATION = 200L;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    // Read from the bundle in initData; its fields go into every group-info request and are
    // forwarded unchanged to the screens opened afterwards.
    private RequestScanParamsInfo scanParams;
    Integer defaultLimit = 15;
    public int cameraId = 0;
    private Map<String, Object> extraParams = new HashMap<>();
    private boolean scanning = false;
    // With the empty default, handleCodeContent matches none of its branches and the decoded text
    // is dropped.
    private String scanType = "";
    // Reused for each request and cleared first, so no keys from a previous scan remain.
    Map<String, Object> requestParams = new HashMap<>();
    private String pendingSn = "";
    private String pendingGroupNo = "";
    private String pendingActivityNo = "";
    private String pendingName = "";
    // Rewinds the player to position 0 when a beep ends, so the next start() plays the sound from
    // the beginning.
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.seekTo(0);
        }
    };
    @Override
    public void restartPreview() {
        viewfinderView.drawViewfinder();
    }
    @Override
    public Handler getHandler() {
        return captureHandler;
    }
    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }
    // Waits 2000 ms on a new thread and then posts restart_preview from the UI thread. The null
    // check is repeated because onPause can clear captureHandler during the wait, and nothing is
    // scheduled if there is no handler at call time.
    private void restartPreviewDelayed() {
        if (captureHandler != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (captureHandler != null) {
                                    captureHandler.sendEmptyMessage(R.id.restart_preview);
                                }
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
    // Both the OK button and cancelling the dialog go to FinishOnClickListener, so the user cannot
    // dismiss the dialog and remain in this branch.
    private void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(R.string.button_ok, new FinishOnClickListener(this));
        builder.setOnCancelListener(new FinishOnClickListener(this));
        builder.show();
    }
    @Override
    public void drawResult(Result rawResult, Bitmap barcode) {
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        boolean fromLiveScan = barcode != null;
        if (fromLiveScan) {
            handleCodeContent(rawResult.getText().toString());
        } else {
            ToastUtils.showToast("扫描失败！");
            finish();
        }
    }
    // Empty text shows a toast and resumes scanning after the 2 s delay instead of closing, so the
    // user can try again.
    private void handleCodeContent(String codeContent) {
        Logger.d( " codeContent : onResponse = " + codeContent);
        if (TextUtils.isEmpty(codeContent)) {
            ToastUtils.showToast("返回内容为空");
            restartPreviewDelayed();
            return;
        }

        // All three transfer types send the same server lookup; they differ only in how
        // showScanSnGroupInfo handles the reply.
        if (scanType.equals("TO_DEV_TRANSFER")||scanType.equals("TO_DEV_SAME_TRANSFER")||scanType.equals("TO_DEV_ADD_TRANSFER")) {
            requestScanSnGroupInfo(codeContent);
        } else if(scanType.equals("TO_DEV_SEARCH")){
            // Reuses the launching intent, so the caller gets its own extras back plus
            // codedContent.
            Intent originalIntent = getIntent();
            originalIntent.putExtra("codedContent",codeContent);
            setResult(RESULT_OK, originalIntent);
            finish();
        }

    }
    @Override
    public void showMerchantInfo(GotoMerchantInfo.Data data) {
        if(data == null){
            return;
        }
        Intent originalIntent = getIntent();
        originalIntent.putExtra("codedContent",data.getT1());
        setResult(RESULT_OK, originalIntent);
        finish();
    }

    /**
     * 扫码划拨货源信息
     */
    @Override
    public void showScanSnGroupInfo(ScanSnGetGroupInfoRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }
        boolean flag = dataBeans.isSuccess();
        if (flag) {
            if(201 == (dataBeans.getCode() )){
                Bundle bundl = new Bundle();
                bundl.putString("resultMessage",dataBeans.getMessage());
                bundl.putString("SCAN_TYPE",scanType);
                bundl.putSerializable("SCAN_REQUEST_DATA",scanParams);
                goActivity("/dev/DevSearchCaptureResultAct", bundl);
            }else {
                //获得的数据
                if (scanType.equals("TO_DEV_TRANSFER")){
                    // TO_DEV_TRANSFER and TO_DEV_SAME_TRANSFER both open DevMachineListByScanAct
                    // with request code 5. Its reply is turned into this screen's result in
                    // onActivityResult.
                    ScanSnGetGroupInfoRsBean.Data data = dataBeans.getData();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("keyBean",data);
                    bundle.putSerializable("SCAN_REQUEST_DATA",scanParams);
                    goActivityForResult("/dev/DevMachineListByScanAct", bundle,5);
                }else if (scanType.equals("TO_DEV_SAME_TRANSFER")){
                    ScanSnGetGroupInfoRsBean.Data data = dataBeans.getData();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("keyBean",data);
                    bundle.putSerializable("SCAN_REQUEST_DATA",scanParams);
                    goActivityForResult("/dev/DevMachineListByScanAct", bundle,5);

                }else if(scanType.equals("TO_DEV_ADD_TRANSFER")){
                    // TO_DEV_ADD_TRANSFER skips the list step and returns keyBean and
                    // SCAN_REQUEST_DATA directly to the caller; overridePendingTransition(0,0)
                    // removes the exit animation.
                    ScanSnGetGroupInfoRsBean.Data data = dataBeans.getData();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("keyBean",data);
                    bundle.putSerializable("SCAN_REQUEST_DATA",scanParams);
                    Intent originalIntent = getIntent();
                    originalIntent.putExtras(bundle);
                    setResult(RESULT_OK, originalIntent);
                    finish();
                    overridePendingTransition(0,0);
                }

            }

        } else {
            showError(dataBeans.getMessage());
        }
    }
    // If openDriver throws either IOException or RuntimeException, the method shows the error
    // dialog and returns before a handler exists, so no decoding starts. An existing handler is
    // kept rather than replaced.
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder, cameraId);
        } catch (IOException ioe) {
            showCameraErrorDialog();
            return;
        } catch (RuntimeException e) {
            showCameraErrorDialog();
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler2(this, decodeFormats, characterSet);
        }
    }

    @Override
    protected String setTitle() {
        return "扫码划拨";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_search_capture;
    }

    @Override
    protected void initData() {
        // The scan type defaults to an empty string, and scanParams is null when the bundle has no
        // SCAN_REQUEST_DATA entry.
        scanType = bundle.getString("SCAN_TYPE","");
        scanParams = (RequestScanParamsInfo) bundle.getSerializable("SCAN_REQUEST_DATA");
    }

    @Override
    public void eventOnClick() {

    }

    @Override
    public void initView() {
        CameraManager.init(getApplication());
        cameraId = 0;
        viewfinderView = findViewById(R.id.viewfinder_view);
        // Begins as false, so the first onResume registers the surface callback instead of opening
        // the camera.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }
    // Before KitKat the picker uses ACTION_GET_CONTENT, and from KitKat on it uses
    // ACTION_OPEN_DOCUMENT; the chosen image comes back under REQUEST_PICK_IMAGE.
    private void openImagePicker() {
        Intent openAlbumIntent = new Intent();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            openAlbumIntent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            openAlbumIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        openAlbumIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(openAlbumIntent, "选择二维码图片"),
                REQUEST_PICK_IMAGE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    String path = "";
                    // Looks up the file path in the DATA column of the returned Uri. When that
                    // column holds null, AppUtils.getPathFromUri is tried instead.
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor actualimagecursor = getContentResolver().query(data.getData(), proj, null, null, null);
                    if (actualimagecursor.moveToFirst()) {
                        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        path = actualimagecursor.getString(actual_image_column_index);
                        if(path == null){
                            path =  AppUtils.getPathFromUri(getApplicationContext(), data.getData());
                            Log.i("123path  Utils",path);
                        }
                        Log.i("123path",path);
                        imagePath = path;
                    }
                    actualimagecursor.close();
                    // Decoding the image file runs off the UI thread. The decoded text is
                    // converted by convertToGb2312 and then passed back to the UI thread, because
                    // handleCodeContent can finish the activity or start a request.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Result scanResult = QrCodeDecoder.decode(imagePath);
                            if (scanResult == null) {
                                ToastUtils.showToast("二维码有误");
                            } else {
                                Log.i("123result", scanResult.toString());
                                String stringExtra = convertToGb2312(scanResult.toString());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        handleCodeContent(stringExtra);
                                    }
                                });
                            }
                        }
                    }).start();
                    break;
                // Reply from DevMachineListByScanAct. The five values it sends are copied onto the
                // launching intent and returned to the caller; if the Intent is null, the method
                // returns and the screen stays open.
                case 5:
                    if (data == null) {
                        return;
                    }
                    ArrayList deliverAndSns = (ArrayList) data.getSerializableExtra("deliverAndSns");
                    ArrayList<String> snList = data.getStringArrayListExtra("snList");
                    String activityNo = data.getStringExtra("activityNo");
                    String groupNo = data.getStringExtra("groupNo");
                    String activityName = data.getStringExtra("activityName");

                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("snList", snList);
                    bundle.putSerializable("deliverAndSns", deliverAndSns);
                    bundle.putString("activityNo", activityNo);
                    bundle.putString("groupNo", groupNo);
                    bundle.putString("activityName", activityName);
                    Intent originalIntent = getIntent();
                    originalIntent.putExtras(bundle);
                    setResult(RESULT_OK, originalIntent);
                    finish();
                    overridePendingTransition(0,0);
                    break;
            }
        }
    }
    /**
     * 能以 ISO-8859-1 编码的内容按 GB2312 重新解码，出错时返回空串
     */
    private String convertToGb2312(String stringExtra) {
        // Stays empty if the GB2312 decoding throws UnsupportedEncodingException.
        String result = "";
        try {
            // Text whose characters all fit in ISO-8859-1 is turned back into bytes and read as
            // GB2312. For example, "abc" gives bytes 61 62 63, which decode back to "abc", because
            // GB2312 keeps ASCII. Text that already contains characters outside ISO-8859-1 is
            // returned unchanged.
            if (Charset.forName("ISO-8859-1").newEncoder().canEncode(stringExtra)) {
                result = new String(stringExtra.getBytes("ISO-8859-1"), "GB2312");
                Log.i("1234      ISO8859-1", result);
            } else {
                result = stringExtra;
                Log.i("1234      stringExtra", stringExtra);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        scanning = false;
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }
    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // The camera is opened here only if the surface survived the pause; otherwise
        // surfaceCreated opens it later.
        if (hasSurface) {
            // surfaceCreated() is not called again, so init camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Any ringer mode other than normal, such as silent or vibrate, turns the beep off for
        // this resume.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        vibrateOnScan=true;
    }

    @Override
    public void onScanCodeFailed() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera is opened only on the first creation after hasSurface was cleared, so a
        // repeated callback cannot open the driver twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for a new surface instead of using the
        // destroyed one.
        hasSurface = false;
    }
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    private void playBeepAndVibrate() {
        // The beep needs both the ringer check and an existing player.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrateOnScan) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    // Builds the request from the scanned code plus five fields of scanParams and sends it through
    // ScanSnGroupInfoPresenter. The reply is handled by showScanSnGroupInfo.
    private void requestScanSnGroupInfo(String snContent) {
        requestParams.clear();
        requestParams.put("sn", snContent);
        requestParams.put("activityNo", scanParams.getActivityNo());
        requestParams.put("hardwareNo", scanParams.getHardwareNo());
        requestParams.put("groupNo", scanParams.getGroupNo());
        requestParams.put("firstTime", scanParams.getFirstTime());
        requestParams.put("inGroup", scanParams.getInGroup());
        scanSnGroupPresenter.reqScanSnGetGroupInfo(requestParams);
    }
}
