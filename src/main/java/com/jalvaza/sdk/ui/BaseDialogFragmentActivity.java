/*
 * Gives the abstract base for SDK screens drawn as a dialog. It supplies a shared frame with a
 * title, back and close icons, a content area, a footer and a loading dialog. onCreate applies the
 * SDK orientation and then calls refreshContentView. That method builds the frame, inflates the
 * subclass layout from getLayoutId into the content area, adds the footer, and then calls initView
 * and then initData. onClick handles the frame's own ids and then always forwards the click to
 * onClickView. The current UserInfo is saved and restored with the instance state.
 */
package com.jalvaza.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.config.DeviceInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.Logger;
import com.jalvaza.sdk.util.ResourceUtils;

/**
 * <br>类描述:所有弹窗的基类
 */
public abstract class BaseDialogFragmentActivity extends BaseStatActivity implements View.OnClickListener {

    /***************注册回调***************/
    private OnRightViewClickListener mRightViewClickListener;
    private OnTopRightViewClickListener mOnTopRightViewClickListener;


    /***************UI***************/
    protected Activity mContext;
    private View mContentView = null;
    /**
     * Always the same object as this; used for resource lookups and from inner classes.
     */
    protected BaseDialogFragmentActivity _this = this;

    private TextView mTvTitle;
    private View mFootView;
    private ImageView mIvBack;
    private ImageView mIvClose;
    private Dialog mLoadingDialog;
    private AnimationDrawable animationDrawable;
    private AnimationDrawable mLoadViewAnimationDrawable;

    /**
     * The Configuration orientation, recorded on each refreshContentView; setWindowParams reads it
     * to choose which side to size.
     */
    public int mCurentOritation;
    protected boolean isondesk = true;

    /*
     * 刷新界面数据
     */
    public abstract void refreshData();

    /**
     * Gets every click that passes through onClick, including clicks on frame ids already handled
     * there, with the view's id.
     */
    public abstract void onClickView(View arg0, int id);

    /*
     * 更新点的效果
     */
    public void changeDots0(int position) {
    }

