package com.belvetia.sqlexecutor;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Every query method declares Exception, so callers must catch or rethrow it; overloads without a
 * params array run the SQL with no bound parameters.
 */
public interface SQLExecutor {
	
	public Map<String,Object> queryForMap(String sql,Object[] params) throws Exception;
	public Map<String,Object> queryForMap(String sql,Object[] params,boolean flag) throws Exception;
	public List<Object> queryForList(String sql,boolean flag) throws Exception;
	public List<Object> queryForList(String sql,Object[] params,boolean flag) throws Exception;
	public int queryForInt(String sql) throws Exception;
	public int queryForInt(String sql,Object[] params) throws Exception;
	public BigDecimal queryForBigDecimal(String sql) throws Exception;
	public BigDecimal queryForBigDecimal(String sql,Object[] params) throws Exception;
	/**
	 * Unlike the query methods, this declares no checked exception.
	 */
	public String getString(String key);
}
