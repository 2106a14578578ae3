package com.hp.ucmdb.api.util;

/**
 * Marks a type whose instances can carry properties kept on the client side.
 * 
 * @param <T>
 *            the type that carries the properties
 */
public interface SupportsClientProperties<T> {
}
