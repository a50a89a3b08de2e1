/*
 * Provides a shared frame for the SDK's recharge and account dialogs: a title bar with back and
 * close icons, a content area filled from the subclass's layout, and a footer. onCreate sizes the
 * window with calSize, inflates the frame, then runs initBaseView, initContent and the subclass
 * hooks initView and initData, in that order. The size flags and the previous page are read only
 * during onCreate, so they must be set before the first show. close dismisses the dialog, restores
 * the SDK's floating menu and broadcasts ACTION_DIALOG_CLOSE, while back returns to the previous
 * dialog when one is set.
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
import com.jalvaza.sdk.ui.BaseDialog;
import com.jalvaza.sdk.ui.BaseDialogActivity;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.DensityUtils;
import com.jalvaza.sdk.util.ResourceUtils;

public abstract class BaseRechargeDialog extends BaseDialog {

    /**
     * Intent action broadcast by close, so receivers can react whenever one of these dialogs is
     * closed.
     */
    public static final String ACTION_DIALOG_CLOSE = "action_dialog_close";

    private final String TAG = BaseRechargeDialog.class.getSimpleName();

    /**
     * Dialog that back re-shows; when it is set before onCreate, the back icon is made visible and
     * wired to back.
     */
    private BaseDialog mBeforeDialog;

    /**
     * When true, the window and the content area use WRAP_CONTENT height instead of the computed
     * height.
     */
    private boolean mWrapHeight;

    /**
     * When true, calSize uses the whole display; subclasses set it before calling super.onCreate.
     */
    private boolean mFullScreen;

    protected Activity mContext;

    private RelativeLayout mRlTitle;

    private ImageView mIvClose;

    private ImageView mIvBack;

    private TextView mTvTitle;

    private TextView mTvRight;

    private Dialog mLoadingDialog;

    private View mFootView;

    private View mContentView;

    private InputMethodManager mInputManager;

    /**
     * Pixel sizes computed by calSize; they stay 0 until onCreate runs, and initContent derives
     * the content height from mDialogHeight.
     */
    private int mDialogWidth = 0;

    private int mDialogHeight = 0;

    /**
     * Title bar height in dp, subtracted from the dialog height to size the content area.
     */
    private static final int DIP_TITLE_HEIGHT = 40;

    private static final int DIP_BOTTOM_HEIGHT = 40;

    public BaseRechargeDialog(Activity context) {
        // Uses the Transparent_Dialog style, looked up by name; the activity is kept for display
        // metrics, system services and broadcasts.
        super(context, ResourceUtils.getResourceId(context, "style", "Transparent_Dialog"));
        mContext = context;
        setOwnerActivity(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Sizing comes first because initContent reads mDialogHeight, which calSize sets.
        RelativeLayout.LayoutParams rlParams = calSize();

        int contentLayoutId = ResourceUtils.getResourceId(this.getContext(), "layout",
                "jalvaza_lewan_sdk_layout_base_recharge_dialog");
        View baseContentView =
                LayoutInflater.from(this.getContext()).inflate(contentLayoutId, null);
        this.setContentView(baseContentView, rlParams);

        // The title views and the subclass content view must exist before initView and initData
        // look views up through findView.
        initBaseView();
        initContent();
        initView();
        initData();

        // The input manager is fetched only after the subclass hooks have run, so
        // hideInputKeyboard cannot be used from initView or initData.
        mInputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

    }

    /**
     * 初始化内容部分
     */
    private void initContent() {
        // Example: a dialog height of 864 px, with 40 dp converting to 80 px, leaves 784 px for
        // the content.
        int height = mDialogHeight - DensityUtils.dipToPx(mContext, DIP_TITLE_HEIGHT);

        // 获取子界面的view
        mContentView = LayoutInflater.from(this.getContext()).inflate(getLayoutId(), null);
        // 布局
        RelativeLayout parentLayout = (RelativeLayout) this.findViewById(ResourceUtils.getIdResourceId(
                this.getContext(), "rl_content_base_recharge_dialog"));

        RelativeLayout.LayoutParams lp = null;
        if (mWrapHeight) {
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else {
            lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        }
        lp.addRule(RelativeLayout.BELOW, ResourceUtils.getIdResourceId(mContext, "rl_title_base_recharge_dialog"));
        // Anchors the content above the view with id 1, which is the id given to the footer below,
        // so content and footer do not overlap.
        lp.addRule(RelativeLayout.ABOVE, 1);
        parentLayout.addView(mContentView, lp);

        int resid = ResourceUtils.getResourceId(this.getContext(), "layout",
                "jalvaza_lewan_sdk_layout_base_rechare_footer");
        mFootView = LayoutInflater.from(this.getContext()).inflate(resid, null);

        // This fixed id must match the ABOVE rule on the content; changing one without the other
        // breaks the layout.
        mFootView.setId(1);
        RelativeLayout.LayoutParams bottomParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        parentLayout.addView(mFootView, bottomParams);
    }


    /**
     * Searches only the subclass's content view, so title and footer views are not found here;
     * findViewById gives null when no match exists.
     */
    protected View findView(String idName) {
        return this.mContentView.findViewById(ResourceUtils.getResourceId(
                this.getContext(), "id", idName));
    }


    /**
     * Relies on mInputManager, which onCreate sets, so this works only after onCreate has
     * finished.
     */
    protected void hideInputKeyboard(View inputView) {
        mInputManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
    }

    /**
     * 初始化标题View
     */
    private void initBaseView() {
        mTvTitle = (TextView) this.findViewById(ResourceUtils.getResourceId(this.getContext(), "id",
                "tv_title_base_recharge_dialog"));
        mIvBack = (ImageView) this.findViewById(ResourceUtils.getResourceId(this.getContext(), "id",
                "iv_back_base_recharge_dialog"));
        mIvClose = (ImageView) this.findViewById(ResourceUtils.getResourceId(this.getContext(), "id",
                "iv_close_base_recharge_dialog"));
        mRlTitle =
                (RelativeLayout) this.findViewById(ResourceUtils.getIdResourceId(this.mContext,
                        "rl_title_base_recharge_dialog"));

        mTvRight =
                (TextView) this.findViewById(ResourceUtils.getIdResourceId(this.mContext,
                        "tv_right_base_recharge_dialog"));

        // Created once in onCreate; being cancelable lets the user dismiss the spinner with the
        // back key.
        mLoadingDialog = DialogUtils.createLoadingDialog(this.getContext());
        mLoadingDialog.setCancelable(true);

        // The close icon and the right-hand text both end the flow through close.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });


        // Checked only here, during onCreate, so setBeforePage called after the first show leaves
        // the back icon hidden.
        if (this.mBeforeDialog != null) {
            mIvBack.setVisibility(View.VISIBLE);
            mIvBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    back();
                }
            });
        }
    }

    /**
     *  返回状态栏高度
     */
    public int getStatusBarHeight() {
        // Reads the platform dimen "status_bar_height"; returns 0 when the platform does not
        // define it.
        int result = 0;
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        if (resourceId > 0) {
            result = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 计算界面长度和宽度
     */
    private RelativeLayout.LayoutParams calSize() {
        Display display = mContext.getWindowManager().getDefaultDisplay();

        RelativeLayout.LayoutParams params;
        // An owner that is a BaseDialogActivity also gets the full display; the layout height
        // drops the status bar, e.g. 1920 - 72 = 1848 px.
        if (mFullScreen || mContext instanceof BaseDialogActivity) {
            mDialogWidth = display.getWidth();
            mDialogHeight = display.getHeight();

            this.getWindow().getAttributes();
            params = new RelativeLayout.LayoutParams(mDialogWidth, mDialogHeight - getStatusBarHeight());

        } else {

            // Example: a 1920x1080 landscape display gives 1344 x 864 px, and a 1080x1920 portrait
            // display gives 972 x 768 px; with any other orientation value the sizes keep their
            // previous values, 0 on the first run.
            if (LewanSDK.getInstance().getScreenOrientation() == LewanSDK.SCREEN_ORIENTATION_LANDSCAPE) {
                mDialogWidth = (int) (display.getWidth() * 3.5 / 5);
                mDialogHeight = (int) (display.getHeight() * 4.0f / 5);
            } else if (LewanSDK.getInstance().getScreenOrientation() == LewanSDK.SCREEN_ORIENTATION_PORTRAIT) {
                mDialogWidth = (int) (display.getWidth() * 4.5f / 5);
                mDialogHeight = (int) (display.getHeight() * 2.5f / 5);
            }

                // The width stays fixed while the height follows the content.
                if (mWrapHeight) {
                    params = new RelativeLayout.LayoutParams(mDialogWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
                } else {
                    params = new RelativeLayout.LayoutParams(mDialogWidth, mDialogHeight);
                }

        }

        return params;
    }

    /**
     * 继承此类的子类提供的内容布局
     */
    protected abstract int getLayoutId();

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
    }

    /**
     * 初始化界面
     *
     */
    protected abstract void initView();

    /**
     * 初始化界面数据
     *
     */
    protected abstract void initData();

    /**
     * Besides dismissing, this restores the floating menu that show hid and notifies listeners
     * through the ACTION_DIALOG_CLOSE broadcast.
     */
    protected void close() {
        this.dismiss();
        LewanSDK.getInstance().showSpiritMenu();
        this.mContext.sendBroadcast(new Intent(ACTION_DIALOG_CLOSE));
    }

    public void setFooterVisible(int statu) {
        this.mFootView.setVisibility(statu);
    }

    public void setTitleVisible(int status) {
        this.mRlTitle.setVisibility(status);
    }

    protected ImageView getLeftImg() {
        return this.mIvBack;
    }

    protected void setCloseVisible(int status) {
        this.mIvClose.setVisibility(status);
    }


    protected void setEnterGameVisible(int statu) {
        this.mTvRight.setVisibility(statu);
    }

    protected void setLeftImageResId(String res) {
        this.mIvBack.setImageResource(ResourceUtils.getResourceId(this.mContext, "drawable", res));
        this.mIvBack.setVisibility(View.VISIBLE);
    }

    protected void setLeftFunction(View.OnClickListener listener) {
        this.mIvBack.setOnClickListener(listener);
    }

    /**
     * With a previous page this only swaps dialogs; it sends no broadcast and does not restore the
     * floating menu, unlike close.
     */
    protected void back() {
        if (this.mBeforeDialog != null) {
            this.dismiss();
            this.mBeforeDialog.show();

        } else {
            this.close();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    @Override
    public void setTitle(int textRes) {
        mTvTitle.setText(textRes);
    }

    protected boolean haveBeforePage() {
        return mBeforeDialog != null;
    }

    protected BaseDialog getBeforePage() {
        return mBeforeDialog;
    }

    /**
     * Must be called before the first show, since initBaseView decides the back icon's visibility
     * during onCreate.
     */
    public void setBeforePage(BaseDialog dialog) {
        mBeforeDialog = dialog;
    }

    protected void showLoadingDialog() {
        // mLoadingDialog is created in onCreate, so this is meant to be called only after the
        // dialog has been shown once.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * Read only by calSize and initContent during onCreate, so it must be set before
     * super.onCreate.
     */
    protected void setWrapHeight(boolean wrapHeight) {
        mWrapHeight = wrapHeight;
    }

    protected void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back, which returns to the previous page or closes the whole
        // flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public void show() {
        // Nothing is shown when the owner activity is missing or finishing; the floating menu is
        // hidden only when the dialog is actually shown.
        if (mContext != null && !mContext.isFinishing()) {
            super.show();
            LewanSDK.getInstance().hideSpiritMenu();
        }
    }
}
