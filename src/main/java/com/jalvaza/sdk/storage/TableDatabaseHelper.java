/*
 * Base open helper whose subclasses list table classes. Creating or upgrading the database
 * instantiates each class and lets it build or upgrade its own table.
 */
package com.jalvaza.sdk.storage;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalvaza.sdk.api.LewanSDK;

public abstract class TableDatabaseHelper extends SQLiteOpenHelper implements DatabaseProvider {

	protected SQLiteDatabase database;

	protected TableDatabaseHelper(final String name, final int version) {
		// The SDK singleton must hold a context before any subclass is built.
		super(LewanSDK.getInstance().mContext, name, null, version);
	}

	@Override
	public SQLiteDatabase getDatabase() {
		// The database is opened once and cached. If opening throws, null is returned and the next
		// call tries again.
		if (database == null) {
			try {
				database = getWritableDatabase();
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		return database;
	}

	@Override
	public void onCreate(final SQLiteDatabase database) {
		// Each class needs an accessible no-argument constructor and must be a DatabaseTable.
		for (Class<?> tableClass : getTables()) {
			try {
				((DatabaseTable) tableClass.newInstance()).createTable(database);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
		for (Class tableClass : getTables()) {
			try {
				((DatabaseTable) tableClass.newInstance()).onUpgrade(database, oldVersion, newVersion);
			} catch (InstantiationException | IllegalAccessException e) {
			}
		}
	}

	public abstract Class<?>[] getTables();

}
