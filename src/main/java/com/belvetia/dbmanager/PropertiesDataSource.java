/*
 * Configures the inherited DefaultDataSource from a properties file on the classpath, using the
 * keys driver, url, user and password.
 */
package com.belvetia.dbmanager;

import com.belvetia.dbmanager.datasource.DefaultDataSource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesDataSource extends DefaultDataSource {

	
	public PropertiesDataSource(String name) throws IOException, ClassNotFoundException {
		Properties prop = new Properties();
		// The name is resolved by the class loader, so it is a classpath resource path.
		// try-with-resources closes the stream after load, and an absent key passes null to its
		// setter.
		try (InputStream in = this.getClass().getClassLoader().getResourceAsStream(name)) {
			prop.load(in);
		}
		this.setDriverClassName(prop.getProperty("driver"));
		this.setUrl(prop.getProperty("url"));
		this.setUsername(prop.getProperty("user"));
		this.setPassword(prop.getProperty("password"));
		
	}
	
	
	

}
