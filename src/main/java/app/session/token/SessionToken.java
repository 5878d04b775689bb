/*
 * Serializable wrapper holding a non-null session token string. It has no equals, so instances
 * compare by identity.
 */
package app.session.token;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SessionToken implements Serializable {
    public final String token;

    public SessionToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }
}
