/*
 * Declares the operations an executor offers: single-row maps, row lists, int, BigDecimal and
 * String results, updates, closing, and filling an object from a query. Most read and update
 * methods come in overloads with and without an Object array of parameters.
 */
package com.belvetia.sqlexecutor;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface SQLExecutor {

    Map<String, Object> queryForMap(String sql, boolean toLowerCase) throws Exception;

    Map<String, Object> queryForMap(String sql, Object[] params) throws Exception;

    Map<String, Object> queryForMap(String sql, Object[] params, boolean toLowerCase) throws Exception;

    List<Object> queryForList(String sql, boolean toLowerCase) throws Exception;

    List<Object> queryForList(String sql, Object[] params, boolean toLowerCase) throws Exception;

    int queryForInt(String sql) throws Exception;

    int queryForInt(String sql, Object[] params) throws Exception;

    BigDecimal queryForBigDecimal(String sql) throws Exception;

    BigDecimal queryForBigDecimal(String sql, Object[] params) throws Exception;

    /**
     * Unlike the other query methods, declares no checked exception.
     */
    String getString(String sql);

    void update(String sql) throws Exception;

    void update(String sql, Object[] params) throws Exception;

    /**
     * Declares no checked exception, so callers need no try block to release resources.
     */
    void close();

    <T> T queryForObject(T jdo) throws Exception;
}
