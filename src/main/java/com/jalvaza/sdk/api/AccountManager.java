package com.jalvaza.sdk.api;

import android.content.Context;

import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.storage.dao.UserInfoDao;
import com.jalvaza.sdk.util.AppUtils;

import java.util.List;

/**
 * 账号管理类
 * 1.登录信息
 * 2.玩家账户信息
 */
public class AccountManager {

	/**
	 * 离线/单机模式
	 */
	public static final int SINGLE_MODE = 0x001;
	/**
	 * 在线模式
	 */
	public static final int ONLINE_MODE = 0x002;
	/**
	 * The constant CURRENT_MODE.
	 */
	public static int CURRENT_MODE = ONLINE_MODE;
	/**
	 * The constant mInstance.
	 */
	private static AccountManager mInstance;
	/**
	 * The User info.
	 */
	private UserInfo mUserInfo;

	private AccountManager() {
	}
	/**
	 * The constant TAG.
	 */
	private final static String TAG = AccountManager.class.getSimpleName();

	/**
	 * Synchronized so that threads racing past the null check in getInstance still create only one
	 * instance.
	 */
	private static synchronized void initSync() {
		if (mInstance == null) {
			mInstance = new AccountManager();
		}
	}

	/**
	 * Gets instance.
	 *
	 * @return the instance
	 */
	public static AccountManager getInstance() {
		if (mInstance == null) {
			initSync();
		}
		return mInstance;
	}

	/**
	 * Gets user info.
	 *
	 * @return the user info
	 */
	public UserInfo getUserInfo() {
		return mUserInfo;
	}

	/**
	 * Sets user info.
	 *
	 * @param userInfo the user info
	 */
	public void setUserInfo(UserInfo userInfo) {
		// The auto-login flag is copied from the newest stored account onto the incoming user.
		// Passing null clears the session and so logs the player out.
		UserInfo lastLoginUser = AccountManager.getInstance().getLastLoginUser();
		if(lastLoginUser != null && userInfo != null){

			userInfo.setIs_auto_login(lastLoginUser.isIs_auto_login());
		}
		this.mUserInfo = userInfo;
	}

	/**
	 * 玩家是否已经登录
	 *
	 * @return the boolean
	 */
	public boolean isLogin() {
		// Being logged in means only that a user is held. No token or expiry is checked.
		if (mUserInfo != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Gets local user infos.
	 *
	 * @return the local user infos
	 */
	public List<UserInfo> getLocalUserInfos() {
		List<UserInfo> allUserInfo = UserInfoDao.getInstance().getAllUserInfo();
		return allUserInfo;
	}

	/**
	 * The last entry of the DAO list is taken as the most recent login. Returns null when the list
	 * is null or empty.
	 */
	public UserInfo getLastLoginUser() {
		UserInfo user = null;
		List<UserInfo> allUserInfo = UserInfoDao.getInstance().getAllUserInfo();
		if (allUserInfo != null) {
			int count = allUserInfo.size();
			if(count>0){
				user = allUserInfo.get(count-1);
			}
		}
		return user;
	}
	
	public void saveUserInfoToLocal(UserInfo userInfo) {
		Context mContext = LewanSDK.getInstance().mContext;
		String lastLoginPackage = mContext.getPackageName();
		String lastLoginGameName = AppUtils.getAppName(mContext);
		// This copies the flag from the in-memory session user, not from the stored account as
		// setUserInfo does. userInfo must not be null.
		UserInfo lastLoginUser = AccountManager.getInstance().getUserInfo();
		if (lastLoginUser != null) {
			userInfo.setIs_auto_login(lastLoginUser.isIs_auto_login());
		}
		userInfo.setLastLoginPackage(lastLoginPackage);
		userInfo.setLastLoginGameName(lastLoginGameName);
		userInfo.setLastLoginTime(System.currentTimeMillis());
		
		UserInfoDao.getInstance().saveUserInfo(userInfo);
	}
	
	/**
	 * Save user info to local.
	 *
	 * @param userInfo the user info
	 */
	public void saveUserInfoToLocalUnUpdate(UserInfo userInfo) {
		// Writes the record as given, without the package, app name and time stamps that
		// saveUserInfoToLocal adds.
		UserInfoDao.getInstance().insertUserInfoIfAbsent(userInfo);
	}

	/**
	 * Delete user info from local int.
	 *
	 * @param userInfo the user info
	 * @return the int
	 */
	public int deleteUserInfoFromLocal(UserInfo userInfo){
		return UserInfoDao.getInstance().deleteUserInfo(userInfo);
	}

}
