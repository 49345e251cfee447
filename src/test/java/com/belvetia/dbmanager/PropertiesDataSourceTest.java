/*
 * Checks that PropertiesDataSource builds working connections from a properties file, and that a
 * file naming an unknown driver class fails in the constructor.
 */
package com.belvetia.dbmanager;

import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

public class PropertiesDataSourceTest {
	
	@Test
	public void opensConnectionsFromPropertiesFile() throws Exception {
		try (Connection conn = new PropertiesDataSource("db.properties").getConnection()) {
			// isValid waits at most one second.
			assertTrue(conn.isValid(1));
		}
	}
	
	@Test(expected = ClassNotFoundException.class)
	public void unknownDriverClassIsRefused() throws Exception {
		new PropertiesDataSource("bad-driver.properties");
	}

}
