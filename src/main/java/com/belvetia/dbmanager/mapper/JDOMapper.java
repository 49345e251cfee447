package com.belvetia.dbmanager.mapper;

import com.belvetia.dbmanager.JDOAnalyzer;
import com.belvetia.dbmanager.dto.DTOUtils;
import com.belvetia.dbmanager.entity.FieldItem;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.reflect.MethodUtils;

public class JDOMapper {
	
	
	/**
	 * A null value leaves the field unset; otherwise the public setter is matched to the value's
	 * class, so a boxed Integer also fits a setter taking int.
	 */
	private static void setValueDynamic(Object obj,String attr,Object value) throws NoSuchMethodException, SecurityException, IllegalAccessException, IllegalArgumentException, InvocationTargetException{
		if(value == null){
			return;
		}
		String setMethod = DTOUtils.getSetMethodName(attr);
		MethodUtils.invokeMethod(obj, setMethod, new Object[]{value}, new Class<?>[]{value.getClass()});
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
			// Every getter with a value in the map needs a matching setter, or NoSuchMethodException is thrown.
			setValueDynamic(res, name, value);
		}
		return res;
	}
	
	
}
