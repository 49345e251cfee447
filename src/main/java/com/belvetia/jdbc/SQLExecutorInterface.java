/*
 * Declares query operations that return a map, a list, an int, a string or a paging result.
 * Variants take positional parameters as an Object array and a flag that requests lower-case keys.
 */
package com.belvetia.jdbc;

import java.util.List;
import java.util.Map;

public interface SQLExecutorInterface {
	
	public Map<String,Object> queryForMap(String sql,Object[] queryParams) throws Exception;
	
	public Map<String,Object> queryForMap(String sql,Object[] queryParams,boolean toLowerCase) throws Exception;
	

	/*
	 * 查询
	 */
	public List<Object> queryForList(String sql,boolean toLowerCase) throws Exception;
	
	public List<Object> queryForList(String sql,Object[] queryParams,boolean toLowerCase) throws Exception;
	
	public int queryForInt(String sql) throws Exception;
	
	/*
	 * 查询
	 */
	public int queryForInt(String sql,Object[] queryParams) throws Exception;
	
	public String getString(String sql);
	
	public Map<String,Object> queryForPagingResult(Class clazz,PageBean page) throws Exception;
	
}
