/*
 * Contract for any component that hands out an SQLiteDatabase instance.
 */
package com.jalvaza.sdk.storage;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {
	//获取数据库实例
	SQLiteDatabase getDatabase();
}
