package com.belvetia.dbmanager.entity;

import java.util.List;

/**
 * SQL text with its params, in the same order as its "?" marks.
 */
public class DBQuery {
	
	private String sql;
	
	/**
	 * generateQuery always sets it, as an empty list when there are no conditions.
	 */
	private List<Object> params;

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public List<Object> getParams() {
		return params;
	}

	public void setParams(List<Object> params) {
		this.params = params;
	}

}
