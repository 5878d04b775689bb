/*
 * Holds an access token string and error text, read by Gson from "access_token" and "error_text",
 * with value equality over both strings.
 */
package api.token;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenResult {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("error_text")
    private String errorText;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getErrorText() {
        return this.errorText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        // instanceof also returns false for null, so no field is read in that case.
        if (!(o instanceof TokenResult)) { return false; }

        TokenResult other = (TokenResult)o;

        // Intrinsics.areEqual compares the token strings by content and is null-safe, so two
        // missing tokens count as equal.
        if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) { return false; }
        if (!Intrinsics.areEqual(this.errorText, other.errorText)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // A null accessToken counts as 0. A null errorText adds 0, so a token whose hash is h
        // with no error hashes to h * 31.
        int result = ((this.accessToken == null) ? 0 : this.accessToken.hashCode()) * 31;
        return result + ((this.errorText == null) ? 0 : this.errorText.hashCode());
    }

    @Override
    public String toString() {
        // The output starts with ApiTokenResult and labels errorText as error.
        return new StringBuilder("ApiTokenResult(accessToken=").append(this.accessToken)
                .append(", error=").append(this.errorText).append(')').toString();
    }
}
