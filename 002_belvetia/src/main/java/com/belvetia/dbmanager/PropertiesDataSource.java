package com.belvetia.dbmanager;

import com.belvetia.dbmanager.datasource.DefaultDataSource;

import java.io.IOException;
import java.util.Properties;

public class PropertiesDataSource extends DefaultDataSource {

	
	/**
	 * Loads the named properties file from the classpath and reads the keys driver, url, user and
	 * password.
	 */
	public PropertiesDataSource(String name) throws IOException, ClassNotFoundException {
		Properties prop = new Properties();
		prop.load(this.getClass().getClassLoader().getResourceAsStream(name));
		this.setDriverClassName(prop.getProperty("driver"));
		this.setUrl(prop.getProperty("url"));
		this.setUsername(prop.getProperty("user"));
		this.setPassword(prop.getProperty("password"));
		
	}
	
	
	

}
