/*
 * Wraps Universal Image Loader for the SDK. init first configures the shared ImageLoader
 * singleton, then builds default display options. The two display methods ask ImageOptionsFactory
 * for options by image type and size, then pass the URI, view and options to that same singleton.
 * init or initImageLoader must run before any display call, because both display paths go through
 * ImageLoader.getInstance().
 */
package com.jalvaza.sdk.http.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jalvaza.sdk.util.ResourceUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderUtil {

	private static DisplayImageOptions displayOptions;

	/**
	 * Configures the loader before building options, so the singleton is ready before any display
	 * call.
	 */
	public static void init(Context context) {
		initImageLoader(context);
		// Caches in memory and on disk, decodes as RGB_565 (2 bytes per pixel rather than 4), and
		// shows the SDK icon while loading.
		displayOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true).cacheOnDisk(true)
				.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(
						ResourceUtils.getDrawableId(context,
								"jalvaza_lewan_sdk_app_icon")).build();

	}

	public static void initImageLoader(Context context) {
		// Priority is NORM_PRIORITY - 2, that is 5 - 2 = 3. The disk cache is 20 * 1024 * 1024 =
		// 20,971,520 bytes, with files named by MD5. LIFO loads the newest request first.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(20 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs()
				.build();
		ImageLoader.getInstance().init(config);
	}

	public static void displayImage(Context context, ImageView imageView,
			String uri, int type) {
		// An empty or null uri, or a null view, makes the call do nothing.
		if (!TextUtils.isEmpty(uri) && imageView != null) {
			// Passes 0 as the size argument to the factory.
			DisplayImageOptions options = ImageOptionsFactory.buildOptions(context,
					type,0);
			ImageLoader.getInstance().displayImage(uri, imageView, options);
		}
	}
	
	/**
	 * @param type 图片类型，见 ImageOptionsFactory
	 * @param sizePx 较长边缩放到的像素数
	 */
	public static void displayImageSized(Context context, ImageView imageView,
			String uri, int type,int sizePx) {
		// Same guard as displayImage: nothing happens on an empty uri or a null view.
		if (!TextUtils.isEmpty(uri) && imageView != null) {
			DisplayImageOptions options = ImageOptionsFactory.buildOptions(context,
					type,sizePx);
			ImageLoader.getInstance().displayImage(uri, imageView, options);
		}
	}

}
