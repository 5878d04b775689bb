/*
 * Bare Throwable subclass with no message, cause or added state.
 */
package ru.melritra.domain.exception.primitive;

public final class PrimitiveNotFoundException extends Throwable{}
