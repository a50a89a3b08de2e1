/*
 * Builds a general confirm dialog from one inflated layout: a title bar, an optional second title,
 * a text or custom content area, and either a two-button row or a single button. Both constructors
 * dim the background, size the width from the display and the SDK orientation, and look up the
 * shared views. Callers then set the title and content and pick one button setup; each setter
 * switches visibility so only one content form and one button group show. A button click runs the
 * caller's listener first and then dismisses the dialog, which the five-argument two-button form
 * makes optional.
 */
package com.jalvaza.sdk.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;

/**
 * Every view lookup resolves ids by name through ResourceUtils, so the inflated layout must
 * contain all of the named ids.
 */
public class LeWanDialog extends Dialog {
    private TextView mTitleTV;
    private TextView mContentTV;
    private TextView mSecondTitle;
    private LinearLayout mContentLay;
    private Context mContext;

    /**
     * Width computed in the constructor and exposed through getContentLayoutWidth; it stays 0 when
     * the orientation is neither landscape nor portrait.
     */
    private int dialogWidth = 0;

    public LeWanDialog(Activity context) {
        super(context, ResourceUtils.getResourceId(context, "style", "Transparent_Dialog"));
        this.mContext = context;

        WindowManager.LayoutParams lps = this.getWindow().getAttributes();
        // Dims whatever is behind the dialog to half brightness; FLAG_DIM_BEHIND makes the amount
        // take effect.
        lps.dimAmount = 0.5f;
        this.getWindow().setAttributes(lps);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        Display display = context.getWindowManager().getDefaultDisplay();
        if (LewanSDK.getInstance().getScreenOrientation() == LewanSDK.SCREEN_ORIENTATION_LANDSCAPE) {
           // Example: a 1920 px wide landscape display gives 1152 px; a 1080 px wide portrait
           // display gives 864 px.
           dialogWidth = (int) (display.getWidth() * 3.0 / 5);
        } else if (LewanSDK.getInstance().getScreenOrientation() == LewanSDK.SCREEN_ORIENTATION_PORTRAIT) {
           dialogWidth = (int) (display.getWidth() * 4.0f / 5);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dialogWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        View contentView = LayoutInflater.from(context).inflate(
                ResourceUtils.getLayoutIdForName(mContext, "jalvaza_lewan_sdk_dialog_common_confirm"), null);

        this.setContentView(contentView, params);
        // Both back and outside touches close the dialog without running any button listener.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        mTitleTV = (TextView) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_title"));
        mContentTV = (TextView) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_content"));
        mSecondTitle = (TextView) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_second_title"));
        mContentLay = (LinearLayout) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_content_lay"));
    }

    /**
     * Same setup as the Activity constructor, but the context is cast to Activity to reach its
     * window manager, so any other kind of Context throws ClassCastException.
     */
    public LeWanDialog(Context context) {
        super(context, ResourceUtils.getResourceId(context, "style", "Transparent_Dialog"));
        this.mContext = context;

        WindowManager.LayoutParams lps = this.getWindow().getAttributes();
        lps.dimAmount = 0.5f;
        this.getWindow().setAttributes(lps);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        if (LewanSDK.getInstance().getScreenOrientation() == LewanSDK.SCREEN_ORIENTATION_LANDSCAPE) {
            dialogWidth = (int) (display.getWidth() * 3.0 / 5);
        } else if (LewanSDK.getInstance().getScreenOrientation() == LewanSDK.SCREEN_ORIENTATION_PORTRAIT) {
            dialogWidth = (int) (display.getWidth() * 4.0f / 5);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dialogWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        View contentView = LayoutInflater.from(context).inflate(
                ResourceUtils.getLayoutIdForName(mContext, "jalvaza_lewan_sdk_dialog_common_confirm"), null);

        this.setContentView(contentView, params);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        mTitleTV = (TextView) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_title"));
        mContentTV = (TextView) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_content"));
        mSecondTitle = (TextView) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_second_title"));
        mContentLay = (LinearLayout) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_content_lay"));
    }

    @Override
    public void setTitle(int title) {
        // Any id of 0 or below counts as "no title" and hides the whole title bar instead of
        // setting text.
        if (title<=0) {
            setTitleVisible(false);
            return;
        }

        setTitleVisible(true);
        mTitleTV.setText(title);
    }

    public void setSecondTitle(String title) {
        mSecondTitle.setVisibility(View.VISIBLE);
        mSecondTitle.setText(title);
    }

    public void setSecondTitle(int title) {
        mSecondTitle.setVisibility(View.VISIBLE);
        mSecondTitle.setText(title);
    }

    public void setTitle(String title) {
        // Null or empty text hides the title bar, matching the int overload.
        if (TextUtils.isEmpty(title)) {
            setTitleVisible(false);
            return;
        }

        setTitleVisible(true);
        mTitleTV.setText(title);
    }

    /**
     * Toggles the title container rather than the text view, so the whole bar collapses with GONE.
     */
    public void setTitleVisible(boolean titleVisible) {
        findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_title_lay")).setVisibility(titleVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置提示内容
     */
    public void setContent(int content) {
        // Text content and the custom content layout are mutually exclusive; setting text hides
        // the custom layout.
        mContentTV.setText(content);
        mContentTV.setVisibility(View.VISIBLE);
        mContentLay.setVisibility(View.GONE);
    }

    /**
     * 设置提示内容
     */
    public void setContent(String content) {
        mContentTV.setText(content);
        mContentTV.setVisibility(View.VISIBLE);
        mContentLay.setVisibility(View.GONE);
    }

    /**
     * 设置提示内容布局
     */
    public void setContentLay(View contentLay) {
        // A null view is ignored and leaves the current content as it was; otherwise any earlier
        // custom view is replaced.
        if (contentLay != null) {
            mContentLay.removeAllViews();
            mContentLay.addView(contentLay);
            mContentLay.setVisibility(View.VISIBLE);
            mContentTV.setVisibility(View.GONE);
        }
    }

    /**
     * 设置为没有按钮的dialog
     */
    public void setNoButton() {
        // Hides both two-button layouts and the single button, leaving the dialog closable only by
        // back or an outside touch.
        findViewById(ResourceUtils.getIdResourceId(mContext, "common_btn_lay")).setVisibility(View.GONE);
        findViewById(ResourceUtils.getIdResourceId(mContext, "deal_btn_lay")).setVisibility(View.GONE);
        findViewById(ResourceUtils.getIdResourceId(mContext, "one_btn")).setVisibility(View.GONE);
    }

    /**
     * 处理按钮事件
     *
     * @param okTxt          确定按钮文字
     * @param listener       确定事件
     * @param cancelTxt      取消按钮文字
     * @param cancelListener 取消事件
     */
    public void dealDialogBtn(int okTxt, final DialogUtils.ButtonClickListener listener,
                              int cancelTxt, final DialogUtils.ButtonCancelListener cancelListener,
                              final boolean dismiss) {

        // Ids of 0 or below fall back to the "ensure" and "cancel" strings.
        okTxt = okTxt > 0 ? okTxt : ResourceUtils.getStringId(mContext, "ensure");
        cancelTxt = cancelTxt > 0 ? cancelTxt : ResourceUtils.getStringId(mContext, "cancel");

        View.OnClickListener okEvent = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // With dismiss false, the dialog stays open after the listener runs, so the caller
                // must dismiss it.
                if (dismiss) {
                    LeWanDialog.this.dismiss();
                }
            }
        };

        View.OnClickListener cancelEvent = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                if (dismiss) {
                    LeWanDialog.this.dismiss();
                }
            }

        };

