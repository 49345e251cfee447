package com.belvetia.dbmanager.entity;

import java.lang.reflect.Method;

/**
 * A field found from a getter: the field's name and the getter that reads it.
 */
public class FieldItem {
	
	private String name;
	
	/**
	 * Invoked on an object to read the field's value.
	 */
	private Method getMethod;
	
	public FieldItem(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Method getGetMethod() {
		return getMethod;
	}

	public void setGetMethod(Method getMethod) {
		this.getMethod = getMethod;
	}

}
