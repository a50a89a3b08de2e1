/*
 * Builds Universal Image Loader options by image type, with memory and disk caching and optional
 * scaling. init must run first, because the placeholder ids are static and stay 0 until it does.
 * Types other than 2 and 3 keep placeholder 0, which the loader treats as no placeholder image.
 */
package com.jalvaza.sdk.http.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.jalvaza.sdk.util.ResourceUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

/**
 * 按图片类型生成显示参数。
 * type：2 应用、礼包、消息图标；3 头像；4 攻略截图。
 */
public class ImageOptionsFactory {

	/** 图标加载中、加载失败时显示的图片 */
	private static int iconImageId;
	/** 头像加载中、加载失败时显示的图片 */
	private static int avatarImageId;

	public static void init(Context context) {
		iconImageId = ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_app_icon");
		avatarImageId = ResourceUtils.getDrawableId(context, "jalvaza_lewan_sdk_personal_ico");
	}

	/**
	 * @param sizePx 大于 0 时图片按比例缩放，使较长边为 sizePx 像素
	 */
	public static DisplayImageOptions buildOptions(Context context, int type, int sizePx) {
		int placeholderId = 0;
		if (type == 2) {
			placeholderId = iconImageId;
		} else if (type == 3) {
			placeholderId = avatarImageId;
		}
		// RGB_565 uses 2 bytes per pixel and has no alpha. EXIF orientation is applied while
		// decoding.
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(placeholderId)
				.showImageForEmptyUri(placeholderId)
				.showImageOnFail(placeholderId);
		if (sizePx > 0) {
			builder.preProcessor(new ScaleProcessor(sizePx));
		}
		return builder.build();
	}

	private static class ScaleProcessor implements BitmapProcessor {
		private final int sizePx;

		ScaleProcessor(int sizePx) {
			this.sizePx = sizePx;
		}

		@Override
		public Bitmap process(Bitmap bitmap) {
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			// The scale can enlarge as well as shrink: 400x200 with sizePx 100 gives 0.25, so
			// 100x50, and 50x20 gives 2.0, so 100x40.
			float scale = (float) sizePx / Math.max(width, height);
			if (scale == 1f) {
				return bitmap;
			}
			// Each side is kept at least 1 px, e.g. 1000x2 at sizePx 100 would round the height to
			// 0 and is raised to 1.
			return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
					Math.max(1, Math.round(height * scale)), true);
		}
	}
}
