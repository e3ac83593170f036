/*
 * Marker interface with a type parameter and no members.
 */
package com.lorretec;

public interface TypedRef<T> {
}
