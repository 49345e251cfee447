package com.belvetia.dbmanager;

/**
 * One column's value in a row, with the column's name and database type name.
 */
public class DataItem {
	
	private String name;
	
	private String dataType;
	
	/**
	 * A Date, an Integer or a String as DBResult.init sets it, or null.
	 */
	private Object value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
	
	/**
	 * A null value stays null.
	 */
	public String getString() {
		return value == null ? null : value.toString();
	}
	
	/**
	 * An Integer is returned as it is; text is parsed and throws NumberFormatException if it is not
	 * a number.
	 */
	public Integer getInteger() {
		if(value instanceof String) {
			return Integer.valueOf((String) value);
		}
		// Null returns null; any other type that is not an Integer throws ClassCastException.
		return (Integer) value;
	}

}
