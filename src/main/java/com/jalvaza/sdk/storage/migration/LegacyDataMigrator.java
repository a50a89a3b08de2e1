/*
 * Copies accounts from two older stores into the current account storage: the user_info table of a
 * baoruansdk.db file in the cache directory, and the username/password pairs in the formdata table
 * of webview.db. Both databases are opened once, through getReadableDatabase, when the single
 * instance is built from the first Context passed in; later contexts are ignored. Each account
 * found is passed to AccountManager.saveUserInfoToLocalUnUpdate.
 */
package com.jalvaza.sdk.storage.migration;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.entity.account.UserInfo;

import java.io.File;

/**
 * 老版数据迁移(webview和缓存目录下老版数据库中的账号)
 */
public class LegacyDataMigrator {

    private SQLiteDatabase webViewDb = null;//webview数据库
    private SQLiteDatabase legacyDb = null;//老版数据库

    private static LegacyDataMigrator instance;

    private LegacyDataMigrator(Context context) {
        String cachePath = context.getCacheDir().getAbsolutePath();

        // If webview.db does not exist, SQLiteOpenHelper creates it empty, so migrateFormData then
        // finds no formdata table and does nothing.
        webViewDb = new WebViewDbHelper(context).getReadableDatabase();

        File baoruansdk = new File(cachePath, "baoruansdk.db");
        // The legacy file is opened by its full path only when it exists; otherwise legacyDb stays
        // null and migrateUserInfo does nothing.
        if(baoruansdk.exists()){
            legacyDb = new WebViewDbHelper(baoruansdk.getPath(), context).getReadableDatabase();
        }

    }

    /**
     * Unsynchronized fast path; createInstance repeats the null check under the lock, so two first
     * calls that race still build only one instance.
     */
    public static LegacyDataMigrator getInstance(Context context){
        if(instance == null){
            createInstance(context);
        }
        return instance;
    }

    private static synchronized LegacyDataMigrator createInstance(Context context){
        if(instance == null){
            instance = new LegacyDataMigrator(context);
        }
        return instance;
    }

    /**
     * 迁移UserInfo
     */
    public void migrateUserInfo(){
        if(legacyDb != null){
            // Copies every row; all six column names must exist in the legacy table, because
            // getColumnIndex returns -1 for an unknown name and getString then fails.
            Cursor cursor = legacyDb.query("user_info", null, null, null, null, null, null);
            if(cursor != null){
                while (cursor.moveToNext()){
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUsername(cursor.getString(cursor.getColumnIndex("username")));
                    userInfo.setLastAccountName(cursor.getString(cursor.getColumnIndex("last_account_name")));
                    userInfo.setPassword(cursor.getString(cursor.getColumnIndex("password")));
                    userInfo.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
                    userInfo.setUid(cursor.getString(cursor.getColumnIndex("uid")));
                    userInfo.setToken(cursor.getString(cursor.getColumnIndex("token")));
                    //写入新版数据库
                    AccountManager.getInstance().saveUserInfoToLocalUnUpdate(userInfo);
                }
            }
        }
    }

    /**
     * 迁移老版本webview里的用户UserInfo
     */
    public void migrateFormData(){
        if(webViewDb != null){
            // Checks the schema first because formdata may be absent, and querying a table that
            // does not exist would throw.
            Cursor master = webViewDb.rawQuery("select name from sqlite_master where type='table';", null);
            boolean hasFormData = false;
            while (master.moveToNext()){
                if(master.getString(0).equals("formdata")){
                    hasFormData = true;
                    break;
                }
            }

            if(hasFormData){
                Cursor cursor = webViewDb.query("formdata", new String[]{"name", "value"}, null, null, null, null, null);
                if(cursor != null){
                    //每次读取相邻两行作为一组用户名和密码
                    while (cursor.moveToNext()){
                        // Each pass consumes up to two rows and checks the name on both, so the
                        // order within a pair does not matter: (username, alice) then (password,
                        // pw1) give one account, and so does the reverse.
                        String usernameFormData = null;
                        String passwordFormData = null;
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        if(name.equals("username")){
                            usernameFormData = cursor.getString(cursor.getColumnIndex("value"));
                        }else if(name.equals("password")){
                            passwordFormData = cursor.getString(cursor.getColumnIndex("value"));
                        }

                        // The second read is optional; a lone final row leaves one field null, so
                        // nothing is saved for it. With misaligned rows such as username,
                        // username, password, the first pass has no password and the last row
                        // stands alone, so no account is saved.
                        if(cursor.moveToNext()){
                            name = cursor.getString(cursor.getColumnIndex("name"));
                            if(name.equals("username")){
                                usernameFormData = cursor.getString(cursor.getColumnIndex("value"));
                            }else if(name.equals("password")){
                                passwordFormData = cursor.getString(cursor.getColumnIndex("value"));
                            }
                        }

                        //保存用户信息
                        if(!TextUtils.isEmpty(usernameFormData) && !TextUtils.isEmpty(passwordFormData)){
                            UserInfo userInfo = new UserInfo();
                            // The username also serves as the last account name; uid, token and
                            // mobile do not come from form data and are not set here.
                            userInfo.setUsername(usernameFormData);
                            userInfo.setLastAccountName(usernameFormData);
                            userInfo.setPassword(passwordFormData);
                            AccountManager.getInstance().saveUserInfoToLocalUnUpdate(userInfo);
                        }
                    }
                }
            }
        }
    }

}
