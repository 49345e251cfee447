/*
 * Runs SQLExecutorSingleConn against the database in db.properties. Before each test the Person
 * table is dropped, recreated and filled with Ann and Bob, and after each test the executor is
 * closed, so every test starts from the same two rows. The tests cover each query form, find by
 * example, null results and paging over the item table. One test also shows that a query after
 * close throws SQLException.
 */
package com.belvetia.sqlexecutor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.belvetia.Item;
import com.belvetia.Person;
import com.belvetia.dbmanager.PropertiesDataSource;
import com.belvetia.jdbc.PageBean;
import com.belvetia.jdbc.SQLExecutorInterface;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SQLExecutorSingleConnTest {

    private SQLExecutor executor;

    @Before
    public void open() throws Exception {
        // A new executor for each test; the after step closes it.
        executor = SQLExecutorSingleConn.getInstance(new PropertiesDataSource("db.properties"));
        executor.update("drop table if exists Person");
        executor.update("create table Person (name varchar(20), age int, city varchar(20), salary decimal(8,2))");
        executor.update("insert into Person values (?, ?, ?, ?)", new Object[] {"Ann", 30, "Bern", new BigDecimal("4500.50")});
        executor.update("insert into Person values (?, ?, ?, ?)", new Object[] {"Bob", 41, "Basel", new BigDecimal("5200.00")});
    }

    @After
    public void close() {
        executor.close();
    }

    @Test
    public void runsQueriesAndUpdatesOnOneConnection() throws Exception {
        // With true the keys are lower case; the order by fixes the expected list order.
        assertEquals(List.of(Map.of("name", "Ann"), Map.of("name", "Bob")),
                executor.queryForList("select name from Person order by name", true));
        // The params form without the flag passes false, so keys keep the case the database
        // reports, here upper case.
        assertEquals(Map.of("NAME", "Bob", "AGE", 41),
                executor.queryForMap("select name, age from Person where city = ?", new Object[] {"Basel"}));
        // queryForMap reads at most one row, here the one with the lowest age, Ann at 30.
        assertEquals(Map.of("name", "Ann"), executor.queryForMap("select name from Person order by age", true));
        assertEquals(1, executor.queryForInt("select count(*) from Person where age > ?", new Object[] {35}));
        assertEquals(new BigDecimal("4500.50"),
                executor.queryForBigDecimal("select salary from Person where name = ?", new Object[] {"Ann"}));
        // getString takes the first column of the first row; only Bob is over 40.
        assertEquals("Basel", executor.getString("select city from Person where age > 40"));

        Person example = new Person();
        example.setCity("Bern");
        Person found = executor.queryForObject(example);
        assertEquals("Ann", found.getName());
        assertEquals(Integer.valueOf(30), found.getAge());
        assertEquals("Bern", found.getCity());

        // After close the next query throws SQLException, and the after step then calls close a
        // second time.
        executor.close();
        assertThrows(SQLException.class, () -> executor.queryForInt("select count(*) from Person"));
    }

    @Test
    public void noRowOrBadSqlGivesNull() throws Exception {
        // No matching row gives null rather than an empty map, and queryForObject passes that null
        // on.
        assertNull(executor.queryForMap("select * from Person where age > ?", new Object[] {99}));
        Person example = new Person();
        example.setName("Nobody");
        assertNull(executor.queryForObject(example));
        // Bad SQL makes getString print the stack trace and return null instead of throwing.
        assertNull(executor.getString("select nothing from nowhere"));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void pagesThroughAnEntitysTable() throws Exception {
        // The table name matches the one in Item's TableEntity annotation.
        executor.update("drop table if exists item");
        executor.update("create table item (id int primary key, label varchar(20), price decimal(6,2))");
        for (int id = 1; id <= 5; id++) {
            executor.update("insert into item values (?, ?, ?)", new Object[] {id, "item" + id, new BigDecimal(id + ".50")});
        }
        SQLExecutorInterface paging = (SQLExecutorInterface) executor;
        PageBean page = new PageBean();
        page.setPageNo(2);
        page.setPageSize(2);
        // Page 2 of size 2 gives limit 2 and offset (2 - 1) * 2 = 2, so the third and fourth rows
        // come back; the select has no order by, and the test expects them in id order.
        Map<String, Object> result = paging.queryForPagingResult(Item.class, page);
        // total counts the whole table, not just the page.
        assertEquals(5, result.get("total"));
        List<Item> rows = (List<Item>) result.get("rows");
        assertEquals(2, rows.size());
        assertEquals(3, rows.get(0).getId());
        assertEquals("item3", rows.get(0).getLabel());
        // The stored 3.50 arrives as a BigDecimal and is converted for the double setter.
        assertEquals(3.5, rows.get(0).getPrice(), 0);
        assertEquals(4, rows.get(1).getId());

        // Page 3 gives offset 4, which leaves only the fifth row.
        page.setPageNo(3);
        rows = (List<Item>) paging.queryForPagingResult(Item.class, page).get("rows");
        assertEquals(1, rows.size());
        assertEquals(5, rows.get(0).getId());
    }
}
