/*
 * Base activity that builds a shared frame (title bar, right and top action views, close button,
 * loading panel, loading dialog) and inflates a subclass layout into its content container.
 * onCreate applies the SDK's orientation. refreshContentView then finds each shared view by
 * resource name and calls getLayoutId, initView and initData in that order, so the setters here
 * work only after it has run. Clicks on frame views reach onClick, which handles back, close and
 * two optional listeners before always forwarding to onClickView. The signed-in user is saved with
 * instance state and handed back to AccountManager on restore.
 */
package com.jalvaza.sdk.ui;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.ResourceUtils;

public abstract class BaseFragmentActivity extends BaseStatActivity implements View.OnClickListener{
	
    private FrameLayout mainView;
    private ImageView iv_back;
    private android.widget.LinearLayout loadingLayout; 
    private android.graphics.drawable.AnimationDrawable mLoadViewAnimationDrawable;
    

    protected boolean isondesk = true;   
    private OnRightViewClickListener mRightViewClickListener;
    private OnTopRightViewClickListener mOnTopRightViewClickListener;
    
    /**
     * Orientation read when the layout was last built in refreshContentView; setWindowParams picks
     * its branch from this value, and onConfigurationChanged does not update it.
     */
    public int mCurentOritation;   
    /**
     * Created in refreshContentView and set to null in onDestroy; the show and dismiss methods
     * check for null, so a call after destruction does nothing.
     */
    private Dialog mLoadingDialog ;
    /**
     * Reference to this activity, used as the Context for the resource lookups below.
     */
    protected BaseFragmentActivity _this = this;
    
    @Override   
    protected void onSaveInstanceState(Bundle outState) {   
         super.onSaveInstanceState(outState); 
         // Keeps the current user across recreation of the activity; when AccountManager holds no
         // user, nothing is written and restore leaves the manager as it is.
         UserInfo userInfo = AccountManager.getInstance().getUserInfo();
         if(userInfo != null){
        	 outState.putSerializable("userInfo", userInfo);
         }
    }   
    @Override   
    protected void onRestoreInstanceState(Bundle savedInstanceState) {   
         super.onRestoreInstanceState(savedInstanceState);  
         // Android passes a non-null Bundle here; the key check covers state that was saved while
         // no user was signed in.
         if(savedInstanceState.containsKey("userInfo") ){
        	 UserInfo userInfo = (UserInfo) savedInstanceState.get("userInfo");
        	 AccountManager.getInstance().setUserInfo(userInfo);
         }
    }
    
    @Override
    protected void onDestroy() {
        
    	// Dismissing before super.onDestroy keeps the dialog from outliving its window, and
    	// clearing the field makes any queued showLoadingDialog or dismissLoadingDialog runnable
    	// skip.
    	if(mLoadingDialog!= null){
			if(mLoadingDialog.isShowing()){
				mLoadingDialog.dismiss();
			}
			mLoadingDialog = null;
		}
    	super.onDestroy();

    }
    
    /**
     * Empty hooks with no behaviour in this class.
     */
    public void changeDots(int p){
    }
    public void changeDots0(int p) {
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation comes from the SDK-wide setting, so every page built on this class
        // requests the same one.
        int orientation = LewanSDK.getInstance().getScreenOrientation();
		setRequestedOrientation(orientation);
		refreshContentView();
    }
    
