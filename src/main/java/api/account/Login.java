/*
 * Holds a login reply that Gson fills from the status, user_id, lang and message keys, with
 * getters for all but the language and with equals and hashCode over all four strings in the same
 * order.
 */
package api.account;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Login {
    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "user_id")
    private String userId;

    @SerializedName(value = "lang")
    private String language;

    @SerializedName(value = "message")
    private String message;

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof Login)) { return false; }

        Login other = (Login)o;

        // A null on both sides counts as equal, but a null on only one side makes the objects
        // unequal.
        if (!Intrinsics.areEqual(this.status, other.status)) { return false; }
        if (!Intrinsics.areEqual(this.userId, other.userId)) { return false; }
        if (!Intrinsics.areEqual(this.language, other.language)) { return false; }
        if (!Intrinsics.areEqual(this.message, other.message)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0.
        int result = ((this.status == null) ? 0 : this.status.hashCode()) * 31;
        // Example: with status, userId and language all null and message "a" (hash 97), the
        // running value stays 0 and the result is 97.
        result = (((this.userId == null) ? 0 : this.userId.hashCode()) + result) * 31;
        result = (((this.language == null) ? 0 : this.language.hashCode()) + result) * 31;
        return result + ((this.message == null) ? 0 : this.message.hashCode());
    }

    @Override
    public String toString() {
        // The labels are the Java field names, after the prefix ApiLogin.
        return new StringBuilder("ApiLogin(status=").append(this.status).append(", userId=")
                        .append(this.userId).append(", language=").append(this.language)
                        .append(", message=")
                .append(this.message).append(')').toString();
    }
}
