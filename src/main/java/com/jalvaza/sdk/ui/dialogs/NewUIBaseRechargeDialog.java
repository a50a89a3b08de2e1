/*
 * Base class for SDK dialogs that share one frame. It sizes a fullscreen, untitled window,
 * inflates a shared layout with a title bar, content area and footer, and hands the content area
 * to a subclass. onCreate runs calSize, initBaseView, initContent, then the subclass hooks
 * initView and initData, so subclass code finds the title views, inflated content and dialog size
 * already in place. show hides the SDK's floating menu, while close brings it back and broadcasts
 * ACTION_DIALOG_CLOSE. setBeforePage links a previous dialog that back and the back key return to.
 */
package com.jalvaza.sdk.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.util.DensityUtils;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.ui.BaseDialog;
import com.jalvaza.sdk.ui.BaseDialogActivity;

public abstract class NewUIBaseRechargeDialog extends BaseDialog {
	private final String TAG = NewUIBaseRechargeDialog.class.getSimpleName();
	protected Activity mContext;
	/**
	 * Broadcast action sent by close and by ResultDialogUtil.closeTransDialog, so listeners hear
	 * about both.
	 */
	public static final String ACTION_DIALOG_CLOSE = "action_dialog_close";

	private static final int DIP_TITLE_HEIGHT = 40;
	private static final int DIP_BOTTOM_HEIGHT = 40;
	/**
	 * Both sizes stay 0 until calSize runs in onCreate; initContent derives the content height
	 * from mDialogHeight.
	 */
	private int mDialogWidth = 0;
	private int mDialogHeight = 0;
	private TextView mTvTitle;
	private TextView mTvRight;
	private ImageView mIvClose;
	private ImageView mIvBack;
	private RelativeLayout mRlTitle;

	private InputMethodManager mInputManager;// 软键盘管理类
	/**
	 * Read by initBaseView during onCreate, so set it with setBeforePage before the first show if
	 * the back icon should appear.
	 */
	private BaseDialog mBeforeDialog;// 上一个弹出框
	private View mContentView;
	private Dialog mLoadingDialog;
	private View mFootView;
	private boolean mWrapHeight;


