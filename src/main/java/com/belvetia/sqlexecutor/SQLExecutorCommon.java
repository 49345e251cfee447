package com.belvetia.sqlexecutor;

import com.belvetia.dbmanager.entity.DBQuery;
import com.belvetia.dbmanager.mapper.JDOMapper;
import com.belvetia.dbmanager.rowmapper.MapRowMapper;
import com.belvetia.dbmanager.util.BeanUtil;
import com.belvetia.jdbc.PageBean;
import com.belvetia.jdbc.SQLExecutorInterface;
import com.belvetia.jdbc.annotation.TableEntity;
import com.belvetia.sql.helper.QueryHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs every query on the connection a subclass holds in conn; closing it is left to the subclass.
 * toLowerCase is handed to MapRowMapper as isForceLowerCase, so true lower-cases the keys.
 */
public abstract class SQLExecutorCommon implements SQLExecutor, SQLExecutorInterface {

    /**
     * Shared empty array for the overloads without params; binding it sets no parameter.
     */
    private static final Object[] NO_PARAMS = new Object[0];

    /**
     * Must be set by the subclass before any call, because every statement is prepared on it.
     */
    protected Connection conn;

    // Binds the params to the "?" marks in order.
    private PreparedStatement prepare(String sql, Object[] params) throws SQLException {
        // params must not be null and must hold one value per "?" in order; entry i binds to
        // parameter i + 1 because JDBC counts from 1.
        PreparedStatement ps = conn.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            ps.setObject(i + 1, params[i]);
        }
        return ps;
    }

    // maxRows 0 reads every row.
    private List<Object> query(String sql, Object[] params, boolean toLowerCase, int maxRows) throws SQLException {
        List<Object> list = new ArrayList<Object>();
        MapRowMapper rowMapper = new MapRowMapper(toLowerCase);
        // try-with-resources closes the statement, and with it its ResultSet, even when mapping a
        // row throws.
        try (PreparedStatement ps = prepare(sql, params)) {
            // queryForMap passes 1, so the driver returns at most the first row; 0 means no limit.
            ps.setMaxRows(maxRows);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // list.size() is the 0-based number of the row being mapped.
                list.add(rowMapper.mapRow(rs, list.size()));
            }
        }
        return list;
    }

    // The first column of the first row, or null when there is no row.
    private <T> T queryForValue(String sql, Object[] params, Class<T> type) throws SQLException {
        try (PreparedStatement ps = prepare(sql, params)) {
            ResultSet rs = ps.executeQuery();
            // Asking for a type lets the driver convert the column, for example a count into
            // Integer.
            return rs.next() ? rs.getObject(1, type) : null;
        }
    }

    @Override
    public Map<String, Object> queryForMap(String sql, boolean toLowerCase) throws Exception {
        return queryForMap(sql, NO_PARAMS, toLowerCase);
    }

    @Override
    public Map<String, Object> queryForMap(String sql, Object[] params) throws Exception {
        return queryForMap(sql, params, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Map<String, Object> queryForMap(String sql, Object[] params, boolean toLowerCase) throws Exception {
        List<Object> list = query(sql, params, toLowerCase, 1);
        // No row gives null, not an empty map.
        return list.isEmpty() ? null : (Map<String, Object>) list.get(0);
    }

    @Override
    public List<Object> queryForList(String sql, boolean toLowerCase) throws Exception {
        return queryForList(sql, NO_PARAMS, toLowerCase);
    }

    @Override
    public List<Object> queryForList(String sql, Object[] params, boolean toLowerCase) throws Exception {
        return query(sql, params, toLowerCase, 0);
    }

    @Override
    public int queryForInt(String sql) throws Exception {
        return queryForInt(sql, NO_PARAMS);
    }

    /**
     * No row or SQL NULL gives 0, as ResultSet.getInt does.
     */
    @Override
    public int queryForInt(String sql, Object[] params) throws Exception {
        Integer value = queryForValue(sql, params, Integer.class);
        return value == null ? 0 : value;
    }

    @Override
    public BigDecimal queryForBigDecimal(String sql) throws Exception {
        return queryForBigDecimal(sql, NO_PARAMS);
    }

    @Override
    public BigDecimal queryForBigDecimal(String sql, Object[] params) throws Exception {
        return queryForValue(sql, params, BigDecimal.class);
    }

    /**
     * On SQLException the stack trace is printed and null is returned.
     */
    @Override
    public String getString(String sql) {
        try {
            return queryForValue(sql, NO_PARAMS, String.class);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void update(String sql) throws Exception {
        update(sql, NO_PARAMS);
    }

    @Override
    public void update(String sql, Object[] params) throws Exception {
        try (PreparedStatement ps = prepare(sql, params)) {
            // The update count is discarded.
            ps.executeUpdate();
        }
    }

    /**
     * Finds the first row matching the example's filled getters and maps it into a new instance,
     * or gives null when no row matches.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T queryForObject(T jdo) throws Exception {
        DBQuery query = QueryHelper.generateQuery(jdo);
        // Keys are lower-cased because JDOMapper.translate looks each one up by the lower-cased
        // field name.
        Map<String, Object> row = queryForMap(query.getSql(), query.getParams().toArray(), true);
        return row == null ? null : (T) JDOMapper.translate(row, jdo);
    }

    /**
     * Reads the table from the class's @TableEntity: total counts all its rows, rows holds the
     * page's rows, each made an instance of clazz by BeanUtil.transMap2Bean.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Map<String, Object> queryForPagingResult(Class clazz, PageBean page) throws Exception {
        // clazz must carry @TableEntity; without it getAnnotation gives null and this line throws
        // NullPointerException.
        String table = ((TableEntity) clazz.getAnnotation(TableEntity.class)).table();
        // pageNo 2 and pageSize 2 give limit 2 offset 2, which is rows 3 and 4; pageNo must start
        // at 1, or the offset turns negative.
        Object[] params = new Object[] {page.getPageSize(), (page.getPageNo() - 1) * page.getPageSize()};
        List<Object> rows = new ArrayList<Object>();
        // Keys keep the driver's case; BeanUtilTest shows that transMap2Bean matches them to
        // properties without regard to case.
        for (Object row : queryForList("select * from " + table + " limit ? offset ?", params, false)) {
            rows.add(BeanUtil.transMap2Bean((Map<String, Object>) row, clazz));
        }
        Map<String, Object> result = new HashMap<String, Object>();
        // total counts the whole table, whatever the page, and is read after the page on the same
        // connection.
        result.put("total", queryForInt("select count(*) from " + table));
        result.put("rows", rows);
        return result;
    }
}
