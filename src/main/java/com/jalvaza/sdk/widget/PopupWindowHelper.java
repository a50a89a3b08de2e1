/*
 * Static factories that build list popups: each inflates a popup layout, fills its ListView
 * through an adapter, and wraps the view in an AnchoredPopupWindow sized in pixels. The menu popup
 * uses fixed dimension resources and, on a tap, starts that menu entry's target activity,
 * dismisses itself and reports the position. The two account popups list the given users and only
 * report the tapped position, leaving dismissal to the listener. They differ in width: the first
 * uses the activity's orientation field, and the second takes a fraction of the display width
 * according to the orientation stored in LewanSDK. None of the factories shows the popup; the
 * caller does that with the returned window.
 */
package com.jalvaza.sdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;

import com.jalvaza.sdk.account.AccountMenuHolder;
import com.jalvaza.sdk.adapter.LoginAccountListAdapter;
import com.jalvaza.sdk.adapter.StringListAdapter;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.MenuInfo;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.ui.BaseFragmentActivity;
import com.jalvaza.sdk.util.ResourceUtils;

import java.util.List;

public class PopupWindowHelper {

	public static interface OnMenuItemClickListener {
		public void onClickMenuItem(int position);
	}

	public static AnchoredPopupWindow createMenuPopup(final Context context, final OnMenuItemClickListener listener, View anchor) {
		View view = LayoutInflater.from(context).inflate(ResourceUtils.getResourceId(context, "layout", "jalvaza_lewan_sdk_base_pop_layout"), null);
		
		// getDimension returns pixels as a float, and the cast truncates the fraction.
		int width = (int) context.getResources().getDimension(ResourceUtils.getResourceId(context, "dimen", "menu_pop_window_width"));
		int height = (int) context.getResources().getDimension(ResourceUtils.getResourceId(context, "dimen", "menu_pop_window_height"));

		ListView listView = (ListView) view.findViewById(ResourceUtils.getResourceId(context, "id", "listview"));

		// Rows display names, but a tap indexes menuInfos by the same position, so both lists must
		// keep the same order and length.
		final List<String> names = AccountMenuHolder.getInstance().getMenuNames();
		final List<MenuInfo> menuInfos = AccountMenuHolder.getInstance().getMenuInfos();
		StringListAdapter adapter = new StringListAdapter(names, context);
		listView.setAdapter(adapter);
		// The window is created before the click handler so the handler can capture it and dismiss
		// it.
		final AnchoredPopupWindow popupWindow = new AnchoredPopupWindow(view, width, height);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//启动每个菜单对应的Activity
				context.startActivity(menuInfos.get(position).getTargetIntent());
				popupWindow.dismissIfShowing();
				// The listener is optional; it runs after the activity has been started and the
				// popup dismissed.
				if (listener != null) {
					listener.onClickMenuItem(position);
				}
			}
		});
		return popupWindow;
	}
	
	/**
	 * 创建账户管理的PopupWindow
	 */
	public static AnchoredPopupWindow createAccountPopup(final BaseFragmentActivity activity, List<UserInfo> accounts, final OnMenuItemClickListener listener, View anchor) {
		View view = LayoutInflater.from(activity).inflate(ResourceUtils.getResourceId(activity, "layout", "jalvaza_lewan_sdk_account_pop_layout"), null);

		int width = (int) activity.getResources().getDimension(ResourceUtils.getResourceId(activity, "dimen", "account_pop_window_width"));
		int height = (int) activity.getResources().getDimension(ResourceUtils.getResourceId(activity, "dimen", "account_pop_window_height"));

		ListView listView = (ListView) view.findViewById(ResourceUtils.getResourceId(activity, "id", "listview"));

		AccountMenuHolder.getInstance().getMenuInfos();
		LoginAccountListAdapter adapter = new LoginAccountListAdapter(accounts, activity);
		listView.setAdapter(adapter);
		final AnchoredPopupWindow popupWindow;
		// In portrait, the popup spans the full parent width; otherwise it uses the dimension
		// resource. The height always comes from the resource.
		if(activity.mCurentOritation == Configuration.ORIENTATION_PORTRAIT) {
			popupWindow = new AnchoredPopupWindow(view, LayoutParams.FILL_PARENT, height);
		} else {
			popupWindow = new AnchoredPopupWindow(view, width, height);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Only the position is reported; this popup neither starts an activity nor
				// dismisses itself on a tap.
				if (listener != null) {
					listener.onClickMenuItem(position);
				}
			}
		});
		return popupWindow;
	}
	
	
	/**
	 * 创建账户管理的PopupWindow, 宽度按屏幕宽度和SDK屏幕方向计算
	 */
	public static AnchoredPopupWindow createAccountPopupForActivity(final Activity activity, List<UserInfo> accounts, final OnMenuItemClickListener listener, View anchor) {
		View view = LayoutInflater.from(activity).inflate(ResourceUtils.getResourceId(activity, "layout", "jalvaza_lewan_sdk_account_pop_layout"), null);

		int width = (int) activity.getResources().getDimension(ResourceUtils.getResourceId(activity, "dimen", "account_pop_window_width"));
		int height = (int) activity.getResources().getDimension(ResourceUtils.getResourceId(activity, "dimen", "account_pop_window_height"));

		ListView listView = (ListView) view.findViewById(ResourceUtils.getResourceId(activity, "id", "listview"));

		AccountMenuHolder.getInstance().getMenuInfos();
		LoginAccountListAdapter adapter = new LoginAccountListAdapter(accounts, activity);
		listView.setAdapter(adapter);
		final AnchoredPopupWindow popupWindow;
		// The display width is in pixels and feeds the width fractions below.
		Display display = activity.getWindowManager().getDefaultDisplay(); 
		// Portrait uses 4.2/5 of the width, so a 1080 px display gives (int) 907.2 = 907.
		// Landscape uses 2.7/5, so 1920 px gives (int) 1036.8 = 1036.
		if(LewanSDK.getInstance().getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT ) {
			popupWindow = new AnchoredPopupWindow(view, (int) (display.getWidth()*4.2/5), height);
		} else {
			popupWindow = new AnchoredPopupWindow(view, (int) (display.getWidth()*2.7/5), height);
		}

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (listener != null) {
					listener.onClickMenuItem(position);
				}
			}
		});
		return popupWindow;
	}
}
