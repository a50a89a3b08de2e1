/*
 * Describes the locally stored account as a row of the user_info table: each @Column field maps to
 * the named column, with uid as the primary key. Besides accessors, it formats the balance for
 * display. Through onUpgrade it adds the columns introduced by later schema versions to an
 * existing table. The upgrade steps are cumulative by old version number, so a table from any
 * earlier schema gains every column added after it.
 */
package com.jalvaza.sdk.entity.account;

import android.database.sqlite.SQLiteDatabase;

import com.jalvaza.sdk.storage.DatabaseTable;
import com.jalvaza.sdk.storage.annotation.Column;
import com.jalvaza.sdk.storage.annotation.Table;
import com.jalvaza.sdk.util.Logger;

import java.io.Serializable;
import java.text.DecimalFormat;

@Table(name = UserInfo.TABLE_NAME)
public class UserInfo extends DatabaseTable implements Serializable {
    private static final String TAG = UserInfo.class.getSimpleName();

    public static final String TABLE_NAME = "user_info";

    /**
     * The uid column is the primary key, so each account is stored as one row keyed by uid.
     */
    @Column(primaryKey = true, columnName = "uid")
    private String uid;

    @Column(columnName = "last_account_name")
    private String lastAccountName;        //上次登入的用户名（账号）

    @Column(columnName = "username")
    private String username;

    @Column(columnName = "password")
    private String password;

    @Column(columnName = "mobile")
    private String mobile;

    @Column(columnName = "token")
    private String token;

    @Column(columnName = "email")
    private String email;

    @Column(columnName = "avatar_url")
    private String avatar_url;

    /**
     * Kept as a float, so getFormatAmount widens it to double before formatting.
     */
    @Column(columnName = "amount")
    private float amount;

    @Column(columnName = "short_uid")
    private String short_uid;


    @Column(columnName = "lastLoginPackage")
    private String lastLoginPackage;        //上次登入的包

    @Column(columnName = "lastLoginGameName")
    private String lastLoginGameName;       //上次登入的渠道包的游戏名

    /**
     * The type attribute marks these columns explicitly as Long and Boolean, unlike the other
     * fields, which give only a column name.
     */
    @Column(type = "Long", columnName = "lastLoginTime")
    private long lastLoginTime;             //上次登入的时间

    /**
     * Defaults to true, so a freshly built UserInfo asks for auto login until
     * setIs_auto_login(false) is called.
     */
    @Column(type = "Boolean", columnName = "is_auto_login")
    private boolean is_auto_login = true;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getShort_uid() {
        return short_uid;
    }

    public void setShort_uid(String short_uid) {
        this.short_uid = short_uid;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLastAccountName() {
        return lastAccountName;
    }

    public void setLastAccountName(String lastAccountName) {
        this.lastAccountName = lastAccountName;
    }

    public String getLastLoginPackage() {
        return lastLoginPackage;
    }

    public void setLastLoginPackage(String lastLoginPackage) {
        this.lastLoginPackage = lastLoginPackage;
    }

    public String getLastLoginGameName() {
        return lastLoginGameName;
    }

    public void setLastLoginGameName(String lastLoginGameName) {
        this.lastLoginGameName = lastLoginGameName;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public boolean isIs_auto_login() {
        return is_auto_login;
    }

    public void setIs_auto_login(boolean is_auto_login) {
        this.is_auto_login = is_auto_login;
    }

    /**
     * The pattern "0.##" keeps at most two decimals and drops trailing zeros: 12.5f gives "12.5",
     * 3.0f gives "3", 0.456f gives "0.46". The value before and after formatting is printed to
     * standard output on each call.
     */
    public String getFormatAmount() {
        System.out.println("amount:" + amount);
        String formattedAmount = new DecimalFormat("0.##").format(Double.valueOf(amount));
        System.out.println("amount_sss:" + formattedAmount);
        return formattedAmount;
    }

    /**
     * The version checks run in sequence without else: an old version of 2 runs both blocks, 3
     * runs only the second, and 4 or higher changes nothing. newVersion is not read. SQLite
     * rejects ADD COLUMN for a column that already exists, so oldVersion must reflect the real
     * table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Adds the three last-login columns: package, game name and time.
        if (oldVersion < 3) {   //老版本小于3  添加包字段

            StringBuffer addPackageSql = new StringBuffer();
            addPackageSql.append(" ALTER TABLE ")
                    .append(TABLE_NAME)
                    .append(" ADD COLUMN lastLoginPackage")
                    .append(" varchar(100);");
            // Each statement is logged before it runs, so the log shows the SQL that was attempted
            // even if execSQL then throws.
            Logger.info(TAG, addPackageSql.toString());
            db.execSQL(addPackageSql.toString());

            StringBuffer addGameNameSql = new StringBuffer();
            addGameNameSql.append(" ALTER TABLE ")
                    .append(TABLE_NAME)
                    .append(" ADD COLUMN lastLoginGameName")
                    .append(" varchar(100);");
            Logger.info(TAG, addGameNameSql.toString());
            db.execSQL(addGameNameSql.toString());

            StringBuffer addLoginTimeSql = new StringBuffer();
            addLoginTimeSql.append(" ALTER TABLE ")
                    .append(TABLE_NAME)
                    .append(" ADD COLUMN lastLoginTime")
                    .append(" integer;");
            Logger.info(TAG, addLoginTimeSql.toString());
            db.execSQL(addLoginTimeSql.toString());
        }

        // Here the table name is read reflectively from the @Table annotation, which yields the
        // same user_info as TABLE_NAME. The five columns are added one statement at a time.
        if (oldVersion < 4) {   //小于版本 4 添加 邮箱字段 自动登录字段
            db.execSQL(new StringBuffer("ALTER TABLE ").append(this.getClass().getAnnotation(Table.class).name()).append(" ADD COLUMN email varchar(100)").toString());
            db.execSQL(new StringBuffer("ALTER TABLE ").append(this.getClass().getAnnotation(Table.class).name()).append(" ADD COLUMN is_auto_login varchar(100)").toString());
            db.execSQL(new StringBuffer("ALTER TABLE ").append(this.getClass().getAnnotation(Table.class).name()).append(" ADD COLUMN avatar_url varchar(100)").toString());
            db.execSQL(new StringBuffer("ALTER TABLE ").append(this.getClass().getAnnotation(Table.class).name()).append(" ADD COLUMN amount varchar(100)").toString());
            db.execSQL(new StringBuffer("ALTER TABLE ").append(this.getClass().getAnnotation(Table.class).name()).append(" ADD COLUMN short_uid varchar(100)").toString());
        }
    }
}
