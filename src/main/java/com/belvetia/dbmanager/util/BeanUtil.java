/*
 * Builds a JavaBean from a map by creating it through the class's no-argument constructor and
 * calling the setter of each property whose name equals a map key, ignoring case. getValue adjusts
 * value types on the way.
 */
package com.belvetia.dbmanager.util;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Map;

public class BeanUtil {
	
	/*
	 * 将值转换为属性所需的类型（String转int，BigDecimal转double）
	 */
	@SuppressWarnings("rawtypes")
	private static Object getValue(PropertyDescriptor property,Object value) {
		
		if(value instanceof String) {
			// Only primitive int and double targets are converted, and wrapper types receive the
			// value unchanged. For example, "42" becomes 42, while a non-numeric string throws and
			// the caller's catch reports it.
			if(property.getPropertyType()==int.class) {
				return Integer.valueOf((String)value);
			}
		}else if(value instanceof BigDecimal) {
			if(property.getPropertyType()==double.class) {
				return ((BigDecimal)value).doubleValue();
			}
		}
		return value;
	}
	
	/**
	 * 通过map生成目标对象
	 * 
	 * @param map map对象
	 * @param c 待生成目标对象的类型
	 * @return 通过map生成的目标对象
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	
	@SuppressWarnings("rawtypes")
	public static Object transMap2Bean(Map<String, Object> map, Class c)
			throws InstantiationException, IllegalAccessException {

		BeanInfo beanInfo = null;
		Object obj = c.newInstance(); // 创建 JavaBean 对象

		// 给 JavaBean 对象的属性赋值
		try {
			beanInfo = Introspector.getBeanInfo(obj.getClass());
		} catch (Exception e) {
			e.printStackTrace();
		}
		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		// Every map entry is checked against every property descriptor, so the key "USERNAME"
		// matches the property userName.
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			String mapKey = entry.getKey();
			for(PropertyDescriptor property : propertyDescriptors) {
				String key = property.getName();

				if (key.equalsIgnoreCase(mapKey)) {
					Object value = map.get(mapKey);
					Method setter = property.getWriteMethod();
					try {
						// Null values are skipped, so the property keeps the value the constructor
						// gave it. A failing setter prints the key and stack trace, and the
						// remaining entries are still processed.
						if (value != null) {
							setter.invoke(obj, getValue(property,value));
						}
					} catch (Exception e) {
						System.out.println(key);
						e.printStackTrace();
					}
	
				}
			}		

		}

		return obj;

	}

}
