/*
 * Serves both as the mapped entity of its table and as a query example. Age is a nullable Integer,
 * so an unset age stays null rather than 0.
 */
package com.belvetia;

import com.belvetia.dbmanager.entity.OrderByItem;
import com.belvetia.jdbc.Entity;
import com.belvetia.jdbc.annotation.TableEntity;

/**
 * An example object: its class name is the table Person, its getters the columns.
 */
@TableEntity(table = "Person")
public class Person extends Entity {
	
	private String name;
	
	private Integer age;
	
	private String city;
	
	/**
	 * Not a column: QueryHelperTest shows it becomes the order by clause, and JDOMapperTest shows
	 * a mapped instance leaves it null.
	 */
	private OrderByItem orderByItem;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public OrderByItem getOrderByItem() {
		return orderByItem;
	}

	public void setOrderByItem(OrderByItem orderByItem) {
		this.orderByItem = orderByItem;
	}

}
