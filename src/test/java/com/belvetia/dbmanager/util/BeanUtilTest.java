/*
 * Checks that BeanUtil.transMap2Bean builds an Item from a row map, matching keys to properties
 * regardless of case and converting text and BigDecimal values to the setters' types.
 */
package com.belvetia.dbmanager.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvetia.Item;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class BeanUtilTest {
	
	@Test
	public void fillsBeanConvertingTextAndBigDecimal() throws Exception {
		Map<String, Object> map = new HashMap<>();
		map.put("ID", "7");
		map.put("label", "pen");
		map.put("PRICE", new BigDecimal("2.50"));
		Item item = (Item) BeanUtil.transMap2Bean(map, Item.class);
		assertEquals(7, item.getId());
		assertEquals("pen", item.getLabel());
		assertEquals(2.5, item.getPrice(), 0);
	}
	
	@Test
	public void skipsNullAndUnconvertibleValues() throws Exception {
		Map<String, Object> map = new HashMap<>();
		// 'seven' cannot be parsed, so id keeps its default 0 instead of the call failing; the
		// null label is skipped as well.
		map.put("id", "seven");
		map.put("label", null);
		map.put("price", 3.0);
		Item item = (Item) BeanUtil.transMap2Bean(map, Item.class);
		assertEquals(0, item.getId());
		assertNull(item.getLabel());
		assertEquals(3.0, item.getPrice(), 0);
	}

}
