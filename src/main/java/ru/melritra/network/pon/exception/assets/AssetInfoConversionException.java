/*
 * Bare Throwable subclass with no message, cause or extra fields.
 */
package ru.melritra.network.pon.exception.assets;

public final class AssetInfoConversionException extends Throwable {}
