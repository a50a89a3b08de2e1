/*
 * Serves two kinds of data through one provider authority: single values in two SharedPreferences
 * files, and entity tables held by EntityStore. URI_MATCHER turns each URI into a code. Codes 100
 * and 101 go to a preferences file. Codes 3 to 5 go to getTable, which builds an EntityStore for
 * the matching entity class. A preference query reads the one key named by the selection and
 * returns it in a SingleValueCursor. A preference insert writes every ContentValues entry and
 * commits. delete and update act only on entity tables.
 */
package com.jalvaza.sdk.storage.cprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.jalvaza.sdk.entity.account.Message;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.storage.EntityStore;

import java.util.Map;

public class DataProvider extends ContentProvider {

    private static final String AUTHORITY = "com.jalvaza.sdk.provider.DataProvider";

    private static final String TABLE_USER_INFO = "pref_user";
    private static final String TABLE_COMMOM_INFO = "pref_common";

    //platform
    private static final String TABLE_USER = "citybean";
    private static final String TABLE_BANKCARDINFO = "bankcardinfo";
    private static final String TABLE_MESSAGEINFO = "messageinfo";

    //Preferences Default Code
    private static final int USER_PROVIDER_CODE = 100;
    private static final int COMMOM_PROVIDER_CODE = 101;

    private static final int USER = 3;//用户数据
    private static final int BANK_CARD_INFO = 4;//用户银行卡数据
    private static final int MESSAGE_INFO = 5;//消息

    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // The "/#" path means the last segment must be numeric. query reads it as the value type:
        // 0 string, 1 int, 2 float, 3 long, 4 boolean. For example, pref_user/1 with selection
        // "key" reads "key" as an int from PREFS_USER_INFO.
        URI_MATCHER.addURI(AUTHORITY, TABLE_USER_INFO + "/#", USER_PROVIDER_CODE);//共享preferences数据
        URI_MATCHER.addURI(AUTHORITY, TABLE_COMMOM_INFO + "/#", COMMOM_PROVIDER_CODE);


        // Entity tables match only the bare table path, so a URI with an extra row segment gives
        // NO_MATCH.
        URI_MATCHER.addURI(AUTHORITY, TABLE_USER, USER);
        URI_MATCHER.addURI(AUTHORITY, TABLE_BANKCARDINFO, BANK_CARD_INFO);
        URI_MATCHER.addURI(AUTHORITY, TABLE_MESSAGEINFO, MESSAGE_INFO);
    }

    /**
     * Builds a new EntityStore on every call. It returns null for preference codes and for
     * NO_MATCH (-1), and every caller checks for that null.
     */
    private EntityStore getTable(int code) {
        EntityStore table = null;
        switch (code) {
            case USER:
                table = new EntityStore(UserInfo.class);
                break;
            case BANK_CARD_INFO:
                table = new EntityStore(YeePayCreditBankCardInfo.class);
                break;
            case MESSAGE_INFO:
                table = new EntityStore(Message.class);
                break;
        }
        return table;
    }

    @Override
    public String getType(Uri uri) {
        String type = null;
        // Table URIs report a dir type and preference URIs report an item type. Only here does an
        // unknown URI throw; the data methods return null or 0 instead.
        switch (URI_MATCHER.match(uri)) {
            case USER:
                type = "vnd.android.cursor.dir/" + TABLE_USER;
                break;
            case BANK_CARD_INFO:
                type = "vnd.android.cursor.dir/" + TABLE_BANKCARDINFO;
                break;
            case MESSAGE_INFO:
                type = "vnd.android.cursor.dir/" + TABLE_MESSAGEINFO;
                break;
            case USER_PROVIDER_CODE:
                type = "vnd.android.cursor.item/" + TABLE_USER_INFO;
                break;
            case COMMOM_PROVIDER_CODE:
                type = "vnd.android.cursor.item/" + TABLE_COMMOM_INFO;
                break;
            default:
                throw new IllegalArgumentException("Unknown Uri : " + uri);
        }
        return type;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        Cursor cursor = null;
        int code = URI_MATCHER.match(uri);

        if (code == USER_PROVIDER_CODE || code == COMMOM_PROVIDER_CODE) {
            // USER_PROVIDER_CODE reads "PREFS_USER_INFO"; COMMOM_PROVIDER_CODE reads "info_prefs".
            // insert uses the same mapping.
            SharedPreferences sp = getContext().getSharedPreferences((code == USER_PROVIDER_CODE) ? "PREFS_USER_INFO" : "info_prefs", Context.MODE_PRIVATE);
            // Here the selection is a preference key, not a SQL clause. If the key is absent, the
            // method returns a null cursor. A type segment outside 0 to 4 leaves value null, which
            // gives a cursor with count 0.
            if (sp.contains(selection)) {
                String lastSegment = uri.getLastPathSegment();
                Object value = null;
                if (lastSegment.equals("0")) {
                    value = sp.getString(selection, null);
                } else if (lastSegment.equals("1")) {
                    // SharedPreferences throws ClassCastException if the stored value has a
                    // different type from the one the segment asks for, so the -1 defaults only
                    // matter for the types they belong to.
                    value = Integer.valueOf(sp.getInt(selection, -1));
                } else if (lastSegment.equals("2")) {
                    value = Float.valueOf(sp.getFloat(selection, -1));
                } else if (lastSegment.equals("3")) {
                    value = Long.valueOf(sp.getLong(selection, -1));
                } else if (lastSegment.equals("4")) {
                    // Booleans come back as Integer 1 or 0, so a reader calls getInt instead of a
                    // boolean getter.
                    value = sp.getBoolean(selection, false) ? 1 : 0;
                }
                cursor = new SingleValueCursor(value);
            }
        } else {
            // Only selection and selectionArgs reach EntityStore; projection and sortOrder are
            // ignored.
            EntityStore table = getTable(code);
            if (table != null) {
                cursor = table.query(selection, selectionArgs);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {

        int code = URI_MATCHER.match(uri);

        if (code == USER_PROVIDER_CODE || code == COMMOM_PROVIDER_CODE) {
            SharedPreferences.Editor editor = getContext().getSharedPreferences((code == USER_PROVIDER_CODE) ? "PREFS_USER_INFO" : "info_prefs", Context.MODE_PRIVATE).edit();
            Object value;
            // Only String, Integer, Float, Boolean and Long entries are written. Any other type,
            // and null, is skipped without error.
            for (Map.Entry<String, Object> entry : values.valueSet()) {
                value = entry.getValue();
                if (value instanceof String) {
                    editor.putString(entry.getKey(), (String) value);
                } else if (value instanceof Integer) {
                    editor.putInt(entry.getKey(), (Integer) value);
                } else if (value instanceof Float) {
                    editor.putFloat(entry.getKey(), (Float) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(entry.getKey(), (Boolean) value);
                } else if (value instanceof Long) {
                    editor.putLong(entry.getKey(), (Long) value);
                }
            }
            // commit writes synchronously. The method returns the request URI on success and null
            // on failure.
            return editor.commit() ? uri : null;
        }

        EntityStore table = getTable(code);
        if (table != null) {
            // The result of an entity insert is not passed on, so this path always returns null.
            table.insert(values);
        }

        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Preference URIs map to a null table, so deleting through them returns 0 and changes
        // nothing.
        EntityStore table = getTable(URI_MATCHER.match(uri));
        return table != null ? table.delete(selection, selectionArgs) : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        EntityStore table = getTable(URI_MATCHER.match(uri));
        // As in delete, only entity tables are updated; any other URI returns 0.
        return table != null ? table.update(values, selection, selectionArgs) : 0;
    }

}
