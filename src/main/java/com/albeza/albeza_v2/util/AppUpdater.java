/*
 * Runs a builder-configured update flow: showUpdateDialog checks the download URL, asks the user
 * and reports the choice through ConfirmCallback or CancelCallback, and the caller then calls
 * showDownloadDialog to fetch the APK behind a progress bar. The constructor prepares apkFile up
 * front by recreating an empty file at the path from StorageUtil, and the download thread later
 * overwrites that file. Progress, completion and failure pass from the worker thread to a Handler
 * as message codes 0, 1 and 2. Completion starts the package installer and can finish the hosting
 * activity. The instance field downloading is shared by the cancel button, the copy loop and the
 * error path.
 */
package com.albeza.albeza_v2.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.FileUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * 用途：App 更新上线Dialog
 */
public final class AppUpdater {

	private static final String apkName = SuperApplication.getInstance().getPackageName()+".apk";
	public static final String downloadDir = FileUtils.externalStorageDir + File.separator + "super_alliance" + File.separator + "jlb" + File.separator;

	private CancelDownloadCallback cancelDownloadCallback;
	private ConfirmCallback confirmCallback;
	private CancelCallback cancelCallback;

	/**
	 * When true, the context passed to showDownloadDialog is cast to Activity and finished after
	 * the installer starts, so in that case it must be an Activity.
	 */
	private boolean finishOnDownload;
	
	private String updateFlag;  //1有更新 2强制更新
	private String downloadUrl;
	private String verDesc;
	/**
	 * Set true by showDownloadDialog and cleared by its cancel button or by an IOException; either
	 * one stops the copy loop and makes the result report as failure.
	 */
	private boolean downloading = false;
	
	private View.OnClickListener clickListener;
	private File apkFile;
	private Context context;
	 
    /**
     * Creates a new OkHttp client for each request, with 30-second timeouts and no retry on
     * connection failure; execute is synchronous and is only called from the download thread.
     */
    private okhttp3.Response executeRequest(String url, Object tag) throws IOException{
    	okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
    	clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
    	clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
    	clientBuilder.writeTimeout(30L, TimeUnit.SECONDS);
    	clientBuilder.retryOnConnectionFailure(false);
    	return clientBuilder.build().newCall(new okhttp3.Request.Builder().tag(tag).url(url).build()).execute();
    }
	
    public static Builder builder(Context mContext){
    	return new Builder(mContext);
    }
    