        Button okButton;
        Button cancelButton;

        // API level 14 and above uses the deal_btn_lay buttons and older levels use
        // common_btn_lay; setOkBtnBg and setCancelBtnBg must pick the same pair.
        if (Build.VERSION.SDK_INT >= 14) {
            findViewById(ResourceUtils.getIdResourceId(mContext, "common_btn_lay")).setVisibility(View.GONE);
            findViewById(ResourceUtils.getIdResourceId(mContext, "deal_btn_lay")).setVisibility(View.VISIBLE);
            okButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_deal_ok"));
            cancelButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_deal_cancel"));
        } else {
            findViewById(ResourceUtils.getIdResourceId(mContext, "deal_btn_lay")).setVisibility(View.GONE);
            findViewById(ResourceUtils.getIdResourceId(mContext, "common_btn_lay")).setVisibility(View.VISIBLE);
            okButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_ok"));
            cancelButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_cancel"));
        }

        okButton.setText(okTxt);
        okButton.setOnClickListener(okEvent);
        cancelButton.setOnClickListener(cancelEvent);
        cancelButton.setText(cancelTxt);
    }

    public void setCancelBtnBg(int resid) {
        Button cancelButton;

        // Selects the same cancel button as dealDialogBtn for this API level, so call it for the
        // layout that dealDialogBtn showed.
        if (Build.VERSION.SDK_INT >= 14) {
            cancelButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_deal_cancel"));
        } else {
            cancelButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_cancel"));
        }
        cancelButton.setBackgroundResource(resid);
    }

    public void setOkBtnBg(int resid) {
        Button okButton;

        if (Build.VERSION.SDK_INT >= 14) {
            okButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_deal_ok"));
        } else {
            okButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "dialog_ok"));
        }
        okButton.setBackgroundResource(resid);
    }

    /**
     * 处理按钮事件
     *
     * @param okTxt          确定按钮文字
     * @param listener       确定事件
     * @param cancelTxt      取消按钮文字
     * @param cancelListener 取消事件
     */
    public void dealDialogBtn(int okTxt, final DialogUtils.ButtonClickListener listener,
                              int cancelTxt, final DialogUtils.ButtonCancelListener cancelListener) {
        // Unlike the five-argument form, this hides the single button and always dismisses after a
        // click.
        findViewById(ResourceUtils.getIdResourceId(mContext, "one_btn")).setVisibility(View.GONE);
        dealDialogBtn(okTxt, listener, cancelTxt, cancelListener, true);
    }

    /**
     * 只有一个确定按钮
     */
    public void oneConfirmBtn(int okTxt, final DialogUtils.ButtonClickListener listener) {
        // Hides both two-button layouts so that only the single button shows.
        findViewById(ResourceUtils.getIdResourceId(mContext, "common_btn_lay")).setVisibility(View.GONE);
        findViewById(ResourceUtils.getIdResourceId(mContext, "deal_btn_lay")).setVisibility(View.GONE);

        Button oneButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "one_btn"));
        oneButton.setVisibility(View.VISIBLE);

        okTxt = okTxt > 0 ? okTxt : ResourceUtils.getStringId(mContext, "ensure");

        oneButton.setText(okTxt);
        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Always dismisses after the listener, even when no listener is given.
                LeWanDialog.this.dismiss();
            }
        });
    }

    /**
     * 只有一个取消按钮
     */
    public void oneCancelBtn(int cancelTxt, final DialogUtils.ButtonCancelListener listener) {
        findViewById(ResourceUtils.getIdResourceId(mContext, "common_btn_lay")).setVisibility(View.GONE);
        findViewById(ResourceUtils.getIdResourceId(mContext, "deal_btn_lay")).setVisibility(View.GONE);

        Button oneButton = (Button) findViewById(ResourceUtils.getIdResourceId(mContext, "one_btn"));
        oneButton.setVisibility(View.VISIBLE);

        // Ids of 0 or below fall back to the "cancel" string.
        cancelTxt = cancelTxt > 0 ? cancelTxt : ResourceUtils.getStringId(mContext, "cancel");

        oneButton.setText(cancelTxt);
        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                LeWanDialog.this.dismiss();
            }
        });

        // 设置文字颜色后恢复原有内边距
        int paddingLeft = oneButton.getPaddingLeft();
        int paddingRight = oneButton.getPaddingRight();
        int paddingTop = oneButton.getPaddingTop();
        int paddingBottom = oneButton.getPaddingBottom();
        oneButton.setTextColor(Color.WHITE);
        oneButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Returns the constructor's computed width, which is 0 for an unrecognised orientation.
     */
    public int getContentLayoutWidth() {
        return dialogWidth;
    }

    /**
     * The parameter type is RelativeLayout.LayoutParams, so this overloads Dialog.addContentView
     * rather than overriding it; with null params the view gets default layout params, and the
     * text content is hidden either way.
     */
    public void addContentView(View view, RelativeLayout.LayoutParams params) {
        if (params != null) {
            ((RelativeLayout) findViewById(ResourceUtils.getIdResourceId(mContext, "rl_content"))).addView(view, params);
        } else {
            ((RelativeLayout) findViewById(ResourceUtils.getIdResourceId(mContext, "rl_content"))).addView(view);
        }
        mContentTV.setVisibility(View.GONE);
    }
}
