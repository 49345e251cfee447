/*
 * Opens JDBC connections through DriverManager with a URL and credentials set beforehand.
 * setDriverClassName loads the driver class, and setUrl, setUsername and setPassword fill the
 * fields that getConnection passes to DriverManager. Each getConnection call asks DriverManager
 * for a new connection, and none is pooled or reused. The log writer and login timeout are
 * DriverManager's static settings, so changing them here changes them for every DriverManager
 * caller in the JVM.
 */
package com.belvetia.dbmanager.datasource;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.sql.DataSource;

/**
 * A DataSource that opens a new connection through DriverManager on every call.
 */
public class DefaultDataSource implements DataSource {
	
	/**
	 * Read on every getConnection call, so it must be set before the first one.
	 */
	private String url;
	
	private String username;
	
	private String password;
	
	/**
	 * Loads the driver class, so an unknown driver fails here.
	 */
	public void setDriverClassName(String driverClassName) throws ClassNotFoundException {
		Class.forName(driverClassName);
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public Connection getConnection() throws SQLException {
		// Uses the stored credentials; the two-argument form lets a caller supply others for one
		// connection.
		return getConnection(username, password);
	}

	@Override
	public Connection getConnection(String username, String password) throws SQLException {
		return DriverManager.getConnection(url, username, password);
	}

	@Override
	public PrintWriter getLogWriter() throws SQLException {
		return DriverManager.getLogWriter();
	}

	@Override
	public void setLogWriter(PrintWriter out) throws SQLException {
		DriverManager.setLogWriter(out);
	}

	@Override
	public void setLoginTimeout(int seconds) throws SQLException {
		DriverManager.setLoginTimeout(seconds);
	}

	@Override
	public int getLoginTimeout() throws SQLException {
		return DriverManager.getLoginTimeout();
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Only this instance itself can be handed out, since nothing else is wrapped.
		if(isWrapperFor(iface)) {
			return iface.cast(this);
		}
		throw new SQLException("Not a wrapper for " + iface.getName());
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}

}
