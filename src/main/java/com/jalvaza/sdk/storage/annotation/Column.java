/*
 * Marks an entity field as a table column that can be read through reflection at runtime, giving
 * its column name, its constraints and a SQL type that defaults to TEXT.
 */
package com.jalvaza.sdk.storage.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
	String columnName(); // 字段名
	
	boolean primaryKey() default false; // 是否PRIMARY KEY

	boolean notNull() default false; // 是否NOT NULL

	boolean unique() default false; // 是否UNIQUE

	String type() default "TEXT"; // 字段类型

}
