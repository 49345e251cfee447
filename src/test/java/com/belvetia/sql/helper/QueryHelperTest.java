/*
 * Checks how QueryHelper.generateQuery turns an example object into a select on its table. Each
 * getter with a non-null, non-empty value becomes an equality condition with its value as a param,
 * and the order by item is checked before it is written into the SQL.
 */
package com.belvetia.sql.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.belvetia.Person;
import com.belvetia.dbmanager.entity.DBQuery;
import com.belvetia.dbmanager.entity.OrderByItem;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class QueryHelperTest {
	
	private static OrderByItem orderBy(String name, String orderType) {
		OrderByItem item = new OrderByItem();
		item.setName(name);
		item.setOrderType(orderType);
		return item;
	}
	
	@Test
	public void buildsSelectFromFilledGetters() throws Exception {
		Person person = new Person();
		person.setName("Ann");
		person.setAge(30);
		// An empty string counts as unset, so city adds no condition.
		person.setCity("");
		// The expected SQL has order by age, so the name AGE is matched regardless of case and
		// written in lower case.
		person.setOrderByItem(orderBy("AGE", "desc"));
		DBQuery query = QueryHelper.generateQuery(person);
		// Getter order is not fixed, so the conditions may come either way round, params alike.
		boolean nameFirst = "Ann".equals(query.getParams().get(0));
		String where = nameFirst ? "name = ? and age = ?" : "age = ? and name = ?";
		assertEquals("select * from Person where " + where + " order by age desc", query.getSql());
		assertEquals(nameFirst ? Arrays.asList("Ann", 30) : Arrays.asList(30, "Ann"), query.getParams());
	}
	
	@Test
	public void emptyObjectSelectsAllAndOrderByIsChecked() throws Exception {
		DBQuery query = QueryHelper.generateQuery(new Person());
		assertEquals("select * from Person", query.getSql());
		assertEquals(Collections.emptyList(), query.getParams());
		
		Person person = new Person();
		person.setOrderByItem(orderBy("salary", "asc"));
		assertThrows(IllegalArgumentException.class, () -> QueryHelper.generateQuery(person));
		// A name that is no property, such as salary, or a direction other than asc or desc throws
		// IllegalArgumentException, so neither reaches the SQL.
		person.setOrderByItem(orderBy("name", "desc; drop table Person"));
		assertThrows(IllegalArgumentException.class, () -> QueryHelper.generateQuery(person));
		// A null direction is accepted and leaves the clause as the name followed by a space.
		person.setOrderByItem(orderBy("name", null));
		assertTrue(QueryHelper.generateQuery(person).getSql().endsWith(" order by name "));
	}

}
