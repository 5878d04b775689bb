package ru.melritra.domain.exception.auth;

import kotlin.jvm.internal.Intrinsics;

public final class UnauthorizedException extends Throwable {

    /**
     * As with Throwable(Throwable), getMessage() returns the cause's toString() and getCause()
     * returns e.
     */
    public UnauthorizedException(final Throwable e) {
        super(checkCause(e));
    }

    /**
     * Checks that the cause is not null.
     *
     * @param e exception to check
     * @return exception
     */
    private static Throwable checkCause(final Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return e;
    }

}
