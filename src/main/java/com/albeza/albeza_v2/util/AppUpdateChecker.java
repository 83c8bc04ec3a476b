/*
 * Shows an app-update prompt and, once the user confirms, downloads the APK on a background thread
 * while a progress dialog tracks it, then launches the system installer. Callers must set the
 * static updateFlag, downloadUrl and message before calling showUpdateDialog, because both dialogs
 * and the download read them. The worker thread reports to a Handler created in downloadApk: what
 * 0 carries a percentage, 1 means the file is complete and starts the install intent, and 2 means
 * cancel or failure and deletes the partial file. The static downloading flag is shared by the
 * cancel button and the copy loop, which stops at its next read once the flag turns false.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.view.dialog.CustomDialog;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.activity.LoginAppAct;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.LogUtils;

/**
 * Desc : 版本更新提示，根据updateFlag 判断是否强制更新,并提供下载
 */
public class AppUpdateChecker {

    /**
     * The name comes from the running package, so each app writes its own APK file name.
     */
    public static String apkName = SuperApplication.getInstance().getPackageName()+".apk";
	public static File apkFile;

    static {
        // The target is chosen once, at class load: a super_alliance folder on external storage
        // when the state string is mounted, otherwise a subfolder of the app cache directory.
        if ("mounted".equals(android.os.Environment.getExternalStorageState())) {
            apkFile = new File(FileUtils.externalStorageDir + File.separator + "super_alliance" + File.separator + apkName);
        } else {
            String path = SuperApplication.getInstance().getCacheDir().getPath() + File.separator + "APP#CacheDir";
            apkFile = new File(path, apkName);
        }
    }

	/**
	 * Flag "2" makes both dialogs non-cancelable, and "1" adds a button that only closes the
	 * dialog; any other value, including the empty default, adds neither.
	 */
	public static String updateFlag = "";
	public static String downloadUrl = "";
	public static String message = "";
	/**
	 * Set true when downloadApk starts and cleared by the download dialog's cancel button; the
	 * copy loop checks it after every 1024-byte read.
	 */
	static boolean downloading = false;

	/**
	 * 显示是否更新的提示框
	 */
	public static void showUpdateDialog(final Context context) {
		LogUtils.d("doNewVersionUpdate");
	    final CustomDialog dialog = new CustomDialog(context);
    	dialog.setTitles("版本更新").setMessage(message);
    	dialog.setPositiveButton("马上更新", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloadApk(context);
			}
		});
    	if ("2".equals(updateFlag)) {
			dialog.setCancelable(false);
		} else if ("1".equals(updateFlag)) {
			dialog.setNegativeButton("稍后再说", null);
		}
    	dialog.setCanceledOnTouchOutside(false);// 点击Dialog外部区域不关闭Dialog
    	dialog.show();
	}
	
	private static void downloadApk(final Context context){
		
		
		downloading = true;
		View view = View.inflate(context, R.layout.app_update, null);
	    final ProgressBar progressBar = view.findViewById(R.id.progress);
	    final TextView progressText = view.findViewById(R.id.tv_progress);
	    final CustomDialog dialog = new CustomDialog(context);
	    dialog.setTitles("发现新版本").setMessage(message).setView(view);
	    if ("2".equals(updateFlag)) {
			dialog.setCancelable(false);
		} else if ("1".equals(updateFlag)) {
			dialog.setNegativeButton(context.getResources().getString(R.string.cancel), new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					downloading = false;
				}
			});
		}
	    dialog.setCanceledOnTouchOutside(false);// 点击Dialog外部区域不关闭Dialog
	    dialog.show();
	    // The Handler is bound to the thread that calls downloadApk, so progress updates and
	    // dialog changes run there rather than on the download thread.
	    final Handler handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
				case 0:
					int progress = (int) msg.obj;
					Log.d("Test", "pro=="+progress);
					progressBar.setProgress(progress);
					progressText.setText(progress + "%");
					break;
				case 1:
					dialog.dismiss();
					Intent intent = new Intent(Intent.ACTION_VIEW);
					Uri uri = null;
					// From Android N on, a file URI cannot be passed to another app, so the file
					// is shared through the packageName + ".FileProvider" authority with a
					// temporary read grant.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
						uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apkFile);
						intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 给目标应用一个临时授权
					} else {
						uri = Uri.fromFile(apkFile);
					}
					// addFlags keeps the read-grant flag set above, and NEW_TASK lets the start
					// succeed from a context that is not an Activity.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.setDataAndType(uri, "application/vnd.android.package-archive");
					context.startActivity(intent);
					// For a forced update started from the login screen, that screen is finished
					// after the installer launches.
					if (context instanceof LoginAppAct) {
						/* 根据更新标识符 是否强制更新的 退出应用*/
						if("2".equals(AppUpdateChecker.updateFlag)){
							((Activity)context).finish();
						}
					}
					break;
				case 2:
					dialog.dismiss();
					FileUtils.deleteFiles(apkFile);
					break;
				default:
					break;
				}
			};
		};
	   new Thread() {
		@Override
		public void run() {
			InputStream is = null;
			FileOutputStream fos = null;
			try {
				// 获取下载文件流
				okhttp3.Response response = executeRequest(downloadUrl, downloadUrl);
				if(!response.isSuccessful()){
					response.close();
					throw new IOException("HTTP " + response.code());
				}
				// contentLength is -1 when the server sends no length; progress messages are then
				// skipped and the bar stays where it is.
				long length = response.body().contentLength();
				is = response.body().byteStream();
				if(is != null){
					if(apkFile.exists()){
						apkFile.delete();
					}
					if(!apkFile.getParentFile().exists()){
						apkFile.getParentFile().mkdirs();
					}
					apkFile.createNewFile();
					fos = new FileOutputStream(apkFile);
					byte[] buff = new byte[1024];
					int sum = 0;
					int len = 0;
					// The loop ends at end of stream or as soon as downloading turns false; each
					// written chunk is added to sum for progress.
					while( (len = is.read(buff)) !=-1 && downloading){
						fos.write(buff, 0, len);
						sum += len;
						if(length > 0){
							Message msg = handler.obtainMessage();
							msg.what = 0;
							// The percentage comes from the bytes copied so far, e.g. a sum of
							// 512000 out of a length of 2048000 gives 25.
							msg.obj = (int) ((float) sum / length * 100);
							handler.sendMessage(msg);
						}
					}
				}
				fos.flush();
				fos.close();
				// A cancel leaves downloading false, so a stopped copy reports 2 and the partial
				// file is deleted instead of installed.
				if(downloading){
					handler.sendEmptyMessage(1);
				}else{
					handler.sendEmptyMessage(2);	
				}
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(2);
			}
		}
	}.start();
	}
	/**
	 * Builds a new client for every call, with 30-second connect, read and write timeouts and no
	 * automatic retry; execute blocks, so it is only called from the download thread.
	 */
	private static okhttp3.Response executeRequest(String url, Object tag) throws IOException{
		okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
		clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
		clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
		clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
		clientBuilder.retryOnConnectionFailure(false);
    	return clientBuilder.build().newCall(new okhttp3.Request.Builder().tag(tag).url(url).build()).execute();
	}
}
