/*
 * Checks that JDOMapper.translate fills a new instance of the template's class from a map whose
 * keys are lower-case property names.
 */
package com.belvetia.dbmanager.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvetia.Item;
import com.belvetia.Person;

import java.util.Map;

import org.junit.Test;

public class JDOMapperTest {
	
	@Test
	public void fillsNewInstanceFromLowerCasedMap() throws Exception {
		Person template = new Person();
		template.setName("template");
		Person person = (Person) JDOMapper.translate(Map.of("name", "Ann", "age", 30, "city", "Bern"), template);
		assertEquals("Ann", person.getName());
		assertEquals(Integer.valueOf(30), person.getAge());
		assertEquals("Bern", person.getCity());
		assertNull(person.getOrderByItem());
		// The template stays unchanged; only its class is used.
		assertEquals("template", template.getName());
	}
	
	@Test
	public void leavesMissingKeysUnsetAndUnboxesIntoPrimitiveSetters() throws Exception {
		// Keys absent from the map leave the property at its default, and boxed values reach the
		// primitive int and double setters.
		Item item = (Item) JDOMapper.translate(Map.of("id", 7, "price", 2.5), new Item());
		assertEquals(7, item.getId());
		assertEquals(2.5, item.getPrice(), 0);
		assertNull(item.getLabel());
	}

}