    public void changeDots(int position) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any layout is built, so the frame is inflated for the SDK orientation.
        setRequestedOrientation(LewanSDK.getInstance().getScreenOrientation());
        refreshContentView();
    }

    /**
     * 刷新内容,子类重写此方法时必须调用父类的
     */
    protected void refreshContentView() {
        // Sets a new content view on each call, so calling this again rebuilds the frame, the
        // loading dialog and the content, and runs initView and initData again.
        setContentView(ResourceUtils.getResourceId(_this, "layout", "jalvaza_lewan_sdk_layout_base_recharge_dialog"));
        mCurentOritation = getResources().getConfiguration().orientation;
        // This activity's onClick handles iv_back, which only finishes the activity.
        findViewById(ResourceUtils.getResourceId(_this, "id", "iv_back")).setOnClickListener(this);
        mTvTitle = (TextView) findViewById(ResourceUtils.getResourceId(this, "id", "tv_title_base_recharge_dialog"));
        mIvBack = (ImageView) findViewById(ResourceUtils.getResourceId(this, "id", "iv_back_base_recharge_dialog"));
        mIvClose = (ImageView) findViewById(ResourceUtils
                .getResourceId(this, "id", "iv_close_base_recharge_dialog"));
        // The iv_loadding image in the loading dialog must hold an AnimationDrawable, otherwise
        // the cast below fails.
        mLoadingDialog = DialogUtils.createLoadingDialog(this);
        ImageView loadingView = (ImageView) mLoadingDialog
                .findViewById(ResourceUtils.getResourceId(this, "id", "iv_loadding"));
        animationDrawable = (AnimationDrawable) loadingView.getDrawable();
        // The close icon finishes the activity directly, without going through onClick, so
        // onClickView never sees it.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _this.finish();
            }
        });
        // 状态栏高度尚未获取时,等布局完成后再获取
        if (DeviceInfo.statusBarHeight == 0) {
            mTvTitle.post(new Runnable() {
                @Override
                public void run() {
                    DeviceInfo.initStatusBarHeight(BaseDialogFragmentActivity.this);
                }
            });
        }

        // Inflated with no parent, so layout_* attributes on the root of the subclass layout are
        // ignored.
        mContentView = LayoutInflater.from(getApplicationContext()).inflate(getLayoutId(), null);
        LinearLayout ll = (LinearLayout) findViewById(
                ResourceUtils.getIdResourceId(this, "rl_content_base_recharge_dialog"));
        // The content is added first and the footer after it, so the footer always follows the
        // subclass content.
        ll.addView(mContentView);

        mFootView = LayoutInflater.from(this)
                .inflate(ResourceUtils.getResourceId(this, "layout", "jalvaza_lewan_sdk_layout_base_rechare_footer"),
                        null);
        ll.addView(mFootView);
        // Subclass views are set up only after the content and footer are in place, and initView
        // always runs before initData.
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        UserInfo userInfo = AccountManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // Saved so that onRestoreInstanceState can put the user back into AccountManager if
            // the activity is recreated.
            savedInstanceState.putSerializable("userInfo", userInfo);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Only restores when a user was saved, so a null user in the saved state never replaces
        // the current one.
        if (savedInstanceState.containsKey("userInfo")) {
            UserInfo userInfo = (UserInfo) savedInstanceState.get("userInfo");
            AccountManager.getInstance().setUserInfo(userInfo);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Logger.info("onConfigurationChanged--", "onConfigurationChanged");
        // Screen size is refreshed before super handles the new configuration.
        DeviceInfo.refreshScreenSize(getApplicationContext());
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        if (mLoadingDialog != null) {
            // A dialog still showing when its activity is destroyed leaks its window, so it is
            // dismissed first.
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
            mLoadingDialog = null;
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    /**
     * 点击后会调用
     *
     * @param onRightViewClickListener
     */
    public void setOnRightViewClick(OnRightViewClickListener onRightViewClickListener) {
        this.mRightViewClickListener = onRightViewClickListener;
    }

    /**
     * 点击后会调用
     *
     * @param onTopRightViewClickListener
     */
    public void setOnTopRightViewClick(OnTopRightViewClickListener onTopRightViewClickListener) {
        this.mOnTopRightViewClickListener = onTopRightViewClickListener;
    }

    @Override
    public void setTitle(int resourseid) {
        // mTvTitle is set only by refreshContentView, so both setTitle overloads work only after
        // onCreate.
        mTvTitle.setText(resourseid);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void showLoadingDialog() {
        // Posted to the UI thread, so background threads may call this. The isShowing check makes
        // a repeated call do nothing, and dismissLoadingDialog works the same way.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                    animationDrawable.start();
                }
            }
        });
    }

    public void dismissLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    animationDrawable.stop();
                }
            }
        });
    }

    protected void setWindowParams(int dialogWidth,int dialogHeight) {
        // In portrait the width becomes 90% of the display width and the height is the caller's;
        // in landscape the reverse applies. For example, on a 1080-pixel-wide portrait display the
        // width becomes 972.
        if (mCurentOritation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            p.height = dialogHeight;
            p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
            getWindow().setAttributes(p); // 设置生效
        } else {
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
            p.height = (int) (d.getHeight() * 0.9); // 高度设置为屏幕的0.9
            p.width = dialogWidth;
            getWindow().setAttributes(p); // 设置生效
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids are resolved by name at run time. Only iv_back gets this listener here, so the other
        // branches fire only if a subclass sets this activity as the listener on those views.
        if (id == ResourceUtils.getResourceId(_this, "id", "iv_back")) {
            finish();
        } else if (id == ResourceUtils.getResourceId(_this, "id", "rl_title_right")) {
            if (mRightViewClickListener != null) {
                mRightViewClickListener.OnClick(v);
            }
        } else if (id == ResourceUtils.getResourceId(getApplicationContext(), "id", "iv_content_close")) {
            finish();
        } else if (id == ResourceUtils.getResourceId(_this, "id", "tv_top_right")) {
            if (mOnTopRightViewClickListener != null) {
                mOnTopRightViewClickListener.OnClick(v);
            }
        }

        // Runs after every branch, even after finish has been called.
        onClickView(v, id);
    }

    /**
     * Called from onClick with the rl_title_right view, if a listener was set with
     * setOnRightViewClick.
     */
    public interface OnRightViewClickListener {
        void OnClick(View v);
    }

    /**
     * Called from onClick with the tv_top_right view, if a listener was set with
     * setOnTopRightViewClick.
     */
    public interface OnTopRightViewClickListener {
        void OnClick(View v);
    }

    /**
     * Called at the end of each refreshContentView, once the frame and content views exist.
     */
    public abstract void initView();

    public abstract void initData();
}
