/*
 * Builds a parameterized select statement from an example object, using the class's simple name as
 * the table. Each getter whose value is neither null nor an empty string adds an equality
 * condition joined by "and", and its value is appended to the parameter list in placeholder order.
 * An optional getOrderByItem result adds an order by clause. Its column must match a
 * getter-derived name ignoring case, and its direction must be empty, asc or desc. The SQL text
 * and parameters are returned together in a DBQuery.
 */
package com.belvetia.sql.helper;

import com.belvetia.dbmanager.JDOAnalyzer;
import com.belvetia.dbmanager.entity.DBQuery;
import com.belvetia.dbmanager.entity.FieldItem;
import com.belvetia.dbmanager.entity.OrderByItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class QueryHelper {
	
	/**
	 * Only null and empty strings count as empty, so 0 or false still produce a condition.
	 */
	private static boolean isEmptyValue(Object val){
		if(val instanceof String){
			return StringUtils.isEmpty((String) val);
		}else if(val == null){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the getter-derived name in its own case, e.g. "USERNAME" resolves to "userName", so
	 * only names taken from getters are placed into the SQL.
	 */
	private static String getOrderByColumn(List<FieldItem> fieldItemList, Object name){
		String column = String.valueOf(name);
		for(FieldItem fieldItem : fieldItemList){
			if(fieldItem.getName().equalsIgnoreCase(column)){
				return fieldItem.getName();
			}
		}
		throw new IllegalArgumentException("Unknown order by column: " + column);
	}
	
	private static String getOrderDirection(Object orderType){
		if(orderType == null){
			return "";
		}
		String direction = orderType.toString().trim();
		// Whitespace-only input trims to empty and is accepted, leaving a trailing space in the
		// SQL.
		if(direction.isEmpty() || "asc".equalsIgnoreCase(direction) || "desc".equalsIgnoreCase(direction)){
			return direction;
		}
		throw new IllegalArgumentException("Unknown order direction: " + direction);
	}
	
	public static DBQuery generateQuery(Object obj) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		Class<?> cls = obj.getClass();
		String sql = "select * from " + cls.getSimpleName();
		
		// getOrderByItem is excluded so the ordering object never becomes a where condition.
		List<FieldItem> fieldItemList = JDOAnalyzer.getFieldItemList(obj, new String[]{"getOrderByItem"});
		
		Method orderByMethod = JDOAnalyzer.getMethod(obj, "getOrderByItem");
		
		String sqlWhere = null;
		
		List<Object> params = new ArrayList<Object>();
		 
		for(FieldItem fieldItem : fieldItemList){
			Method getMethod = fieldItem.getGetMethod();
			Object value = getMethod.invoke(obj);
			
			if(isEmptyValue(value)) continue;
			
			// Example: with name "a" and age 3 set, in that getter order, this yields " where name
			// = ? and age = ?" with params [a, 3].
			if(sqlWhere == null){
				sqlWhere = " where " + fieldItem.getName() + " = ?";
			}else{
				sqlWhere += " and " + fieldItem.getName() + " = ?";
			}
			params.add(value);
		}
		
		if(sqlWhere != null){
			sql += sqlWhere;
		}
		
		if(orderByMethod != null){
			// A getOrderByItem returning another type fails here with ClassCastException.
			OrderByItem orderByItem = (OrderByItem) orderByMethod.invoke(obj);
			if(orderByItem != null){
				sql += " order by " + getOrderByColumn(fieldItemList, orderByItem.getName()) + " " + getOrderDirection(orderByItem.getOrderType());
			}
		}
		
		DBQuery query = new DBQuery();
		query.setSql(sql);
		query.setParams(params);
		return query;
	}
}
