package com.belvetia.dbmanager.entity;

/**
 * The column to order by and its direction, asc or desc.
 */
public class OrderByItem {
	
	/**
	 * Matched to the example's getter fields without regard to case.
	 */
	private String name;
	
	/**
	 * Null or blank gives no direction; any text other than asc or desc is refused by
	 * generateQuery.
	 */
	private String orderType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

}
