/*
 * Factory methods that build CustomShowDialog instances: two-button confirm dialogs, one-button
 * tips, and horizontal or vertical progress dialogs. Some variants take string resource ids and
 * resolve them through the Context first. Many methods are aliases that forward to
 * createDialogWithButtons, createOneButtonDialog or createHorizontalProgressDialog. Only the
 * three-argument createDefaultDialog and showPermissionDialog show the dialog themselves; every
 * other method returns it unshown, so the caller must call show().
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.albeza.albeza_v2.R;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;

/**
 * 创建提示窗口的工具类
 */
public class DialogUtils {
	
	public static CustomShowDialog createDialog(Context mContext, int res_title, int res_message, int res_cancel,
                                                int res_ok, View.OnClickListener ok_listener){
		// Each id must be a valid string resource, because getString throws
		// Resources.NotFoundException otherwise. The cancel button gets a null listener, so only
		// the OK button runs caller code.
		return new CustomShowDialog(mContext).setTitles(mContext.getString(res_title))
				.setMessage(mContext.getString(res_message))
				.setNegativeButton(mContext.getString(res_cancel), null)
				.setPositiveButton(mContext.getString(res_ok), ok_listener);
	}
	
	public static CustomShowDialog createDefaultDialogByRes(Context mContext, int res_title, int res_message,
                                                            View.OnClickListener ok_listener){
		// Uses the app's shared cancel and OK labels, so only the title, the message and the OK
		// action vary.
		return  createDialog(mContext, res_title, res_message, R.string.cancel, R.string.ok, ok_listener);
	}

	public static CustomShowDialog createDefaultDialog(Context mContext, String title, String message,
                                                       View.OnClickListener ok_listener){
		// String counterpart of createDefaultDialogByRes; a null ok_listener gives an OK button
		// with no action of its own.
		return createDialogWithButtons(mContext, title, message, mContext.getString(R.string.cancel),
                mContext.getString(R.string.ok), ok_listener);
	}

	public static CustomShowDialog createDefaultDialog(Context mContext, String title, String message){
		// The hint form: shown at once, and either button closes it.
		CustomShowDialog dialog = createDefaultDialog(mContext, title, message, null);
		dialog.setDismissOnclick(true);
		dialog.show();
		return dialog;
	}

	public static CustomShowDialog createDialogWithButtons(Context mContext, String title, String message,
                                                           String cancel, String ok, View.OnClickListener ok_listener){
		// Base two-button builder that createDefaultDialog, createConfirmDialog and the
		// five-argument createTipDialog all reach.
		return new CustomShowDialog(mContext).setTitles(title)
				.setMessage(message)
				.setNegativeButton(cancel, null)
				.setPositiveButton(ok, ok_listener);
	}
	
	public static CustomShowDialog createLoadingDialog(Context mContext){
		// Same result as createDefaultLoadingDialog: a horizontal progress dialog with the shared
		// loading text.
		return createHorizontalProgressDialog(mContext, mContext.getString(R.string.loading));
	}

	public static CustomShowDialog createLoadingDialogByRes(Context mContext, int res){
		// Same result as createLoadingDialogWithRes; res must be a string resource id.
		return createHorizontalProgressDialog(mContext, mContext.getString(res));
	}
	
	public static CustomShowDialog createHorizontalProgressDialog(Context mContext, String text){
		// Unlike the text dialogs, this uses the two-argument constructor;
		// createVerticalProgressDialog passes 2 and calls setVerticalProgress instead.
		return new CustomShowDialog(mContext, 1)
				.setHorizontalProgress(text);
	}
	
	public static CustomShowDialog createOneButtonDialog(Context mContext, String title,
														 String message, String res_btn_text, View.OnClickListener listener){
		// Single-button form that both tip aliases forward to; it uses setOneButton.
		return new CustomShowDialog(mContext).setTitles(title)
				.setMessage(message)
				.setOneButton(res_btn_text, listener);
	}
	
	public static CustomShowDialog createPositiveDialogByRes(Context mContext, int res_title, int res_message,
					 int res_btn_text, View.OnClickListener listener){
		return createPositiveDialog(mContext, mContext.getString(res_title), mContext.getString(res_message),
				mContext.getString(res_btn_text), listener);
	}
	
	public static CustomShowDialog createPositiveDialog(Context mContext, String title, String message,
										String res_btn_text, View.OnClickListener listener){
		// Uses setPositiveButton with no negative button, whereas createOneButtonDialog uses
		// setOneButton.
		return new CustomShowDialog(mContext).setTitles(title)
				.setMessage(message)
				.setPositiveButton(res_btn_text, listener);
	}
	
	public static CustomShowDialog createDefaultLoadingDialog(Context mContext){
		return createHorizontalProgressDialog(mContext, mContext.getString(R.string.loading));
	}

	public static CustomShowDialog createLoadingDialogWithRes(Context mContext, int res){
		return createHorizontalProgressDialog(mContext, mContext.getString(res));
	}
	
	public static CustomShowDialog createVerticalProgressDialog(Context mContext, String text){
		return new CustomShowDialog(mContext, 2)
				.setVerticalProgress(text);
	}
	
	/**
	 * Shows a one-button dialog at once. The settings intent is started from this context without
	 * FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity.
	 */
	public static void showPermissionDialog(Context context, String title, String content){
		// The button opens this app's page in the system settings.
		CustomShowDialog dialog = createOneButtonDialog(context, title, content,"去开启",
				v -> {

			Intent intent = new Intent();
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			// The package scheme with this app's package name selects which app's details page
			// opens.
			intent.setData(Uri.fromParts("package", context.getPackageName(), null));
			context.startActivity(intent);
		});
		dialog.setDismissOnclick(true);
		dialog.show();
	}

	// The same dialogs under the names other screens call them by.
	public static CustomShowDialog createConfirmDialog(Context mContext, String title, String message,
													   String cancel, String ok, View.OnClickListener ok_listener){
		// Forwards unchanged to createDialogWithButtons.
		return createDialogWithButtons(mContext, title, message, cancel, ok, ok_listener);
	}

	public static CustomShowDialog createTipDialog(Context mContext, String title, String message,
												   String cancel, String ok, View.OnClickListener ok_listener){
		// Identical to createConfirmDialog; the four-argument overload gives the one-button form
		// instead.
		return createDialogWithButtons(mContext, title, message, cancel, ok, ok_listener);
	}

	public static CustomShowDialog createTipDialog(Context mContext, String title, String message,
												   String btn_text, View.OnClickListener listener){
		return createOneButtonDialog(mContext, title, message, btn_text, listener);
	}

	public static CustomShowDialog createTipsDialog(Context mContext, String title, String message,
													String btn_text, View.OnClickListener listener){
		// Identical to the four-argument createTipDialog.
		return createOneButtonDialog(mContext, title, message, btn_text, listener);
	}
}