    protected void refreshContentView(){
    	// The frame layout must be set first because every findViewById below searches it; an id
    	// absent from that layout yields null and the following cast or call fails.
    	setContentView(ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_base_activity_main_layout"));
    	mCurentOritation = getResources().getConfiguration().orientation;
        View iv_Back = findViewById(ResourceUtils.getResourceId(_this, "id", "iv_back"));
        iv_Back.setOnClickListener(this);
        rl_title_right = (RelativeLayout)findViewById(ResourceUtils.getResourceId(_this, "id", "rl_title_right"));
        rl_title_right.setOnClickListener(this);
        mainView = (FrameLayout) findViewById(ResourceUtils.getResourceId(_this, "id", "fl_content_view"));
        loadingLayout = (LinearLayout) findViewById(ResourceUtils.getResourceId(_this, "id", "layout_loading"));
        mLoadingDialog = DialogUtils.createLoadingDialog(BaseFragmentActivity.this);
	    // The loading image's drawable must be an AnimationDrawable, because showLoading and
	    // dismissLoading start and stop it through this reference.
	    ImageView ivLodding = (ImageView)findViewById(ResourceUtils.getIdResourceId(getApplicationContext(), "iv_loadding")); 
        mLoadViewAnimationDrawable = (AnimationDrawable)ivLodding.getDrawable();
    	tv_title = (TextView)findViewById(ResourceUtils.getResourceId(_this, "id", "tv_title"));
    	iv_right = (ImageView)findViewById(ResourceUtils.getResourceId(_this, "id", "iv_right"));
    	tv_right = (TextView)findViewById(ResourceUtils.getResourceId(_this, "id", "tv_right"));
    	iv_content_close = (ImageView)findViewById(ResourceUtils.getResourceId(_this, "id", "iv_content_close"));
    	iv_content_close.setOnClickListener(this);
    	tv_top_right = (TextView)findViewById(ResourceUtils.getResourceId(_this, "id", "tv_top_right"));
    	tv_top_center = (TextView)findViewById(ResourceUtils.getResourceId(_this, "id", "tv_top_center"));
    	tv_top_left = (TextView)findViewById(ResourceUtils.getResourceId(_this, "id", "tv_top_left"));
    	rl_title_bar = (RelativeLayout)findViewById(ResourceUtils.getResourceId(_this, "id", "title_bar"));
    	rl_content_view = (RelativeLayout)findViewById(ResourceUtils.getResourceId(_this, "id", "rl_content_view"));
    	tv_top_right.setOnClickListener(this);
    	mRootView = (RelativeLayout)findViewById(ResourceUtils.getResourceId(_this, "id", "root_view_basefragment"));
    	// Status bar height is measured once per process: the static value stays 0 until set, and
    	// posting to tv_title defers the measurement until after the new layout is attached.
    	if(DeviceInfo.statusBarHeight == 0){
    		//先检测状态栏的高度
    		tv_title.post(new Runnable() {
    			@Override
    			public void run() {
    				DeviceInfo.initStatusBarHeight(BaseFragmentActivity.this);
    			}
    		}); 
    	}
    	// Inflated without a parent, so the root takes the container's default layout params when
    	// added to fl_content_view.
    	View contentView = LayoutInflater.from(getApplicationContext()).inflate(getLayoutId(), null);

    	mainView.addView(contentView);
    	// initView runs before initData so that data loading can use the views the subclass has
    	// just found.
    	initView();
    	initData();
	}
	
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
	 	Logger.info("onConfigurationChanged--","onConfigurationChanged");
		// The screen size stored in DeviceInfo is refreshed on every configuration change, while
		// mCurentOritation keeps its old value.
		DeviceInfo.refreshScreenSize(getApplicationContext());  
        super.onConfigurationChanged(newConfig);
    }
	
    /**
     * Layout resource that refreshContentView inflates into the content container.
     */
    public abstract int getLayoutId();
    public abstract void initData();
    public abstract void initView(); 
    public abstract void refreshData();
    /**
     * Receives every click that reaches onClick, with the view's id, including clicks on frame
     * views already handled there.
     */
    public abstract void onClickView(View v,int id);
    
	/** 标题textview*/
	private TextView tv_title,tv_top_center,tv_top_right,tv_top_left;
	/** 右边图标imageview*/
	private ImageView iv_right,iv_content_close;
	/** 右边文字textview*/
	private TextView tv_right;
	/** 右边区域*/
	protected RelativeLayout rl_title_right;
	private RelativeLayout rl_title_bar;
	private RelativeLayout rl_content_view;
	@Override
	public void setTitle(int resid) {
		tv_title.setText(resid);
	}
	
	public void setTitle(String  title) {
		tv_title.setText(title);
	}
    public void setTopCenterText(String  title) {
		tv_top_center.setText(title);
	    tv_top_center.setVisibility(View.VISIBLE);
	}  
    
    /**
     * The right area shows either an image or a text, never both; this shows the image, hides the
     * text and uses id as the image's background resource.
     */
    public void setRightView(int id) {
    	rl_title_right.setVisibility(View.VISIBLE);
    	iv_right.setVisibility(View.VISIBLE);
    	tv_right.setVisibility(View.GONE);
    	iv_right.setBackgroundResource(id);
	}
    
    public void setTopRightText(String  title) {
		tv_top_right.setVisibility(View.VISIBLE);
		tv_top_right.setText(title);
	}
	public void setTopLeftViewVisiable(int visible) {
		tv_top_left.setVisibility(visible);
	}  
    public void setTopCenterViewVisiable(int visible) {
		tv_top_center.setVisibility(visible);
	} 
    public void setTopRightViewVisiable(int visible) {
		tv_top_right.setVisibility(visible);
	} 
    public void setContentViewVisiable(int visible) {
		rl_content_view.setVisibility(visible);
	}
	/**
	 * The opposite swap to setRightView: the image is hidden and the text shown.
	 */
	public void setRightText(int  text) {
    	rl_title_right.setVisibility(View.VISIBLE);
    	iv_right.setVisibility(View.GONE);
    	tv_right.setVisibility(View.VISIBLE);
    	tv_right.setText(text);
	}
	/**
	 * GONE removes the title bar from layout, so the content takes its space.
	 */
	protected void setNoTitleView(){
		rl_title_bar.setVisibility(View.GONE);
	}
	
