/*
 * A reflection-based base for table classes. getColumnFields collects the @Column fields declared
 * on the concrete subclass, and createTable, toContentValues, getPrimaryKeyWhereClause and
 * fromCursor all walk that list. Fields declared on superclasses are ignored. Column order follows
 * getDeclaredFields, whose order Java does not guarantee. Fields are looked up again on every
 * call; nothing is cached.
 */
package com.jalvaza.sdk.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jalvaza.sdk.storage.annotation.Column;
import com.jalvaza.sdk.storage.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据表基类
 * 表名取自子类的@Table，列取自子类中带@Column的字段；布尔值存为1/0
 */
public class DatabaseTable {

	/**
	 * 建表，表已存在时不做任何事（升级时也会调用）
	 * 多个主键列组成联合主键
	 */
	public void createTable(SQLiteDatabase database) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
		// The subclass must carry @Table; otherwise getAnnotation returns null and this throws
		// NullPointerException.
		sql.append(getClass().getAnnotation(Table.class).name()).append(" (");
		List<String> primaryKeys = new ArrayList<String>();
		List<Field> fields = getColumnFields();
		for (int i = 0; i < fields.size(); i++) {
			Column column = fields.get(i).getAnnotation(Column.class);
			if (i > 0) {
				sql.append(", ");
			}
			// For example, columns a (INTEGER) and b (TEXT, primary key) in table t give "CREATE
			// TABLE IF NOT EXISTS t (a INTEGER, b TEXT, PRIMARY KEY (b))".
			sql.append(column.columnName()).append(" ").append(column.type());
			if (column.notNull()) {
				sql.append(" NOT NULL");
			}
			if (column.unique()) {
				sql.append(" UNIQUE");
			}
			if (column.primaryKey()) {
				primaryKeys.add(column.columnName());
			}
		}
		if (!primaryKeys.isEmpty()) {
			sql.append(", PRIMARY KEY (").append(TextUtils.join(", ", primaryKeys)).append(")");
		}
		sql.append(")");
		database.execSQL(sql.toString());
	}

	/**
	 * 数据库升级，默认不做任何事，由需要的子类覆盖
	 */
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	/**
	 * 按主键列的当前值生成where子句（多个主键以AND连接），值已转义为SQL字面量，调用方不再传参数
	 */
	public String getPrimaryKeyWhereClause() {
		// With no primary key column the result is the empty string.
		StringBuilder where = new StringBuilder();
		for (Field field : getColumnFields()) {
			Column column = field.getAnnotation(Column.class);
			if (!column.primaryKey()) {
				continue;
			}
			if (where.length() > 0) {
				where.append(" AND ");
			}
			// sqlEscapeString wraps the value in single quotes and doubles any quote inside it,
			// e.g. a'b becomes 'a''b'.
			Object value = toColumnValue(getFieldValue(field));
			where.append(column.columnName()).append(" = ")
					.append(value == null ? "null" : DatabaseUtils.sqlEscapeString(value.toString()));
		}
		return where.toString();
	}

	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		for (Field field : getColumnFields()) {
			String name = field.getAnnotation(Column.class).columnName();
			Object value = toColumnValue(getFieldValue(field));
			// Primitive fields box to non-null values, so only object fields left null are
			// skipped; an int 0 is written.
			if (value == null) {
				continue; // 未设置的字段不写，更新时保留库中原值
			} else if (value instanceof Integer) {
				values.put(name, (Integer) value);
			} else if (value instanceof Long) {
				values.put(name, (Long) value);
			} else if (value instanceof Float) {
				values.put(name, (Float) value);
			} else if (value instanceof Double) {
				values.put(name, (Double) value);
			} else {
				// Strings and any other types are stored through toString.
				values.put(name, value.toString());
			}
		}
		return values;
	}

	/**
	 * 从游标当前行读取各列；游标中没有的列或为null的列保留字段原值
	 */
	public void fromCursor(Cursor cursor) {
		for (Field field : getColumnFields()) {
			int index = cursor.getColumnIndex(field.getAnnotation(Column.class).columnName());
			// getColumnIndex returns -1 for a column that is not in the cursor.
			if (index < 0 || cursor.isNull(index)) {
				continue;
			}
			Class<?> type = field.getType();
			Object value;
			if (type == int.class || type == Integer.class) {
				value = cursor.getInt(index);
			} else if (type == long.class || type == Long.class) {
				value = cursor.getLong(index);
			} else if (type == float.class || type == Float.class) {
				value = cursor.getFloat(index);
			} else if (type == double.class || type == Double.class) {
				value = cursor.getDouble(index);
			} else if (type == boolean.class || type == Boolean.class) {
				// Any nonzero value reads as true, matching the 1/0 written by toColumnValue.
				value = cursor.getInt(index) != 0;
			} else {
				// Every other field type gets a String, and field.set throws
				// IllegalArgumentException if the field cannot hold one.
				value = cursor.getString(index);
			}
			try {
				field.set(this, value);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	// 布尔值存为1/0，其余原样
	private static Object toColumnValue(Object value) {
		if (value instanceof Boolean) {
			return ((Boolean) value) ? 1 : 0;
		}
		return value;
	}

	private Object getFieldValue(Field field) {
		try {
			return field.get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private List<Field> getColumnFields() {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : getClass().getDeclaredFields()) {
			if (field.isAnnotationPresent(Column.class)) {
				// setAccessible lets getFieldValue and fromCursor read and write private fields.
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}
}
