/*
 * A runtime field marker that names the table a column refers to, with an optional class for the
 * referenced entity.
 */
package com.jalvaza.sdk.storage.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)

@Target(ElementType.FIELD)
public @interface ForeignKey {
	String referenceTable(); // 引用表名

	/**
	 * Defaults to ForeignKey.class itself, which is not an entity class, so it shows that none was
	 * given.
	 */
	Class<?> referenceClass() default ForeignKey.class; // 引用类

}
