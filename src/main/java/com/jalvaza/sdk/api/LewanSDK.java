/*
 * Singleton entry point that the game calls into. initial must run first. It stores the context
 * and reads the app id, unique key and channel ids from the manifest meta-data. It also sets up
 * storage, crash capture, image loading, HTTP and the UI holders, fetches the server's init info,
 * runs one-time statistics and data migrations, starts the order and statistics services and
 * registers a connectivity receiver. Later calls such as login, quickLogin, charge and the spirit
 * menu depend on the context and helpers set there. Pay results reach the game through the stored
 * RechargeCallback via the pay* forwarders, and login results through mLoginCallback.
 */
package com.jalvaza.sdk.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.jalvaza.sdk.account.AccountMenuHolder;
import com.jalvaza.sdk.account.InitialInfoHolder;
import com.jalvaza.sdk.account.RechargeCardHolder;
import com.jalvaza.sdk.config.SdkConfig;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.entity.InitialInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.exception.CrashHandler;
import com.jalvaza.sdk.http.RequestManager;
import com.jalvaza.sdk.http.ResponseCallback;
import com.jalvaza.sdk.http.image.ImageLoaderUtil;
import com.jalvaza.sdk.http.image.ImageOptionsFactory;
import com.jalvaza.sdk.response.InitialResponse;
import com.jalvaza.sdk.response.account.RegisterResponse;
import com.jalvaza.sdk.service.OrderResultService;
import com.jalvaza.sdk.service.StaticsDataService;
import com.jalvaza.sdk.spiritmen.SpiritMenuController;
import com.jalvaza.sdk.storage.StorageConstants;
import com.jalvaza.sdk.storage.migration.LegacyDataMigrator;
import com.jalvaza.sdk.ui.account.SettingDialog;
import com.jalvaza.sdk.ui.dialogs.account.UserLoginDialog;
import com.jalvaza.sdk.ui.dialogs.recharge.RechargeCenterDialog;
import com.jalvaza.sdk.util.AppUtils;
import com.jalvaza.sdk.util.DeviceUtils;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.PrefsUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK外部调用入口
 *
 */
public class LewanSDK {
	/**
	 * The constant TAG.
	 */
	protected final static String TAG = null;
	/**
	 * The M context.
	 */
	public Context mContext = null;
	/**
	 * The M appid.
	 */
	public String mAppid = null;
	/**
	 * The M uniquekey.
	 */
	public String mUniquekey = null;
	/**
	 * The M channel id.
	 */
	public String mChannelId = null;
	/**
	 * 自指定渠道标识
	 */
	public String mCid;
	/**
	 * The M order id.
	 */
	public String mOrderId;
	/**
	 * The M charge callback.
	 */
	public ChargeCallbackListener mChargeCallback;

	/**
	 * In-memory copy of the "isFirst" flag from the statistics prefs; initial reads it and writes
	 * false back after the first base report.
	 */
	private boolean isFirst = true;

	/**
	 * Handle on the "sdk_statistic" prefs file, opened in initial; it holds the first-run flag and
	 * both migration flags.
	 */
	private SharedPreferences preferences;
	/**
	 * The Pool.
	 */
	private ExecutorService mPool;
	/**
	 * The Connect receiver.
	 */
	private ConnectReceiver mConnectReceiver;

	/**
	 * The sdk version.
	 */
	private String mSdkVersion = "";

	/**
	 * 金额充值
	 */
	public String mAmount = "";

	/**
	 * Starts as landscape, but initial resets it to portrait, so setScreenOrientation only takes
	 * effect when called after initial.
	 */
	private int mScreenOrientation = SCREEN_ORIENTATION_LANDSCAPE;
	/**
	 * The Spirit menu helper.
	 */
	private SpiritMenuController mSpiritMenuHelper;

	public boolean willRequestOlder = true;

	/**
	 * Created lazily by getInstance through initSync.
	 */
	private static LewanSDK mInstance = null;

