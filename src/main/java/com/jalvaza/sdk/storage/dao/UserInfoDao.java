/*
 * Reads and writes UserInfo rows in the user_info table of the shared SdkDatabase. Each method
 * fetches the database on every call. When none is available, it shows the error_data string as a
 * toast and touches no data. Rows are matched by the where clause that UserInfo builds from its
 * own primary key.
 */
package com.jalvaza.sdk.storage.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.storage.SdkDatabase;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.ArrayList;

public class UserInfoDao {
	public static UserInfoDao instance = null;
	private static Context context;
	private UserInfoDao(){}

	/**
	 * The instance is created once, but the context is read again from LewanSDK on every call, so
	 * the toast uses whatever context the SDK holds at that moment.
	 */
	public static UserInfoDao getInstance(){
		if(instance == null){
			instance = new UserInfoDao();
		}
		context = LewanSDK.getInstance().mContext;
		return instance;
	}
	private SQLiteDatabase getDatabase(){
		return SdkDatabase.getInstance().getDatabase();
	}

	public long saveUserInfo(UserInfo userInfo){
		SQLiteDatabase db = getDatabase();
		if(db != null){
			// Looks the row up first to choose between update and insert; a null cursor counts as
			// no match, so it falls through to insert.
			Cursor cursor = db.query("user_info", null, userInfo.getPrimaryKeyWhereClause(), null, null, null, null);
			/*
			 * 插入或更新数据
			 */
			if(cursor != null && cursor.getCount() > 0){//找到存在数据，更新
				db.update("user_info", userInfo.toContentValues(), userInfo.getPrimaryKeyWhereClause(), null);
			}else{//找不到该条数据，插入
				db.insert("user_info", null, userInfo.toContentValues());
			}
		}else{
			ToastUtils.showToastNotEmpty(context, context.getString(ResourceUtils.getResourceId(context, "string", "error_data")));
		}
		// Always returns 1, whether a row was written or the database was missing.
		return 1;
	}

	public long insertUserInfoIfAbsent(UserInfo userInfo) {
		SQLiteDatabase db = getDatabase();
		if(db != null){
			// Unlike saveUserInfo, a null cursor here skips the insert, and an existing row is
			// left unchanged.
			Cursor cursor = db.query("user_info", null, userInfo.getPrimaryKeyWhereClause(), null, null, null, null);
			/*
			 * 已存在就不保存
			 */
			if(cursor != null && cursor.getCount() == 0){//找不到该条数据，插入
				db.insert("user_info", null, userInfo.toContentValues());
			}
		}else{
			ToastUtils.showToastNotEmpty(context, context.getString(ResourceUtils.getResourceId(context, "string", "error_data")));
		}
		return 1;
	}

	public ArrayList<UserInfo> getAllUserInfo(){
		ArrayList<UserInfo> userInfos = new ArrayList<UserInfo>();
		SQLiteDatabase db = getDatabase();
		if(db != null){
			// Sorted by lastLoginTime ascending, so the account that logged in most recently comes
			// last; the list is empty when there are no rows or no database.
			Cursor cursor = db.query("user_info", null, null, null, null , null, "lastLoginTime asc");
			if(cursor != null){
				while(cursor.moveToNext()){
					UserInfo userInfo = new UserInfo();
					userInfo.fromCursor(cursor);
					userInfos.add(userInfo);
				}
			}
		}else{
			ToastUtils.showToastNotEmpty(context, context.getString(ResourceUtils.getResourceId(context, "string", "error_data")));
		}

		return userInfos;
	}

	public int deleteUserInfo(UserInfo userInfo){
		int result = 0;
		SQLiteDatabase db = getDatabase();
		if(db != null){
			// Returns the number of rows removed: 0 when nothing matched or the database was
			// missing.
			result = db.delete("user_info", userInfo.getPrimaryKeyWhereClause(), null);
		}else{
			ToastUtils.showToastNotEmpty(context, context.getString(ResourceUtils.getResourceId(context, "string", "error_data")));
		}
		return result;
	}
}
