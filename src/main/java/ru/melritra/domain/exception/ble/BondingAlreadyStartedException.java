package ru.melritra.domain.exception.ble;

import x.q.b.j;

public final class BondingAlreadyStartedException extends Throwable {

    public BondingAlreadyStartedException(
            final String address,
            final String message
    ) {
        super(checkParams(address, message));
    }

    /**
     * address is passed to j.e but not kept. Only message becomes the exception message.
     */
    private static String checkParams(final String address, final String message) {
        j.e(address, "address");
        j.e(message, "message");
        return message;
    }
}