	public NewUIBaseRechargeDialog(Activity context) {
		super(context,ResourceUtils.getResourceId(context, "style",
				"Transparent_Dialog"));
		mContext = context;
		setOwnerActivity(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 // 隐藏状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		              WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Sizing must come first because it fills mDialogWidth and mDialogHeight, which
		// initContent reads.
		RelativeLayout.LayoutParams size = calSize();
		int layoutId = ResourceUtils.getResourceId(getContext(), "layout",
				"jalvaza_lewan_sdk_layout_base_recharge_dialog_new_ui");
		setContentView(LayoutInflater.from(getContext()).inflate(layoutId,
				null), size);
		initBaseView();
		initContent();
		initView();
		initData();
		// Assigned only after initView and initData return, so hideInputKeyboard cannot be used
		// from those hooks.
		mInputManager = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * 初始化主内容展示区域
	 */
	private void initContent() {
		int title_height = DensityUtils.dip2px(mContext, DIP_TITLE_HEIGHT);
		// Example: a 800 px dialog height with 40 dip at density 2 (80 px) gives 720 px for the
		// content.
		int contentHeight = mDialogHeight - title_height;
		mContentView = LayoutInflater.from(getContext()).inflate(getLayoutId(),
				null);
		RelativeLayout rl_content = (RelativeLayout) findViewById(ResourceUtils
				.getIdResourceId(getContext(), "rl_content_base_recharge_dialog"));
		RelativeLayout.LayoutParams params = null;
		// mWrapHeight is read only here and in calSize, so setWrapHeight must be called before the
		// dialog is first shown.
		if (mWrapHeight) {
			params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
		} else {
			params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, contentHeight);
		}
		params.addRule(RelativeLayout.BELOW,
				ResourceUtils.getIdResourceId(mContext, "divider"));
		// Id 1 is the id given to the footer below; RelativeLayout resolves the rule at layout
		// time, so the footer can be added after.
		params.addRule(RelativeLayout.ABOVE, 1);// 底部按钮区域
		rl_content.addView(mContentView, params);

		mFootView = LayoutInflater.from(getContext()).inflate(
				ResourceUtils.getResourceId(getContext(), "layout",
				"jalvaza_lewan_sdk_layout_base_rechare_footer"), null);
		mFootView.setId(1);
		RelativeLayout.LayoutParams footParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		footParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		rl_content.addView(mFootView, footParams);

	}

	/**
	 * 获取子View的控件
	 * 
	 * @return
	 */
	protected View findView(String id) {
		// Looks only inside the subclass layout, so it returns views only after initContent has
		// run.
		return mContentView.findViewById(ResourceUtils.getResourceId(
				getContext(), "id", id));
	}

	/**
	 * 子View继承该接口，并返回该子View的xml布局文件的资源id
	 * 
	 * @return
	 */
	protected abstract int getLayoutId();

	/**
	 * 子View可以通过该接口初始化一些view之间的交互逻辑和给子View添加事件
	 */
	protected abstract void initView();

	/**
	 * 子View可以通过该接口初始化数据
	 */
	protected abstract void initData();

	/**
	 * 隐藏输入法
	 * 
	 * @param view
	 */
	protected void hideInputKeyboard(View view) {
		// mInputManager is null until the end of onCreate.
		mInputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * 初始化这个 Dialog 的标题栏和加载框
	 * 
	 */
	private void initBaseView() {
		mTvTitle = (TextView) findViewById(ResourceUtils.getResourceId(
				getContext(), "id", "tv_title_base_recharge_dialog"));
		mIvBack = (ImageView) findViewById(ResourceUtils.getResourceId(
				getContext(), "id", "iv_back_base_recharge_dialog"));
		mIvClose = (ImageView) findViewById(ResourceUtils.getResourceId(
				getContext(), "id", "iv_close_base_recharge_dialog"));
		mRlTitle = (RelativeLayout) findViewById(ResourceUtils.getIdResourceId(
				mContext, "rl_title_base_recharge_dialog"));
		mTvRight = (TextView) findViewById(ResourceUtils.getIdResourceId(
				mContext, "tv_right_base_recharge_dialog"));

		// The loading dialog exists only after onCreate, so showLoadingDialog before then fails;
		// dismissLoadingDialog checks for null.
		mLoadingDialog = DialogUtils.createLoadingDialog(getContext());
		mLoadingDialog.setCancelable(true);

		mIvClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				close();
			}
		});

