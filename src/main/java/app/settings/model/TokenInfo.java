/*
 * Pairs a token string with a validity flag, both fixed at construction.
 */
package app.settings.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TokenInfo {
    @NotNull
    public final String token;
    /**
     * Supplied by the caller; nothing here inspects the token, so even an empty token can be
     * marked valid.
     */
    public final boolean isValid;

    public TokenInfo(@NotNull final String token, final boolean isValid) {
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.isValid = isValid;
    }

    public String getToken() {
        return token;
    }

    public boolean isValid() {
        return isValid;
    }
}
