/*
 * Runs query, insert, delete and update on the one table named by a DatabaseTable class's @Table.
 * Each call fetches the database from the SdkDatabase singleton at that moment.
 */
package com.jalvaza.sdk.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvaza.sdk.storage.annotation.Table;

/**
 * 按表操作数据：表名取自类的@Table，数据库为SdkDatabase
 * 数据库打不开时查询返回null，其余返回-1或0
 */
public class EntityStore {

	private String tableName;

	public EntityStore(Class<? extends DatabaseTable> tableClass) {
		tableName = tableClass.getAnnotation(Table.class).name();
	}

	private SQLiteDatabase getDatabase() {
		return SdkDatabase.getInstance().getDatabase();
	}

	public Cursor query(String selection, String[] selectionArgs) {
		SQLiteDatabase db = getDatabase();
		// null columns select every column; the caller must close the returned Cursor.
		return db != null ? db.query(tableName, null, selection, selectionArgs, null, null, null) : null;
	}

	public long insert(ContentValues values) {
		SQLiteDatabase db = getDatabase();
		// SQLiteDatabase.insert also returns -1 on failure, so -1 does not tell a missing database
		// from a failed insert.
		return db != null ? db.insert(tableName, null, values) : -1;
	}

	public int delete(String selection, String[] selectionArgs) {
		SQLiteDatabase db = getDatabase();
		return db != null ? db.delete(tableName, selection, selectionArgs) : 0;
	}

	public int update(ContentValues values, String selection, String[] selectionArgs) {
		SQLiteDatabase db = getDatabase();
		return db != null ? db.update(tableName, values, selection, selectionArgs) : 0;
	}
}
