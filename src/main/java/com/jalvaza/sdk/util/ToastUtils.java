/*
 * Shows toasts in a custom layout that holds a title line and a content line. Every public method
 * ends in buildToast, which reuses one static Toast created from the application context, so each
 * call restyles the same toast and replaces its view. The String form of showToast shows content
 * only, with LENGTH_LONG. The titled and not-empty paths use LENGTH_SHORT, and the not-empty paths
 * skip empty text.
 */
package com.jalvaza.sdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {

	/**
	 * Shared by all calls and created lazily on first use.
	 */
	private static Toast toast;

	public static void showToast(Context context, String text) {
		// A null title hides the title line, so only the content shows.
		buildToast(context, null, text, Gravity.CENTER_HORIZONTAL, Toast.LENGTH_LONG)
				.show();
	}

	public static void showToastIfNotEmpty(Context context, String text) {
		if (!TextUtils.isEmpty(text)) {
			showTitledToast(context, null, text);
		}
	}

	public static void showToast(Context context, int textId) {
		// This int variant does not check for empty text, unlike showToastRes.
		showToast(context, context.getString(textId));
	}

	public static void showToastIfNotEmpty(Context context, int textId) {
		// Delegates to showToastRes, which skips an empty string.
		showToastRes(context, textId);
	}

	public static void showToastRes(Context context, int toastContentId) {
		showToastNotEmpty(context, context.getString(toastContentId));
	}

	public static void showToastResource(Context context, int toastContentId) {
		showToastNotEmpty(context, context.getString(toastContentId));
	}

	public static void showToastNotEmpty(Context context, String text) {
		if (!TextUtils.isEmpty(text)) {
			showTitledToast(context, null, text);
		}
	}

	public static void showTitledToast(Context context, String text,
			String subText) {
		// The gravity argument aligns the content text inside the view; the toast's own position
		// is fixed in buildToast.
		createToast(context, text, subText, Gravity.CENTER_HORIZONTAL).show();
	}

	private static Toast createToast(Context context, String text,
			String subText, int gravity) {
		return buildToast(context, text, subText, gravity,
				Toast.LENGTH_SHORT);
	}

	private static Toast buildToast(Context context, String text,
			String subText, int gravity, int duration) {

		if (toast == null) {
			// Built on the application context, so the shared toast does not hold on to an
			// activity.
			toast = new Toast(context.getApplicationContext());
		}

		toast.setDuration(duration);
		// Every toast sits at the bottom center, raised by DensityUtils.dipToPx(context, 100.0F).
		toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
				DensityUtils.dipToPx(context, 100.0F));

		// A fresh view is inflated on each call and replaces the previous one, so no text from an
		// earlier toast carries over.
		View view = LayoutInflater.from(context.getApplicationContext())
				.inflate(ResourceUtils.getResourceId(context, "layout", 
						"jalvaza_lewan_sdk_toast_common_layout"), null);

		toast.setView(view);

		TextView textView = (TextView) view.findViewById(ResourceUtils.getResourceId(
				context, "id", "toast_title"));
		// A null or empty title hides the title view so only the content line shows.
		if (!TextUtils.isEmpty(text)) {
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
		} else {
			textView.setVisibility(View.GONE);
		}

		TextView subTextView = (TextView) view.findViewById(ResourceUtils.getResourceId(
				context, "id", "toast_content"));
		subTextView.setGravity(gravity);

		// Empty content hides the content view, so a call with neither text shows an empty layout.
		if (!TextUtils.isEmpty(subText)) {
			subTextView.setVisibility(View.VISIBLE);
			subTextView.setText(subText);
		} else {
			subTextView.setVisibility(View.GONE);
		}

		return toast;
	}
}
