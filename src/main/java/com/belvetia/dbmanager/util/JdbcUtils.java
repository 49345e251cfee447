package com.belvetia.dbmanager.util;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Static helpers for JDBC resources; nothing here holds state.
 */
public class JdbcUtils {
	
	/**
	 * A failure to close is printed, not thrown.
	 */
	public static void closeConnection(Connection conn) {
		try {
			conn.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

}
