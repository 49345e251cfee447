/*
 * Turns the current ResultSet row into a HashMap from column label to value, optionally
 * lower-casing every key.
 */
package com.belvetia.dbmanager.rowmapper;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class MapRowMapper implements RowMapper{
	
	private boolean isForceLowerCase = false;
	
	
	public MapRowMapper() {
		
	}
	
	public MapRowMapper(boolean isForceLowerCase) {
		this.isForceLowerCase = isForceLowerCase;
	}

	
	
	public boolean isForceLowerCase() {
		return isForceLowerCase;
	}

	public void setForceLowerCase(boolean isForceLowerCase) {
		this.isForceLowerCase = isForceLowerCase;
	}

	@Override
	public Object mapRow(ResultSet resultset, int rowNum) throws SQLException {
		ResultSetMetaData meta = resultset.getMetaData();
		int colCount = meta.getColumnCount();
		Map<String,Object> map = new HashMap<String, Object>();
		for (int i=1;i<=colCount;i++) {
			// getColumnLabel honours SQL aliases, so "SELECT name AS n" gives the key "n", and the
			// value is then fetched by that same label.
			String colName = meta.getColumnLabel(i);
			String type = meta.getColumnTypeName(i);
			// CLOB columns are read with getString, so the map holds text rather than a driver
			// object. Every other column goes through getObject.
			if("CLOB".equals(type)) {
				// With lower-casing on, "USER_ID" becomes "user_id". If two labels differ only in
				// case, the later one overwrites the earlier in the map.
				if (this.isForceLowerCase) {
					map.put(colName.toLowerCase(), resultset.getString(colName));
				}else {
					map.put(colName, resultset.getString(colName));
				}
				
			}else {
				if (this.isForceLowerCase) {
					map.put(colName.toLowerCase(), resultset.getObject(colName));
				}else {
					map.put(colName, resultset.getObject(colName));
				}
			}
			
		}
		return map;
	}

}