	/**
	 * Receives the results that paySuccess, payFail, payCancel and payDealing forward; charge
	 * replaces it on every call.
	 */
	private RechargeCallback mRechargeResultCallBack;

	/**
	 * Set true by initial and cleared when the init response flags termination; while false,
	 * recharge returns without showing any dialog or message.
	 */
	private boolean isRecharge = true;

	/**
	 * Kept in a field so that the dialog's own button listener can reach it to dismiss it.
	 */
	private Dialog mTerminationDialog;
	
	/**
	 * Same pattern as mTerminationDialog, used for the server's notice text.
	 */
	private Dialog mMsgDialog;


	public static int mPayWay = 0;

	private LewanSDK() {
	}

	/**
	 * Second null check under the class lock, so concurrent first calls to getInstance create only
	 * one instance.
	 */
	private static synchronized void initSync() {
		if (mInstance == null) {
			mInstance = new LewanSDK();
		}
	}

	/**
	 * Created on first use under the instance lock; a cached pool starts each task at once on an
	 * idle or new thread rather than queueing it.
	 */
	private synchronized ExecutorService getThreadPool() {
		if (mPool == null) {
			mPool = Executors.newCachedThreadPool();
		}
		return mPool;
	}

	/**
	 * Execute runnable.
	 *
	 * @param runnable the runnable
	 */
	public void executeRunnable(Runnable runnable) {
		ExecutorService pool = getThreadPool();
		pool.execute(runnable);
	}

	public boolean isShowFloatWindow() {
		// Reads the stored switch through PrefsUtils; an unset key counts as hidden.
		boolean show = PrefsUtils.getBoolean(mContext, "key_show_float", false);
		return  show;

	}

	public void setmShowFloatWindow(boolean show) {
		PrefsUtils.putBoolean(mContext, "key_show_float",show);
	}

	/**
	 * Gets instance.
	 *
	 * @return the instance
	 */
	public static LewanSDK getInstance() {
		if (mInstance == null) {
			initSync();
		}

		return mInstance;
	}

	public Context getContext() {
		return mContext;
	}

