/*
 * Throwable whose message is the given text; the address is null-checked but neither stored nor
 * included. The checks sit in a static helper so they run within the super call.
 */
package ru.melritra.domain.exception.ble;

import kotlin.jvm.internal.Intrinsics;

public final class BondingAlreadyStartedException extends Throwable {

    public BondingAlreadyStartedException(
            final String address,
            final String message
    ) {
        super(checkParams(address, message));
    }

    private static String checkParams(final String address, final String message) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(message, "message");
        return message;
    }
}
