package ru.melritra.domain.exception.auth;

import x.q.b.j;

public final class NoAuthTokenException extends Throwable {
    /**
     * The message becomes e.toString(), because Throwable(Throwable) derives it from the cause.
     */
    public NoAuthTokenException(Throwable e){
        super(checkCause(e));
    }

    private static Throwable checkCause(final Throwable e){
        j.e(e,"e");
        return e;
    }

}
