/*
 * Type annotation kept at runtime, so reflection can read the table name given on an annotated
 * class.
 */
package com.belvetia.jdbc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface TableEntity {
	
	public String table();

}
