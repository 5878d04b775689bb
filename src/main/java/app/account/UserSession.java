/*
 * Holds no state; the constructor only rejects a null user id.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class UserSession {
    public UserSession(final String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
    }
}