    /**
     * Starts the download at once: it shows a progress dialog whose only button cancels, then
     * copies the response into apkFile on a new thread. It uses the context argument, not the
     * builder's, for both the dialog and the installer intent.
     */
    @SuppressLint("HandlerLeak")
	public void showDownloadDialog(final Context context){
    	downloading = true;
		View view = View.inflate(context, R.layout.app_update, null);
	    final ProgressBar progressBar = view.findViewById(R.id.progress);
	    final TextView progressText = view.findViewById(R.id.tv_progress);
	    final CommonCustomDialog dialog = new CommonCustomDialog(context);
	    dialog.setTitles("发现新版本").setMessage(verDesc).setView(view);
	    dialog.setOneButton("取消", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				downloading = false;
				if(cancelDownloadCallback != null)
					cancelDownloadCallback.onCancelDownload();
			}
		});
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.show();
	    // Bound to the caller's looper; the worker posts what 0 with a percentage, 1 on
	    // completion, and 2 on cancel or error, which also deletes apkFile.
	    final Handler handler = new Handler() {
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
					case 0:
						int progress = (int) msg.obj;
						progressBar.setProgress(progress);
						progressText.setText(progress + "%");
						break;
					case 1:
						dialog.dismiss();
						Intent intent = new Intent(Intent.ACTION_VIEW);
						Uri uri = null;
						// On Android N and later the APK goes out through the FileProvider with a
						// temporary read grant, because a file URI cannot be passed to another
						// app.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apkFile);
							intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 给目标应用一个临时授权
						} else {
							uri = Uri.fromFile(apkFile);
						}
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setDataAndType(uri, "application/vnd.android.package-archive");
						context.startActivity(intent);
						if(finishOnDownload){
							((Activity)context).finish();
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
				okhttp3.Response response = executeRequest(downloadUrl, downloadUrl);
				if(!response.isSuccessful()){
					response.close();
					throw new IOException("HTTP " + response.code());
				}
				// A length of -1 (unknown) skips all progress messages, so the bar does not move.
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
					// sum is a long, so the byte count stays exact on large files; e.g. a sum of
					// 300 out of a length of 1200 gives (int)(0.25f * 100) = 25.
					long sum = 0;
					int len;
					while( (len = is.read(buff)) !=-1 && downloading){
						fos.write(buff, 0, len);
						sum += len;
						if(length > 0){
							Message msg = handler.obtainMessage();
							msg.what = 0;
							msg.obj = (int) ((float) sum / length * 100);
							handler.sendMessage(msg);
						}
					}
				}
				// fos stays null when no body stream was opened, so the flush and close are
				// guarded.
				if(fos != null){
					fos.flush();
					fos.close();
				}
				if(downloading){
					handler.sendEmptyMessage(1);
				}else{
					handler.sendEmptyMessage(2);	
				}
			} catch (IOException e) {
				e.printStackTrace();
				// The download is marked stopped before the failure is reported; message 2 then
				// dismisses the dialog and deletes apkFile.
				downloading = false;
				handler.sendEmptyMessage(2);
			}
		}
	}.start();
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    /**
     * An empty URL, or one that is not http or https, gets a toast and no dialog, so neither
     * callback fires in that case. The buttons only dismiss the dialog and notify the callbacks;
     * the callback has to start the download.
     */
    public void showUpdateDialog(){
		if(TextUtils.isEmpty(downloadUrl)){
	    	ToastUtils.showToast("更新下载地址为空");
	    	return ;
		}
		if(!URLUtil.isNetworkUrl(downloadUrl)){
			ToastUtils.showToast("不合法下载的地址");
			return ;
		}
		final CommonCustomDialog dialog = new CommonCustomDialog(context);
		dialog.setCanceledOnTouchOutside(false);
	    // The prompt is non-cancelable whatever the flag is; flag "1" only adds a cancel button,
	    // and "2" or any other value adds none.
	    dialog.setCancelable(false);
	    dialog.setTitles("温馨提示").setMessage(verDesc);
	    dialog.setPositiveButton("更新", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if(confirmCallback != null) {
					confirmCallback.onConfirm();
				}
			}
		});
	    if ("2".equals(updateFlag)) {
	    	dialog.setCancelable(false);
		} else if ("1".equals(updateFlag)) {
			dialog.setNegativeButton("取消", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if(cancelCallback != null) {
						cancelCallback.onCancel();
					}
				}
			});
		}
	    dialog.getMessageTextView().setGravity(Gravity.CENTER);
	    dialog.setCanceledOnTouchOutside(false);
	    dialog.show();
    }
    
    /**
     * Runs before the builder values are copied: it creates missing parent folders, deletes any
     * earlier APK at the StorageUtil path and creates an empty file. Any exception is only
     * printed, so apkFile stays null only if the path could not be resolved.
     */
    private AppUpdater(Builder builder) {
    	try {
			final String path = StorageUtil.getAppFilesDirPath(SuperApplication.getInstance(), "albeza")+apkName;
			apkFile = new File(path);
			if(!apkFile.getParentFile().exists()){
				apkFile.getParentFile().mkdirs();
			}
			if(apkFile.exists()){
				apkFile.delete();
			}
			apkFile.createNewFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
		context = builder.context;
		updateFlag = builder.updateFlag;
		downloadUrl = builder.downloadUrl;
		verDesc = builder.verDesc;
		clickListener = builder.clickListener;
		finishOnDownload = builder.finishOnDownload;
		cancelDownloadCallback = builder.cancelDownloadCallback;
		confirmCallback = builder.confirmCallback;
		cancelCallback = builder.cancelCallback;
	}
    
    /**
     * Collects optional settings: unset strings and callbacks stay null, and finishOnDownload
     * stays false. build copies all of them into a new AppUpdater.
     */
    public static class Builder{
		private Context context;
		private boolean finishOnDownload;
		private String updateFlag;
		private String downloadUrl;
		private String verDesc;
		private View.OnClickListener clickListener;
		private CancelDownloadCallback cancelDownloadCallback;
		private ConfirmCallback confirmCallback;
		private CancelCallback cancelCallback;
		
		public Builder(Context mContext){
			this.context = mContext;
		}
		
		public AppUpdater build(){
			return new AppUpdater(this);
		}

		public Builder setConfirmCallback(ConfirmCallback confirmCallback) {
			this.confirmCallback = confirmCallback;
			return this;
		}
		/**
		 * showUpdateDialog only recognises "1" and "2".
		 */
		public Builder setUpdateFlag(String downFlag){
			this.updateFlag = downFlag;
			return this;
		}
		
		public Builder setDownloadUrl(String downloadUrl){
			this.downloadUrl = downloadUrl;
			return this;
		}
		public Builder setFinishOnDownload(boolean isFinish){
			this.finishOnDownload = isFinish;
			return this;
		}
		public Builder setCancelDownloadCallback(CancelDownloadCallback cancelDownloadCallback){
			this.cancelDownloadCallback = cancelDownloadCallback;
			return this;
		}
		public Builder setCancelCallback(CancelCallback cancelCallback){
			this.cancelCallback = cancelCallback;
			return this;
		}
		
		public Builder setClickListener(View.OnClickListener clickListener) {
			this.clickListener = clickListener;
			return this;
		}
		
		public Builder setVerDesc(String verDesc) {
			this.verDesc = verDesc;
			return this;
		}
    }

    // 更新按钮点击事件
	public interface ConfirmCallback {
		/**
		 * Called after the update prompt's confirm button has dismissed it.
		 */
		void onConfirm();
	}

	// 下载时取消按钮点击接口回调
	public interface CancelDownloadCallback {
		/**
		 * Called when the download dialog's cancel button has cleared the flag that the copy loop
		 * polls.
		 */
		void onCancelDownload();
	}

	// 取消按钮点击接口回调
	public interface CancelCallback {
		/**
		 * Called after the update prompt's cancel button, which exists only for flag "1", has
		 * dismissed it.
		 */
		void onCancel();
	}

}
