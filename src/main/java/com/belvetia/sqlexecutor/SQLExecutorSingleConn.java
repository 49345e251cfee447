/*
 * Executor bound to a single connection, stored in the conn field of SQLExecutorCommon. The
 * connection is taken from a DataSource at construction, replaced by setDataSource and released by
 * close.
 */
package com.belvetia.sqlexecutor;

import com.belvetia.dbmanager.util.JdbcUtils;

import java.sql.SQLException;

import javax.sql.DataSource;

public class SQLExecutorSingleConn extends SQLExecutorCommon {


    public SQLExecutorSingleConn(DataSource dataSource) throws SQLException {
        super();
        // Opened eagerly, so a failing DataSource makes construction throw SQLException.
        this.conn = dataSource.getConnection();
    }

    /**
     * Closes the held connection and replaces it with one from dataSource.
     */
    public void setDataSource(DataSource dataSource) throws SQLException {
        JdbcUtils.closeConnection(conn);
        this.conn = dataSource.getConnection();
    }

    /**
     * Each call builds a new executor holding its own connection.
     */
    public static SQLExecutor getInstance(DataSource dataSource) throws SQLException {
        return new SQLExecutorSingleConn(dataSource);
    }


    @Override
    public void close()  {
        // conn still refers to the closed connection afterwards; setDataSource installs a fresh
        // one.
        JdbcUtils.closeConnection(conn);
    }
}
