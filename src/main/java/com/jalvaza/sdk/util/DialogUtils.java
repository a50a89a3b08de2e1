/*
 * Builds the SDK's dialogs and leaves them hidden, except in the show methods. The loading and
 * progress dialogs share one layout and differ only in which of its two views is visible; the
 * dialog's own onStart and onStop start and stop the frame animation. Message, tip and confirm
 * dialogs are all LeWanDialog instances filled with a title, content and one or two buttons. The
 * show variants build one of these and call show() at once.
 */
package com.jalvaza.sdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.jalvaza.sdk.ui.dialogs.LeWanDialog;

/**
 * 对话框工具：提示框、确认框和加载框
 */
public class DialogUtils {

	/**
	 * 确定按钮点击
	 */
	public interface ButtonClickListener {
		void onClick(View v);
	}

	/**
	 * 取消按钮点击
	 */
	public interface ButtonCancelListener {
		void onClick(View v);
	}

	/**
	 * 取消按钮点击，可直接交给 LeWanDialog.dealDialogBtn
	 */
	public interface CancelClickListener extends ButtonCancelListener {
	}

	/**
	 * 加载框：iv_loadding 的帧动画随对话框显示而播放，默认不可取消
	 */
	public static Dialog createLoadingDialog(Context context) {
		return createWaitDialog(context, false);
	}

	/**
	 * 进度框：与加载框相同，但显示 pb_dialog_utils 进度条代替帧动画
	 */
	public static Dialog createProgressDialog(Context context) {
		return createWaitDialog(context, true);
	}

	/**
	 * Loading and progress dialogs share this builder. progress decides whether pb_dialog_utils or
	 * the iv_loadding animation is visible, and the back key cannot dismiss the result, so the
	 * caller must dismiss it.
	 */
	private static Dialog createWaitDialog(Context context, boolean progress) {
		// Resolved once and kept final so the anonymous dialog's onStart and onStop can look the
		// image up again.
		final int imageId = ResourceUtils.getIdResourceId(context, "iv_loadding");
		Dialog dialog = new Dialog(context, ResourceUtils.getResourceId(context, "style", "Transparent_Dialog")) {
			@Override
			protected void onStart() {
				super.onStart();
				ImageView imageView = (ImageView) findViewById(imageId);
				// In progress mode the image is GONE, so its animation never starts. The drawable
				// must be an AnimationDrawable or this cast fails.
				if (imageView.getVisibility() == View.VISIBLE) {
					((AnimationDrawable) imageView.getDrawable()).start();
				}
			}

			@Override
			protected void onStop() {
				// Stops the animation that onStart started before handing over to super.onStop, so
				// a hidden dialog does not keep animating.
				ImageView imageView = (ImageView) findViewById(imageId);
				if (imageView.getVisibility() == View.VISIBLE) {
					((AnimationDrawable) imageView.getDrawable()).stop();
				}
				super.onStop();
			}
		};
		// 内容在创建时设置，调用方可在 show() 之前 findViewById
		dialog.setContentView(ResourceUtils.getLayoutIdForName(context,
				"jalvaza_lewan_sdk_common_loading_dialog_layout"));
		// progress true hides the image and shows the bar, and false does the opposite, so exactly
		// one of the two is ever visible.
		dialog.findViewById(imageId).setVisibility(progress ? View.GONE : View.VISIBLE);
		dialog.findViewById(ResourceUtils.getIdResourceId(context, "pb_dialog_utils"))
				.setVisibility(progress ? View.VISIBLE : View.GONE);
		dialog.setCancelable(false);
		return dialog;
	}

	/**
	 * 单按钮提示框（未显示）。okTextId 小于等于 0 时按钮文字为“确定”
	 */
	public static Dialog createDialog(Activity activity, String title, String message, int okTextId,
			ButtonClickListener listener) {
		LeWanDialog dialog = new LeWanDialog(activity);
		dialog.setTitle(title);
		dialog.setContent(message);
		dialog.oneConfirmBtn(okTextId, listener);
		return dialog;
	}

	/**
	 * createMessageDialog, createTipDialog and the one-button createConfirmDialog all return
	 * createDialog's result with the same arguments.
	 */
	public static Dialog createMessageDialog(Activity activity, String title, String message, int okTextId,
			ButtonClickListener listener) {
		return createDialog(activity, title, message, okTextId, listener);
	}

	public static Dialog createTipDialog(Activity activity, String title, String message, int okTextId,
			ButtonClickListener listener) {
		return createDialog(activity, title, message, okTextId, listener);
	}

	public static Dialog createConfirmDialog(Activity activity, String title, String message, int okTextId,
			ButtonClickListener listener) {
		return createDialog(activity, title, message, okTextId, listener);
	}

	/**
	 * 确定、取消双按钮确认框（未显示）。文字 id 小于等于 0 时用“确定”“取消”
	 */
	public static Dialog createConfirmDialog(Activity activity, String title, String message, int okTextId,
			int cancelTextId, ButtonClickListener listener, CancelClickListener cancelListener) {
		LeWanDialog dialog = new LeWanDialog(activity);
		dialog.setTitle(title);
		dialog.setContent(message);
		// dealDialogBtn receives both texts and both listeners. The cancel listener's type is
		// CancelClickListener, which is also a ButtonCancelListener.
		dialog.dealDialogBtn(okTextId, listener, cancelTextId, cancelListener);
		return dialog;
	}

	/**
	 * 双按钮确认框，创建后立即显示
	 */
	public static Dialog showConfirmDialog(Activity activity, String title, String message, int okTextId,
			int cancelTextId, ButtonClickListener listener, CancelClickListener cancelListener) {
		Dialog dialog = createConfirmDialog(activity, title, message, okTextId, cancelTextId, listener,
				cancelListener);
		// The dialog is returned after show() so the caller can dismiss it later.
		dialog.show();
		return dialog;
	}

	/**
	 * 单按钮提示框，创建后立即显示
	 */
	public static Dialog showAlertDialog(Activity activity, String title, String message, int okTextId,
			ButtonClickListener listener) {
		Dialog dialog = createDialog(activity, title, message, okTextId, listener);
		dialog.show();
		return dialog;
	}
}
