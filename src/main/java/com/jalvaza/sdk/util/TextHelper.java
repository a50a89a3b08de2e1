/*
 * Builds styled text and copies text to the clipboard. highlightText colors, enlarges and bolds
 * the part of a string between two markers. copyToClipboard picks the clipboard class by API
 * level, then shows a confirmation toast from the string resource named "copy_success".
 */
package com.jalvaza.sdk.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class TextHelper {
	
	/**
	 * Holds the platform API level, read once when the class loads.
	 */
	public static int sdkVersion = Build.VERSION.SDK_INT;

	/**
	 * 字体加粗变色，前后字体大小
	 */
	public static SpannableStringBuilder highlightText(Context context, String content,
			int color, String startText, String endText) {
		// The +1 skips the whole marker only when startText is one character long, and an absent
		// startText gives -1 + 1, so styling starts at 0. Example: "Pay [50] now" with "[" and "]"
		// gives start 5 and end 7, covering "50". endText must occur after that start, because
		// setSpan throws on a negative end or an end before the start.
		int indexStart = content.indexOf(startText) + 1; // 找到的第一个匹配的位置之后
		int indexEnd = content.indexOf(endText);
		SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(
				content);
		// color is a color resource id, resolved through getResources().getColor.
		spannablestringbuilder.setSpan(
				new ForegroundColorSpan(context.getResources().getColor(color)), indexStart,
				indexEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

		// The size 22 is in dip because the second argument is true.
		spannablestringbuilder.setSpan(new AbsoluteSizeSpan(22, true),
				indexStart, indexEnd,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// 使用StyleSpan 指定字体样式为粗体
		spannablestringbuilder.setSpan(new StyleSpan(Typeface.BOLD),
				indexStart, indexEnd,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		return spannablestringbuilder;
	}
	
	/**
	 * 复制到剪贴板
	 * 
	 * @TargetApi 设定当前所要求的API最低等级
	 */
	@TargetApi(11)
	public static void copyToClipboard(Context context, String string) {
		int sdkInt = Build.VERSION.SDK_INT;
		if(sdkInt > 11) {
			//API 11以后使用另一个类
			android.content.ClipboardManager cm = (android.content.ClipboardManager) 
					context.getSystemService(Context.CLIPBOARD_SERVICE);
			cm.setText(string);
		}else if(sdkInt <= 11) {
			//API 11及以前使用以前的类
			android.text.ClipboardManager cm = (android.text.ClipboardManager)
	                   context.getSystemService(Context.CLIPBOARD_SERVICE);
			cm.setText(string);
		}
		
		// The toast is shown after either branch has set the text.
		ToastUtils.showToastRes(context, ResourceUtils.getStringId(context, "copy_success"));
	}

}
