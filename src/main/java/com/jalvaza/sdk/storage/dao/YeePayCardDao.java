/*
 * Stores and queries saved bank cards in the yee_pay_card_info table of the shared SdkDatabase.
 * Upserts and single-card updates match rows by the card's own primary-key where clause, and
 * lookups filter by uid, escaped into a SQL literal by toSqlLiteral. Deletes and existence checks
 * use the uid of the account AccountManager currently holds, not a uid taken from the card. A
 * missing database always leads to the error_data toast, an empty, null or zero result, and no
 * change to data.
 */
package com.jalvaza.sdk.storage.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.jalvaza.sdk.api.AccountManager;
import com.jalvaza.sdk.api.LewanSDK;
import com.jalvaza.sdk.entity.account.UserInfo;
import com.jalvaza.sdk.entity.pay.YeePayCardInfo;
import com.jalvaza.sdk.entity.pay.YeePayCreditBankCardInfo;
import com.jalvaza.sdk.storage.SdkDatabase;
import com.jalvaza.sdk.util.ResourceUtils;
import com.jalvaza.sdk.util.ToastUtils;

import java.util.ArrayList;

public class YeePayCardDao {
	public static YeePayCardDao instance = null;
	private static Context context;
	private YeePayCardDao() {
	}

	/**
	 * Built once; the toast context is refreshed from LewanSDK on every call.
	 */
	public static YeePayCardDao getInstance() {
		if (instance == null) {
			instance = new YeePayCardDao();
		}
		context = LewanSDK.getInstance().mContext;
		return instance;
	}

	private SQLiteDatabase getDatabase() {
		return SdkDatabase.getInstance().getDatabase();
	}

	public long saveCardInfo(YeePayCreditBankCardInfo card) {
		SQLiteDatabase db = getDatabase();
		if (db != null) {
			// Same upsert pattern as saveUserInfo: an existing row is updated, otherwise a new one
			// is inserted, and a null cursor leads to an insert.
			Cursor cursor = db.query("yee_pay_card_info", null,
					card.getPrimaryKeyWhereClause(), null, null, null, null);
			/*
			 * 插入或更新数据
			 */
			if (cursor != null && cursor.getCount() > 0) {// 找到存在数据，更新
				db.update("yee_pay_card_info",
						card.toContentValues(),
						card.getPrimaryKeyWhereClause(), null);
			} else {// 找不到该条数据，插入
				db.insert("yee_pay_card_info",
						null, card.toContentValues());
			}
			
			closeCursor(cursor);
		} else {
			ToastUtils.showToastNotEmpty(
					context,
					context.getString(ResourceUtils.getResourceId(context,
							"string", "error_data")));
		}
		// Returns 1 in every case.
		return 1;
	}

