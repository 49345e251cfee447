/*
 * Copies a JDBC ResultSet into memory as a list of column metadata plus rows of named, typed
 * items, and can then reshape those rows into plain maps. init fills metas and list, and toList
 * reads both, so init must run before toList returns any rows. toListMap, when set, renames the
 * keys that toList produces.
 */
package com.belvetia.dbmanager;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBResult {
	
	private boolean success;
	
	private List<DataMeta> metas = new ArrayList<>();
	
	private List<DataRow> list = new ArrayList<>();
	
	/**
	 * When non-null, toList looks up each column name here and uses the mapped value as the key in
	 * its output maps.
	 */
	private Map<String,String> toListMap = null;
	
	public Map<String,String> getToListMap(){
		return toListMap;
	}
	
	public void setToListMap(Map<String,String> toListMap) {
		this.toListMap = toListMap;
	}
	
	/**
	 * Reads every remaining row of rs and appends to metas and list, so calling it twice
	 * duplicates the metadata. isSuccess tells whether all rows were read; on SQLException it is
	 * false and the rows read so far are kept.
	 */
	public void init(ResultSet rs) {
		
		try {
			ResultSetMetaData meta = rs.getMetaData();
			int colCount = meta.getColumnCount();
			// JDBC column indexes start at 1, so the loop runs from 1 to colCount inclusive.
			for(int i=1;i<=colCount;i++) {
				String colName = meta.getColumnName(i);
				String metaType = meta.getColumnTypeName(i);
				DataMeta dataMeta = new DataMeta();
				dataMeta.setName(colName);
				dataMeta.setType(metaType);
				this.getMetas().add(dataMeta);
			}
			while(rs.next()) {
				DataRow row = new DataRow();
				for(int i=1;i<=colCount;i++) {
					String colName = meta.getColumnName(i);
					String metaType = meta.getColumnTypeName(i);
					DataItem dataItem = new DataItem();
					dataItem.setDataType(metaType);
					dataItem.setName(colName);
					// Type names are compared exactly as the driver reports them. A null TIMESTAMP
					// or DATETIME is stored as new Date(0), the epoch, so these items never hold
					// null.
					if(metaType.equals("TIMESTAMP") || metaType.equals("DATETIME")) {
						if(rs.getTimestamp(i)==null) {
							dataItem.setValue(new Date(0));
						}else {
							dataItem.setValue(rs.getTimestamp(i));
						}
					}else if(metaType.equals("INTEGER")) {
						// getInt returns 0 for SQL NULL, so a null INTEGER column reads as 0 here.
						dataItem.setValue(rs.getInt(i));
					}else {
						dataItem.setValue(rs.getString(i));
					}
					row.getDatas().add(dataItem);
				}
				this.getList().add(row);
			}
			this.setSuccess(true);
		} catch (SQLException e) {
			this.setSuccess(false);
			e.printStackTrace();
		}
		
		
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public List<DataMeta> getMetas() {
		return metas;
	}

	public void setMetas(List<DataMeta> metas) {
		this.metas = metas;
	}

	public List<DataRow> getList() {
		return list;
	}

	public void setList(List<DataRow> list) {
		this.list = list;
	}
	
	/**
	 * Builds one HashMap per row by walking metas in order and fetching each value with
	 * row.getObject. For example, metas [ID], toListMap {ID=id} and a row value of 7 give {id=7}.
	 */
	public List<Map<String,Object>> toList(){
		List<Map<String,Object>> res = new ArrayList<>();
		for(DataRow row : list) {
			Map<String,Object> map = new HashMap<>();
			for(DataMeta meta : metas) {
				if(toListMap==null) {
					map.put(meta.getName(), row.getObject(meta.getName()));
				}else {
					map.put(toListMap.get(meta.getName()), row.getObject(meta.getName()));
				}
			}
			res.add(map);
		}
		return res;
	}
	
}
