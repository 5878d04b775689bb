/*
 * Serializable wrapper around a single, possibly null, token string with value equality. Two
 * instances are equal when their tokens match or both are null, and hashCode returns the token's
 * hash, or 0 for null.
 */
package app.cache.auth;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthTokenDto implements Serializable {
    @SerializedName("token")
    private final String token;

    public AuthTokenDto(String token) {
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthTokenDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.token, ((AuthTokenDto) other).token);
    }

    @Override
    public int hashCode() {
        String token = this.token;
        if (token == null) {
            return 0;
        }
        return token.hashCode();
    }

    @Override
    public String toString() {
        // The label reads CacheAuthTokenDto, and the token is printed in full.
        return "CacheAuthTokenDto(token=" + ((Object) this.token) + ')';
    }
}