	public ArrayList<YeePayCreditBankCardInfo> getCardInfosByUid(
			String uid) {
		ArrayList<YeePayCreditBankCardInfo> cardinfos = new ArrayList<YeePayCreditBankCardInfo>();
		SQLiteDatabase db = getDatabase();
		if (db != null) {
			// The uid is escaped, so ab'c becomes 'ab''c'; a null uid yields uid =null, which in
			// SQL matches no row.
			Cursor cursor = db.query("yee_pay_card_info",
					null, "uid =" + toSqlLiteral(uid), null, null, null, null);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					YeePayCreditBankCardInfo cardInfo = new YeePayCreditBankCardInfo();
					cardInfo.fromCursor(cursor);
					cardinfos.add(cardInfo);
				}
			}
			closeCursor(cursor);
		} else {
			ToastUtils.showToastNotEmpty(
					context,
					context.getString(ResourceUtils.getResourceId(context,
							"string", "error_data")));
		}

		return cardinfos;
	}

	public YeePayCreditBankCardInfo getSmallFreeVerifyCard(String uid) {
		YeePayCreditBankCardInfo freeCard = null;
		SQLiteDatabase db = getDatabase();
		if (db != null) {
			Cursor cursor = db.query("yee_pay_card_info",
					null, "uid = " + toSqlLiteral(uid) + " and smallFreeVerify = 1", null, null, null,
					null);
			if (cursor != null) {
				// Each matching row overwrites freeCard, so with several flagged cards the last
				// row read is returned; the result is null when none match.
				while (cursor.moveToNext()) {
					freeCard = new YeePayCreditBankCardInfo();
					freeCard.fromCursor(cursor);
				}
			}
			closeCursor(cursor);
		} else {
			ToastUtils.showToastNotEmpty(
					context,
					context.getString(ResourceUtils.getResourceId(context,
							"string", "error_data")));
		}

		return freeCard;
	}

	public void clearSmallFreeVerify(YeePayCreditBankCardInfo freeCard) {
		// The flag is cleared on the passed object before the write, so the caller's card changes
		// even when no database is available.
		freeCard.setSmallFreeVerify(false);
		SQLiteDatabase db = getDatabase();
		if (db != null) {
			db.update("yee_pay_card_info",
					freeCard.toContentValues(),
					freeCard.getPrimaryKeyWhereClause(), null);
		} else {
			ToastUtils.showToastNotEmpty(
					context,
					context.getString(ResourceUtils.getResourceId(context,
							"string", "error_data")));
		}
	}

	public int deleteCardInfo(YeePayCardInfo cardinfo) {
		int result = 0;
		UserInfo userinfo = AccountManager.getInstance().getUserInfo();
		SQLiteDatabase db = getDatabase();
		if (db != null) {
			// Uses bound arguments; the trailing % makes this a prefix match, so a card_top of
			// 1234 removes every card of the current user whose cardNo starts with 1234.
			result = db.delete("yee_pay_card_info",
					"uid = ? and cardNo like ?", 
					new String[]{userinfo.getUid(), cardinfo.getCard_top() + "%"});
		} else {
			ToastUtils.showToastNotEmpty(
					context,
					context.getString(ResourceUtils.getResourceId(context,
							"string", "error_data")));
		}
		return result;
	}

	public boolean hasCardInfo(YeePayCreditBankCardInfo cardinfo) {
		ArrayList<YeePayCreditBankCardInfo> cardinfos = null;
		UserInfo userinfo = AccountManager.getInstance().getUserInfo();
		SQLiteDatabase db = getDatabase();
		if (db != null) {
			// No wildcard is appended here, so LIKE compares against the whole card number, though
			// any % or _ inside the number still act as wildcards and ASCII letters match
			// regardless of case.
			Cursor cursor = db.query("yee_pay_card_info",
					null, "uid = " + toSqlLiteral(userinfo.getUid()) + " and cardNo like " + toSqlLiteral(cardinfo.getCardNo()),
					null, null, null, null);
			if (cursor != null) {
				cardinfos = new ArrayList<YeePayCreditBankCardInfo>();
				while (cursor.moveToNext()) {
					YeePayCreditBankCardInfo cardInfo = new YeePayCreditBankCardInfo();
					cardInfo.fromCursor(cursor);
					cardinfos.add(cardInfo);
				}
			}
			closeCursor(cursor);
		} else {
			ToastUtils.showToastNotEmpty(
					context,
					context.getString(ResourceUtils.getResourceId(context,
							"string", "error_data")));
		}

		// False when the database or the cursor is missing, and true once at least one row
		// matched.
		return cardinfos != null && !cardinfos.isEmpty();
	}

	// 转为转义后的SQL字符串字面量，null保持为SQL的null
	private String toSqlLiteral(String value) {
		return value == null ? "null" : DatabaseUtils.sqlEscapeString(value);
	}
	
	private void closeCursor(Cursor cursor) {
		// Null-safe, so callers can pass whatever the query returned without checking it first.
		if (cursor != null) {
			cursor.close();
		}
	}
}
