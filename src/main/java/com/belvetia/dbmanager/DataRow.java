/*
 * Holds one row as a list of named items and looks values up by column name.
 */
package com.belvetia.dbmanager;

import java.util.ArrayList;
import java.util.List;

public class DataRow {
	
	List<DataItem> datas = new ArrayList<>();

	public List<DataItem> getDatas() {
		return datas;
	}

	public void setDatas(List<DataItem> datas) {
		this.datas = datas;
	}
	
	/**
	 * Each lookup scans datas linearly and compares upper-cased names, so "id" matches "ID" and
	 * the first match wins. A missing column yields "", 0 or null respectively instead of an
	 * exception.
	 */
	public String getString(String colName) {
		for(DataItem data : datas) {
			if(data.getName().toUpperCase().equals(colName.toUpperCase())) {
				return data.getString();
			}
		}
		return "";
	}
	
	public Integer getInteger(String colName) {
		for(DataItem data : datas) {
			if(data.getName().toUpperCase().equals(colName.toUpperCase())) {
				return data.getInteger();
			}
		}
		return 0;
	}
	
	public Object getObject(String colName) {
		for(DataItem data : datas) {
			if(data.getName().toUpperCase().equals(colName.toUpperCase())) {
				return data.getValue();
			}
		}
		return null;
	}

}