	/**
	 * Initial.
	 *
	 * @param context the context
	 * @param callback the init callback
	 */
	public void initial(Context context, final InitCallback callback) {
		// Every later call uses this context, and the dialogs created here and in login cast it to
		// Activity, so an Activity should be passed.
		mContext = context;
		// Re-enabled on each init; the server response below may turn it off again.
		isRecharge = true;
		mScreenOrientation = SCREEN_ORIENTATION_PORTRAIT;
		
		// When the platform data directory path is empty, SDK files and screenshots move under the
		// app cache directory; otherwise the preset StorageConstants path is kept.
		String dataDirectory = Environment.getDataDirectory().getPath();
		// 如果为空的话设为应用程序目录
		if (TextUtils.isEmpty(dataDirectory)) {
			StorageConstants.sdkDirectory = mContext.getCacheDir().getAbsolutePath();
			SdkConfig.screenshotDir = StorageConstants.sdkDirectory+"/jalvaza_screenshot/";
		}
		File file = new File(StorageConstants.sdkDirectory);
		// Makes sure the SDK directory exists before other components write there; the boolean
		// result is ignored, so an existing directory is fine.
		file.mkdirs();//创建目录文件夹  
		// 初始化异常捕获
		CrashHandler.getInstance().init(context.getApplicationContext());
		// Caches the current network type; ConnectReceiver repeats this on each connectivity
		// change.
		DeviceUtils.getNetworkType(mContext);
		ImageLoaderUtil.init(mContext);
		ImageOptionsFactory.init(mContext);
		RequestManager.getInstance().init(mContext);

		// Floating menu controller used by showSpiritMenu, hideSpiritMenu and setHasPoint; before
		// initial it is null and those calls do nothing.
		mSpiritMenuHelper = new SpiritMenuController(mContext);

		ApplicationInfo info = null;
		try {
			// GET_META_DATA is needed so that info.metaData carries the manifest values read
			// below.
			info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		/* 游戏appid */
		String appid = info.metaData.getString("LEWAN_APPID");
		try {
			// Keeps the text between the first and second "BR". For example, "BR1001" splits into
			// "" and "1001", giving "1001". A null value or one with no separator throws, and
			// mAppid is left empty.
			mAppid = appid.split("BR")[1];
		} catch (Exception e) {
			mAppid = "";
		}
		/* 唯一标识 */
		mUniquekey = info.metaData.getString("LEWAN_UNIQUEKEY");
		/* 游戏渠道ID */
		mChannelId = info.metaData.getInt("LEWAN_CHANNEL") + "";
		/* 自指定渠道标识 */
		mCid = info.metaData.getInt("LEWAN_CID") + "";
		/* sdk版本号 */
		mSdkVersion = AppUtils.getSdkVersion();
		/* 初始化设备相关的参数 */
		DeviceInfo.initDisplayInfo(mContext);
		/* 初始化充值卡提示 */
		RechargeCardHolder.getInstance().initGameCardTip(mContext);
		/* 初始化菜单相关配置 */
		AccountMenuHolder.getInstance().init(mContext);
		/* 获取初始化信息：终止充值提示、公告 */
		com.jalvaza.sdk.http.ApiRequests.fetchInitial(new ResponseCallback<InitialResponse>() {
			@Override
			public void onSuccess(InitialResponse response) {
				// The server's init info; its termination flag and its notice text each get their
				// own dialog, then the info is stored in InitialInfoHolder.
				InitialInfo info = response.getData();
				// A value of 1 blocks later recharges for this session and shows the termination
				// message; the notice dialog below can still appear as well.
				if (info.getIs_termination() == 1) {
					isRecharge = false;
					mTerminationDialog = DialogUtils
							.createDialog(
									(Activity) mContext,
									mContext.getString(ResourceUtils
											.getResourceId(mContext, "string", "confirm_title")),
									info.getTermination_msg(),
									ResourceUtils.getResourceId(mContext, "string", "ensure"),
									new DialogUtils.ButtonClickListener() {
										@Override
										public void onClick(View view) {
											mTerminationDialog.dismiss();
										}
									});
					mTerminationDialog.show();
				} 
				if(!TextUtils.isEmpty(info.getMsg())){
					mMsgDialog = DialogUtils
							.createDialog(
									(Activity) mContext,
									mContext.getString(ResourceUtils
											.getResourceId(mContext, "string", "confirm_title")),
									info.getMsg(),
									ResourceUtils.getResourceId(mContext, "string", "ensure"),
									new DialogUtils.ButtonClickListener() {
										@Override
										public void onClick(View view) {
											mMsgDialog.dismiss();
										}
									});
					mMsgDialog.show();
				}
				InitialInfoHolder.getInstance().setInfo(info);

				if (callback != null) {
					callback.onSuccess();
				}
			}

			@Override
			public void onFailed(int errorCode, String errorMsg) {
				if (callback != null) {
					callback.onSuccess();
				}
			}
		});
		/* 首次初始化时的统计 */
		preferences = mContext.getSharedPreferences("sdk_statistic",
				Context.MODE_PRIVATE);
		// Kept in the "sdk_statistic" prefs, so reportBaseStat runs once per install until app data
		// is cleared.
		isFirst = preferences.getBoolean("isFirst", true);
		if (isFirst) {
			com.jalvaza.sdk.http.ApiRequests.OrderApi.reportBaseStat();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("isFirst", false);
			// commit writes synchronously, so the false flag is on disk before initial goes on.
			editor.commit();
		}

		// 旧数据迁移
		boolean isOldDbFirst = preferences.getBoolean("isOldDbFirst", true);
		boolean isOldInternalDbFirst = preferences.getBoolean(
				"isOldInternalDbFirst", true);
		// Each migration runs only while its flag is still true; once the migration returns, the
		// flag is committed as false, so it does not run again unless app data is cleared.
		if (isOldDbFirst) {
			LegacyDataMigrator migrator = LegacyDataMigrator.getInstance(mContext);
			migrator.migrateFormData();
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("isOldDbFirst", false);
			editor.commit();
		}
		if (isOldInternalDbFirst) {
			{
				LegacyDataMigrator migrator = LegacyDataMigrator.getInstance(mContext);
				migrator.migrateUserInfo();
			}
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("isOldInternalDbFirst", false);
			editor.commit();
		}
		/* 注册网络模式记录 */
		com.jalvaza.sdk.http.ApiRequests.OrderApi.reportNetworkMode();
		// 开启充值信息同步service
		mContext.startService(new Intent(mContext, OrderResultService.class));
		// 开启启动统计信息同步service
		mContext.startService(new Intent(mContext, StaticsDataService.class));

		// 注册网络状态改变接收器
		mConnectReceiver = new ConnectReceiver();
		// 注册添加action
		IntentFilter filter = new IntentFilter();
		// Only connectivity broadcasts reach the receiver.
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		mContext.registerReceiver(mConnectReceiver, filter);

	}

	/* 设备方向 */
	public static int SCREEN_ORIENTATION_LANDSCAPE = 0x000,
			SCREEN_ORIENTATION_PORTRAIT = 0x001;

	/**
	 * Sets screen orientation.
	 *
	 * @param screenOrientation the screenOrientation
	 *                          设备方向，横、竖屏
	 */
	public void setScreenOrientation(int screenOrientation) {
		// Overrides the portrait value set by initial; there is no range check, so callers should
		// pass one of the SCREEN_ORIENTATION_* constants.
		mScreenOrientation = screenOrientation;
	}

	public int getScreenOrientation() {
		return mScreenOrientation;
	}

	/**
	 * Sets notify url.
	 *
	 * @param notifyUrl the notify url
	 *                  支付回调地址
	 */
	public void setNotifyUrl(String notifyUrl) {
		// Stored globally in SdkConfig, not on this instance.
		SdkConfig.notifyUrl = notifyUrl;
	}



	public RechargeCallback getmRechargeResultCallBack() {
		return mRechargeResultCallBack;
	}

	public void setmRechargeResultCallBack(RechargeCallback mRechargeResultCallBack) {
		this.mRechargeResultCallBack = mRechargeResultCallBack;
	}
	
	/**
	 * Each pay* forwarder does nothing while no RechargeCallback is set.
	 */
	public void paySuccess(){
		if(mRechargeResultCallBack != null){
			mRechargeResultCallBack.paySuccess();
		}
	};
	
	public void payFail(int resultCode,String errorCode){
		if(mRechargeResultCallBack != null){
			mRechargeResultCallBack.payFail(resultCode,errorCode);
		}
	};
	
	public void payCancel(){
		if(mRechargeResultCallBack != null){
			mRechargeResultCallBack.payCancel();
		}
	};
	
	public void payDealing(){
		if(mRechargeResultCallBack != null){
			mRechargeResultCallBack.payDealing();
		}
	};

	/**
	 * 钱充值
	 *
	 * @param amount           充值金额
	 * @param rechargeCallback 充值结果回调
	 */
	public void charge(String amount,RechargeCallback rechargeCallback) {
		// The callback is stored before the amount is checked, so it stays set even when the
		// amount is rejected.
		mRechargeResultCallBack = rechargeCallback;
		recharge(amount);
	}

	private void recharge(String amount) {
		willRequestOlder = true;

		// Checks run in this order: an empty amount shows a toast; text Double cannot parse shows
		// a format toast; a terminated session returns silently; otherwise the dialog opens with
		// the amount text as given, so "10.50" is passed unchanged rather than as a number.
		if (TextUtils.isEmpty(amount)) {
			ToastUtils.showToastNotEmpty(mContext, "请输入金额");
		}else{
			try {
				Double.parseDouble(amount);
			} catch (Exception e) {
				ToastUtils.showToastNotEmpty(mContext, "金额传输格式错误");
				return;
			}
			if (!isRecharge) {
				return;
			}

			/* 使用充值对话框 */
			RechargeCenterDialog rechargeCenterDialog = new RechargeCenterDialog(
					mContext);
			rechargeCenterDialog.setAmount(amount);
			rechargeCenterDialog.show();
		}
	}

	/**
	 * The type Connect receiver.
	 */
	private class ConnectReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					ConnectivityManager.CONNECTIVITY_ACTION)) {
				DeviceUtils.getNetworkType(mContext);
			}
		}

	}

	public void login() {
		// Reuses whatever mLoginCallback is already set, so results go to the listener from an
		// earlier login(listener) call, or to none.
		new UserLoginDialog((Activity)mContext).show();
	}
	/**
	 * 快速登录
	 */
	public void quickLogin() {
		// Registers a new account on the server and logs it in as the current user.
		com.jalvaza.sdk.http.ApiRequests.AccountApi.autoRegister(new ResponseCallback<RegisterResponse>() {
			@Override
			public void onSuccess(RegisterResponse response) {
				UserInfo userInfo = response.getData();

				// setUserInfo copies the auto-login flag from the last stored user onto this
				// object and makes it current. saveUserInfoToLocal then copies the flag from the
				// current user, now this same object, and stamps package, game name and time
				// before saving. Swapping the two calls would take the flag from the previous
				// in-memory user instead.
				userInfo.setLastAccountName(userInfo.getUsername());
				AccountManager.getInstance().setUserInfo(userInfo);
				AccountManager.getInstance().saveUserInfoToLocal(userInfo);
				// Turns push messages on for the new account.
				SettingDialog.onTogglePushMsg(mContext, true);
				if (LewanSDK.getInstance().mLoginCallback != null) {
					LewanSDK.getInstance().mLoginCallback.onSuccess(userInfo.getToken());
				}
				// Set only after the callback, so the game's onSuccess still sees the earlier
				// mode.
				AccountManager.CURRENT_MODE = AccountManager.SINGLE_MODE;
			}
			@Override
			public void onFailed(int errorCode, String errorMsg) {
				if (LewanSDK.getInstance().mLoginCallback != null) {
					LewanSDK.getInstance().mLoginCallback.onFail();
				}
			}
		});
	}

	/**
	 * The M login callback.
	 */
	public LoginCallbackListener mLoginCallback;

	/**
	 * 登录
	 *
	 * @param callbackListener the callback listener  登录回调监听器，登录成功后返回token
	 */
	public void login(LoginCallbackListener callbackListener) {
		// Replaces any earlier listener; quickLogin also reports through this field.
		mLoginCallback = callbackListener;
		new UserLoginDialog((Activity)mContext).show();
	}

	/**
	 * 获取UserInfo
	 *
	 * @return the user info
	 */
	public UserInfo getUserInfo() {
		return AccountManager.getInstance().getUserInfo();
	}

	/**
	 * Show spirit menu.
	 */
	/* 悬浮窗口，管理者相关的事情 */
	public void showSpiritMenu() {
		// Shows the menu only when initial has created the controller, the float switch is on and
		// a user is logged in; otherwise it does nothing.
		if (mSpiritMenuHelper != null && isShowFloatWindow() && AccountManager.getInstance().isLogin()) {
			// A stored new-message count above zero turns the point marker on; a missing key
			// counts as zero.
			boolean hasNewMsg = PrefsUtils.getInt(mContext, "key_new_msg_count", 0)> 0 ;
			if (hasNewMsg) {
				mSpiritMenuHelper.setHasPoint(true);
			} else {
				mSpiritMenuHelper.setHasPoint(false);
			}
			mSpiritMenuHelper.show();
		}
	}

	/**
	 * 隐藏悬浮
	 */
	public void hideSpiritMenu() {
		if (mSpiritMenuHelper != null) {
			mSpiritMenuHelper.hide();
		}
	}

	/**
	 * Sets has point.
	 *
	 * @param open the open
	 */
	public void setHasPoint(boolean open) {
		if (mSpiritMenuHelper != null) {
			mSpiritMenuHelper.setHasPoint(open);
		}
	}

}
