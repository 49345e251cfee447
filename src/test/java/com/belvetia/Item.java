package com.belvetia;

import com.belvetia.jdbc.Entity;
import com.belvetia.jdbc.annotation.TableEntity;

/**
 * An entity of the table item, with an int, a text and a double property.
 */
@TableEntity(table = "item")
public class Item extends Entity {
	
	/**
	 * Primitive setters: JDOMapper passes boxed values, and MethodUtils matches them to the int
	 * and double parameters.
	 */
	private int id;
	
	private String label;
	
	private double price;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

}