		// 进入游戏
		mTvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				close();
			}
		});

		// The back icon only becomes visible when a previous dialog was linked before onCreate;
		// setLeftImageResId can show it later.
		if (mBeforeDialog != null) {
			mIvBack.setVisibility(View.VISIBLE);
			mIvBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					back();
				}
			});
		}
	}
	
	  public int getStatusBarHeight(){ 
	      int result = 0; 
	      int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android"); 
	      // Returns 0 when the platform status bar dimension is not found.
	      if (resourceId > 0) { 
	          result = mContext.getResources().getDimensionPixelSize(resourceId); 
	      } 
	      return result; 
	    }

	/**
	 * 计算 Dialog 的宽高
	 * 
	 * @return
	 */
	private RelativeLayout.LayoutParams calSize() {
		RelativeLayout.LayoutParams params;
		Display display = mContext.getWindowManager().getDefaultDisplay();
		// Inside BaseDialogActivity the dialog fills the display minus the status bar and ignores
		// mWrapHeight. mDialogHeight still holds the full height, and initContent uses it.
		if (mContext instanceof BaseDialogActivity) {
			mDialogWidth = display.getWidth();
			mDialogHeight = display.getHeight();
			getWindow().getAttributes(); // 获取对话框当前的参数值

			params = new RelativeLayout.LayoutParams(mDialogWidth,
					mDialogHeight-getStatusBarHeight());
			 
		} else {
			if (LewanSDK.getInstance().getScreenOrientation() == LewanSDK.SCREEN_ORIENTATION_LANDSCAPE) {// 横屏
				// Landscape takes 70% of the width and 80% of the height, for example 1920x1080
				// gives 1344x864. Portrait takes 90% by 50%, for example 1080x1920 gives 972x960.
				// Any other orientation value leaves the previous sizes, 0 on first use.
				mDialogWidth = (int) (display.getWidth() * 3.5 / 5);
				mDialogHeight = (int) (display.getHeight() * 4 / 5f);
			} else if (LewanSDK.getInstance().getScreenOrientation() == LewanSDK.SCREEN_ORIENTATION_PORTRAIT) {// 竖屏
				mDialogWidth = (int) (display.getWidth() * 4.5f / 5);
				mDialogHeight = (int) (display.getHeight() * 2.5f / 5);
			}

			if (mWrapHeight) {
				params = new RelativeLayout.LayoutParams(mDialogWidth,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
			} else {
				params = new RelativeLayout.LayoutParams(mDialogWidth,
						mDialogHeight);
			}
		}

		return params;
	}

	protected void close() {
		// Undoes show: dismisses, restores the floating menu and notifies listeners.
		dismiss();
		LewanSDK.getInstance().showSpiritMenu();
		// 发送广播通知对话框已关闭
		mContext.sendBroadcast(new Intent(ACTION_DIALOG_CLOSE));
	}
	
	public void setFooterVisible(int visible){
		mFootView.setVisibility(visible);
	}
	public void setTitleVisible(int visible){
		mRlTitle.setVisibility(visible);
	}

	protected ImageView getLeftImg() {
		return mIvBack;
	}
	protected void setCloseVisible(int visible) {
		mIvClose.setVisibility(visible);
	}

	protected void setEnterGameVisible(int visible) {
		mTvRight.setVisibility(visible);
	}


	protected void setLeftImageResId(String resId) {
		mIvBack.setImageResource(ResourceUtils.getResourceId(mContext,
				"drawable", resId));
		mIvBack.setVisibility(View.VISIBLE);
	}

	protected void setLeftFunction(View.OnClickListener listener) {
		mIvBack.setOnClickListener(listener);
	}

	/**
	 * 返回前一界面
	 */
	protected void back() {
		if (mBeforeDialog != null) {
			// Going back only dismisses this dialog and shows the previous one, without restoring
			// the floating menu or sending the close broadcast.
			dismiss();
			mBeforeDialog.show();
		} else {
			close();
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		// mTvTitle is set in initBaseView, so titles can only be set from onCreate onward.
		mTvTitle.setText(title);
	}

	@Override
	public void setTitle(int titleId) {
		mTvTitle.setText(titleId);
	}

	/**
	 * 是否有前一个dialog
	 * 
	 * @return
	 */
	protected boolean haveBeforePage() {
		return mBeforeDialog != null;
	}

	protected BaseDialog getBeforePage() {
		return mBeforeDialog;
	}

	/**
	 * 设置上一个Dialog，用于后退
	 * 
	 * @param page
	 */
	public void setBeforePage(BaseDialog page) {
		this.mBeforeDialog = page;
	}

	/** 显示加载框 */
	protected void showLoadingDialog() {
		if (!mLoadingDialog.isShowing())
			mLoadingDialog.show();
	}

	/** 取消加载框 */
	protected void dismissLoadingDialog() {
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}

	protected void setWrapHeight(boolean wrap) {
		this.mWrapHeight = wrap;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is routed to back(), so it reopens a linked previous dialog or closes this
		// one.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void show() {
		// Skips showing when the owning activity is gone or finishing, which also leaves the
		// floating menu as it was.
		if (mContext == null || mContext.isFinishing()) {
			return;
		}
		super.show();
		// 隐藏悬浮球
		LewanSDK.getInstance().hideSpiritMenu();

	}
}
