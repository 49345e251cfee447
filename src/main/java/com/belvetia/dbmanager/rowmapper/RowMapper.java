/*
 * Contract for converting the ResultSet row at rowNum into a single object.
 */
package com.belvetia.dbmanager.rowmapper;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * @ClassName:     RowMapper   
 * @Description:   将数据库中的一行数据转换成对象
 */

public interface RowMapper {
	
	public Object mapRow(ResultSet resultSet,int rowNum)throws SQLException;

}
