/*
 * Opens the SDK's own database file through TableDatabaseHelper and lists the three entity classes
 * whose tables it holds. The DAOs share one lazily created instance through getInstance. The file
 * name matches the one LegacyDataMigrator looks for in the cache directory.
 */
package com.jalvaza.sdk.storage;

import com.jalvaza.sdk.entity.account.Message;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;

/**
 * sdk数据库
 */
public class SdkDatabase extends TableDatabaseHelper{
	private static SdkDatabase instance;
	public SdkDatabase() {
		// The path is built only once, here, so StorageConstants.sdkDirectory must be set before
		// the first getInstance call.
		super(StorageConstants.sdkDirectory + "baoruansdk.db", 7);
	}

	public static SdkDatabase getInstance(){
		if(instance == null){
			instance = new SdkDatabase();
		}

		return instance;
	}

	@Override
	public Class<?>[] getTables() {
		return new Class[]{
				UserInfo.class,
				YeePayCreditBankCardInfo.class,
				Message.class
		};
	}

}
