/*
 * Memberless Throwable; its implicit constructor leaves the message and cause null.
 */
package ru.melritra.domain.exception.assets;

public final class NoCameraPositionException extends Throwable {

}
