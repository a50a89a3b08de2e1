/*
 * An SQLiteOpenHelper for opening older databases at version 1, either webview.db in the app's
 * database directory or a file given by its path.
 */
package com.jalvaza.sdk.storage.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * webview数据库操作
 */
public class WebViewDbHelper extends SQLiteOpenHelper {

    public WebViewDbHelper(Context context) {
        super(context, "webview.db", null, 1);
    }

    public WebViewDbHelper(String path, Context context) {
        super(context, path, null, 1);
    }

    /**
     * Empty, so a newly created file gets no tables.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }


    /**
     * Overriding onDowngrade replaces the default, which throws when the file's stored version is
     * above 1.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
