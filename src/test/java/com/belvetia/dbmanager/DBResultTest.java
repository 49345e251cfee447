/*
 * Checks how DBResult reads a ResultSet into DataRow objects and into lists of maps, against the
 * database in db.properties. The stock table is dropped and recreated first, so the one inserted
 * row is the only row read.
 */
package com.belvetia.dbmanager;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class DBResultTest {
	
	@Test
	public void readsResultSetIntoRows() throws Exception {
		try (Connection conn = new PropertiesDataSource("db.properties").getConnection();
				Statement st = conn.createStatement()) {
			st.execute("drop table if exists stock");
			st.execute("create table stock (item varchar(20), qty int, code varchar(5), checked timestamp)");
			st.execute("insert into stock values ('pen', 12, '042', null)");
			DBResult result = new DBResult();
			result.init(st.executeQuery("select * from stock"));
			
			DataRow row = result.getList().get(0);
			// Column lookups ignore case: Item, QTY and code each find their column.
			assertEquals("pen", row.getString("Item"));
			assertEquals(Integer.valueOf(12), row.getInteger("QTY"));
			// getInteger parses the text '042' to the integer 42.
			assertEquals(Integer.valueOf(42), row.getInteger("code"));
			// A null timestamp reads as new Date(0).
			assertEquals(new Date(0), row.getObject("checked"));
			// A column that does not exist gives an empty string from getString and 0 from
			// getInteger, not null.
			assertEquals("", row.getString("missing"));
			assertEquals(Integer.valueOf(0), row.getInteger("missing"));
			
			// toList keys are upper case and keep '042' as text; setToListMap renames each key in
			// the next toList call.
			assertEquals(List.of(Map.of("ITEM", "pen", "QTY", 12, "CODE", "042", "CHECKED", new Date(0))), result.toList());
			result.setToListMap(Map.of("ITEM", "item", "QTY", "qty", "CODE", "code", "CHECKED", "checked"));
			assertEquals(List.of(Map.of("item", "pen", "qty", 12, "code", "042", "checked", new Date(0))), result.toList());
		}
	}

}
