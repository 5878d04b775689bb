/*
 * Throwable that wraps a required cause; the static check runs inside the super call, so a null
 * cause throws.
 */
package ru.melritra.domain.exception.auth;

import kotlin.jvm.internal.Intrinsics;

public final class NoAuthTokenException extends Throwable {
    public NoAuthTokenException(Throwable e){
        super(checkCause(e));
    }

    private static Throwable checkCause(final Throwable e){
        Intrinsics.checkNotNullParameter(e,"e");
        return e;
    }

}
