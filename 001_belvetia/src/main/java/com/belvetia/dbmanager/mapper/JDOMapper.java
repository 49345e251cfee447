package com.belvetia.dbmanager.mapper;

import com.belvetia.dbmanager.JDOAnalyzer;
import com.belvetia.dbmanager.dto.DTOUtils;
import com.belvetia.dbmanager.entity.FieldItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

public class JDOMapper {
	
	
	/**
	 * The setter is found by the runtime class of the value, so a null value throws
	 * NullPointerException and a boxed Integer does not match a setter taking int.
	 */
	private static void setValueDynamic(Object obj,String attr,Object value) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		String setMethod = DTOUtils.getSetMethodName(attr);
		Class<?> cls = obj.getClass();
		Method m = cls.getDeclaredMethod(setMethod, value.getClass());
		m.invoke(obj, value);
	}
	
	
	/**
	 * Builds a fresh instance of the template's class, which needs an accessible no-argument
	 * constructor; the template's own values are not copied.
	 */
	public static Object translate(Map<String,Object> map,Object jdo) throws InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException, SecurityException{
		Class<?> cls = jdo.getClass();
		Object res = cls.newInstance();
		List<FieldItem> fieldItemList = JDOAnalyzer.getFieldItemList(jdo, new String[]{"getOrderByItem"});
		for(FieldItem field : fieldItemList){
			String name = field.getName();
			// Map keys are the lower-cased field names
			Object value = map.get(name.toLowerCase());
			// Every getter needs a matching setter, or NoSuchMethodException is thrown.
			setValueDynamic(res, name, value);
		}
		return res;
	}
	
	
}
