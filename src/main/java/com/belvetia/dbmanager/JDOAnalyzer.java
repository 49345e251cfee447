/*
 * Uses reflection to list the getter methods declared on an object's own class as FieldItem
 * entries, and to find a declared method by name. Each property name comes from dropping the "get"
 * prefix and lower-casing the next character. Getters named in the exclude array are skipped.
 * Inherited methods are not considered.
 */
package com.belvetia.dbmanager;

import com.belvetia.dbmanager.entity.FieldItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class JDOAnalyzer {
	
	/**
	 * Lowercases only the first character, e.g. "UserName" becomes "userName"; expects at least
	 * one character.
	 */
	private static String getFirstCharLowerCase(String str){
		String start = str.substring(0,1).toLowerCase();
		String end = str.substring(1);
		return start + end;
	}

	/**
	 * Exact, case-sensitive match against the full method name; an empty array excludes nothing.
	 */
	public static boolean isExclude(String[] exclude,String str){
		for(String item : exclude){
			if(item.equals(str)){
				return true;
			}
		}
		return false;
	}
	
	// Strips the "get" prefix from a getter name
	private static String getField(String method){
		String field = method.substring(3);
		return getFirstCharLowerCase(field);
	}
	
	public static List<FieldItem> getFieldItemList(Object obj,String[] exclude) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		Class<?> cls = obj.getClass();
		// getDeclaredMethods includes private methods of this class only and gives no guaranteed
		// order, so the list order can vary.
		Method[] m = cls.getDeclaredMethods();
		List<FieldItem> fieldItemList = new ArrayList<FieldItem>();
		for(Method tmp : m){
			String methodName = tmp.getName();
			if(methodName.startsWith("get")){
				if(isExclude(exclude, methodName)){
					continue;
				}
				String field = getField(methodName);
				FieldItem fieldItem = new FieldItem(field);
				fieldItem.setGetMethod(tmp);
				fieldItem.setName(field);
				fieldItemList.add(fieldItem);
			}
		}
		return fieldItemList;
	}
	
	/**
	 * Matches by name alone, ignoring parameter types, and returns the first hit or null when
	 * there is none.
	 */
	public static Method getMethod(Object obj,String method){
		Class<?> cls = obj.getClass();
		Method[] m = cls.getDeclaredMethods();
		for(Method tmp : m){
			String methodName = tmp.getName();
			if(methodName.equals(method)){
				return tmp;
			}
		}
		return null;
	}
	
}
