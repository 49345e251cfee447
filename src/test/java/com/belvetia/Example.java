/*
 * Creates Person without dropping it first, so it needs a database where that table does not exist
 * yet. Each later step depends on the three inserted rows: two of them are in Bern, and the find
 * by example and the page read both work over those rows.
 */
package com.belvetia;

import com.belvetia.dbmanager.PropertiesDataSource;
import com.belvetia.dbmanager.entity.OrderByItem;
import com.belvetia.jdbc.PageBean;
import com.belvetia.jdbc.SQLExecutorInterface;
import com.belvetia.sqlexecutor.SQLExecutor;
import com.belvetia.sqlexecutor.SQLExecutorSingleConn;

import java.util.List;
import java.util.Map;

/**
 * The library as a caller uses it: an executor on the DataSource of db.properties, a table filled
 * with three rows, then queries, a find by example and a page of the table.
 */
public class Example {
	
	public static void main(String[] args) throws Exception {
		SQLExecutor executor = SQLExecutorSingleConn.getInstance(new PropertiesDataSource("db.properties"));
		executor.update("create table Person (name varchar(20), age int, city varchar(20))");
		Object[][] people = {{"Ann", 30, "Bern"}, {"Bob", 41, "Basel"}, {"Cleo", 25, "Bern"}};
		for(Object[] person : people) {
			// Each inner array fills the three ? marks in the column order name, age, city.
			executor.update("insert into Person values (?, ?, ?)", person);
		}
		// true lower-cases the column-name keys of each row map.
		System.out.println("rows: " + executor.queryForList("select name, age, city from Person", true));
		System.out.println("count in Bern: " + executor.queryForInt("select count(*) from Person where city = ?", new Object[]{"Bern"}));
		
		Person example = new Person();
		example.setCity("Bern");
		OrderByItem orderByItem = new OrderByItem();
		orderByItem.setName("age");
		orderByItem.setOrderType("asc");
		example.setOrderByItem(orderByItem);
		// Only city and orderByItem are set, so the query filters on city = 'Bern' and orders by
		// age asc. The first of the two Bern rows is then Cleo, 25, ahead of Ann, 30.
		Person found = executor.queryForObject(example);
		System.out.println("youngest in Bern: " + found.getName() + ", " + found.getAge());
		
		PageBean page = new PageBean();
		page.setPageNo(2);
		page.setPageSize(2);
		// queryForPagingResult is declared on SQLExecutorInterface, hence the cast. Page 2 of size
		// 2 gives offset 2, so of three rows only one name prints, while total is 3.
		Map<String, Object> result = ((SQLExecutorInterface) executor).queryForPagingResult(Person.class, page);
		System.out.print("page 2 of size 2, total " + result.get("total") + ":");
		for(Object row : (List<?>) result.get("rows")) {
			System.out.print(" " + ((Person) row).getName());
		}
		System.out.println();
		executor.close();
	}

}