	protected void showCloseDialogMode() {
		iv_content_close.setVisibility(View.VISIBLE);
	}
	public void setRightText(String  text) {
    	rl_title_right.setVisibility(View.VISIBLE);
    	iv_right.setVisibility(View.GONE);
    	tv_right.setVisibility(View.VISIBLE);
    	tv_right.setText(text);
	}
	
	/**
	 * Only one listener is kept; a new call replaces the previous one and null removes it.
	 */
	public void setOnRightViewClick(OnRightViewClickListener listener) {
    	this. mRightViewClickListener = listener;
	}
	
	public void setOnTopRightViewClick(OnTopRightViewClickListener listener) {
    	this. mOnTopRightViewClickListener = listener;
	}
	
	/**
	 * Swaps the content for the loading panel and starts its animation; it touches views directly,
	 * so it must be called on the main thread, unlike the dialog methods below.
	 */
	public void showLoading(){
		loadingLayout.setVisibility(View.VISIBLE);
		mainView.setVisibility(View.GONE);
		mLoadViewAnimationDrawable.start(); 
	}
	
	public void dismissLoading(){
		loadingLayout.setVisibility(View.GONE);
		mainView.setVisibility(View.VISIBLE);
		mLoadViewAnimationDrawable.stop(); 
	}
	
	/**
	 * Posted through runOnUiThread so worker threads may call it; the isShowing check makes
	 * repeated calls show the dialog only once.
	 */
	public void showLoadingDialog(){
		 runOnUiThread(new Runnable() {
			    @Override
			    public void run() {
			    	if(mLoadingDialog != null && !mLoadingDialog.isShowing()){
						mLoadingDialog.show();
					}
			    }
		 });
	}
	
	/**
	 * Also goes through runOnUiThread, so when show and dismiss are called from the same thread
	 * they run in call order.
	 */
	public void dismissLoadingDialog() {
		runOnUiThread(new Runnable() {
		    @Override
		    public void run() {
				if(mLoadingDialog != null ){
					if(mLoadingDialog.isShowing()){
						mLoadingDialog.dismiss();
					}
				}
		    }
		});
	}
	
	private RelativeLayout mRootView;
	/**
	 * INVISIBLE keeps the root's space in the layout while hiding everything drawn in it.
	 */
	public void hideRootView(){
		mRootView.setVisibility(View.INVISIBLE);
	}
	
	public void showRootView(){
		mRootView.setVisibility(View.VISIBLE);
	}
	
	public interface OnRightViewClickListener{
		public void OnClick(View view);
	}
	public interface OnTopRightViewClickListener{
		public void OnClick(View view);
	}
	
	/**
	 * 按屏幕方向设置窗口尺寸
	 */
	protected void setWindowParams(int width,int height) {
		// 竖屏时宽度为屏幕的90%，横屏时高度为屏幕的90%
		if (mCurentOritation == Configuration.ORIENTATION_PORTRAIT) {
			Display display = getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.height = height;
			// Example: on a display 720 pixels wide the window becomes 648 wide, the int cast
			// dropping any fraction, and the passed height is used as given.
			lp.width = (int) (display.getWidth() * 0.9);
			getWindow().setAttributes(lp);
		} else {
			Display display = getWindowManager().getDefaultDisplay();
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			// Example: on a display 1080 pixels tall the window becomes 972 high and takes the
			// passed width.
			lp.height = (int) (display.getHeight() * 0.9);
			lp.width = width;
			getWindow().setAttributes(lp);
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Ids are looked up by name on every click; each comparison matches a view that
		// refreshContentView registered with this listener.
		if (id == ResourceUtils.getResourceId( _this, "id", "iv_back")) {
			// Back and close both finish the activity, and onClickView is still called afterwards.
			finish();
		}else if(id == ResourceUtils.getResourceId( _this, "id", "rl_title_right")){
			// With no listener set, a click on the right area reaches only onClickView.
			if(mRightViewClickListener != null){
				mRightViewClickListener.OnClick(v);
			}
		}else if(id == ResourceUtils.getResourceId( getApplicationContext() , "id", "iv_content_close")){
			finish();
		}else if(id == ResourceUtils.getResourceId( _this, "id", "tv_top_right")){
			if(mOnTopRightViewClickListener != null){
				mOnTopRightViewClickListener.OnClick(v);
			}
		}
		onClickView(v,id);
	}
   
}
