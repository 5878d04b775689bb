/*
 * Throwable with a fixed message that wraps the given exception as its cause; a null cause fails
 * the check after super.
 */
package ru.melritra.network.pon.exception;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResourceNotFoundException extends Throwable {
    public NetworkResourceNotFoundException(Exception exception) {
        super("Resource was not found", exception);
        Intrinsics.checkNotNullParameter(exception, "exception");
    }
}
