package ru.melritra.domain.exception.auth;

import x.q.b.j;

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
        j.e(e, "e");
        return e;
    }

}
