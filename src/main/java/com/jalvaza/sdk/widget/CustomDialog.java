/*
 * A dialog with a title, a body and one bottom button, placed into views that the constructor
 * looks up once in the dialog_alert layout. initLayout and prepareCustomView clear the body
 * container; setBodyView appends to it and setCustomView replaces what it holds. setButton fills
 * right_button and makes its group visible. setTitle writes into the dialog's own title view, not
 * the window title.
 */
package com.jalvaza.sdk.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalvaza.sdk.ui.BaseDialog;
import com.jalvaza.sdk.util.DialogUtils;
import com.jalvaza.sdk.util.ResourceUtils;

/**
 * 带标题的对话框：内容为调用方填入的视图，底部可有一个按钮。
 * 视图在构造时建好，所以各 setter 在 show() 之前任意顺序调用均可。
 */
public class CustomDialog extends BaseDialog {

	private TextView mTitleView;
	private ViewGroup mContentView;
	private View mButtonGroup;
	private Button mButton;

	public CustomDialog(Activity context) {
		// Ids are resolved by name through ResourceUtils. The layout must hold dialog_title,
		// dialog_content_view, dialog_button_group and right_button, or the matching field stays
		// null.
		super(context, ResourceUtils.getResourceId(context, "style", "Transparent_Dialog"));
		View rootView = LayoutInflater.from(context).inflate(
				ResourceUtils.getLayoutIdForName(context, "dialog_alert"), null);
		setContentView(rootView);
		mTitleView = (TextView) rootView.findViewById(ResourceUtils.getIdResourceId(context, "dialog_title"));
		mContentView = (ViewGroup) rootView.findViewById(ResourceUtils.getIdResourceId(context, "dialog_content_view"));
		mButtonGroup = rootView.findViewById(ResourceUtils.getIdResourceId(context, "dialog_button_group"));
		mButton = (Button) rootView.findViewById(ResourceUtils.getIdResourceId(context, "right_button"));
	}

	/**
	 * 标题显示在对话框自己的标题栏中
	 */
	@Override
	public void setTitle(int titleId) {
		mTitleView.setText(titleId);
		mTitleView.setVisibility(View.VISIBLE);
	}

	/**
	 * 清空内容区，之后由 setBodyView 放入内容
	 */
	public void initLayout() {
		mContentView.removeAllViews();
	}

	public void setBodyView(View bodyView) {
		// Appends without clearing, so two calls stack two views; call initLayout first to start
		// from an empty body.
		mContentView.addView(bodyView);
	}

	/**
	 * 清空内容区，之后由 setCustomView 放入内容
	 */
	public void prepareCustomView() {
		mContentView.removeAllViews();
	}

	/**
	 * 以 customView 替换内容区中已有的视图
	 */
	public void setCustomView(View customView) {
		mContentView.removeAllViews();
		mContentView.addView(customView);
	}

	/**
	 * 显示底部按钮。点击时调用 listener，对话框不会自动关闭
	 */
	public void setButton(int textId, final DialogUtils.ButtonClickListener listener) {
		mButton.setText(textId);
		mButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a null listener, a tap on the button has no effect.
				if (listener != null) {
					listener.onClick(v);
				}
			}
		});
		mButtonGroup.setVisibility(View.VISIBLE);
	}
}
