package com.belvetia.jdbc;

/**
 * Which page to read: pageNo counts from 1, pageSize is the number of rows on a page.
 */
public class PageBean {
	
	private int pageNo;
	
	/**
	 * With pageNo 2 and pageSize 2, the page skips 2 rows and reads the next 2.
	 */
	private int pageSize;

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
