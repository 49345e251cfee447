/*
 * Empty class that declares no fields or methods of its own.
 */
package com.belvetia.jdbc;

public class Entity {

}
