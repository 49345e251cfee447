/*
 * Builds JavaBean setter names from property names, e.g. "name" becomes "setName".
 */
package com.belvetia.dbmanager.dto;

import java.util.Locale;

public class DTOUtils {
	
	private static String getFirstCharUpperCase(String str){
		// Locale.ENGLISH keeps the result independent of the default locale.
		String start = str.substring(0,1).toUpperCase(Locale.ENGLISH);
		String end = str.substring(1);
		return start + end;
	}
	
	public static String getSetMethodName(String attr){
		return "set" + getFirstCharUpperCase(attr);
	}
}
