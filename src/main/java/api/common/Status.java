/*
 * Pairs a status string with error text read by Gson, where only the error text has a getter and
 * equals, hashCode and toString use both fields.
 */
package api.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Status {
    @SerializedName("status")
    private String status;

    @SerializedName("error_text")
    private String errorText;

    public final String getErrorText() {
        return this.errorText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof Status)) { return false; }

        Status other = (Status)o;

        // The comparison is null-safe: two missing statuses match, and a missing status never
        // equals a present one.
        if (!Intrinsics.areEqual(this.status, other.status)) { return false; }
        if (!Intrinsics.areEqual(this.errorText, other.errorText)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // A null status counts as 0. A null errorText adds
        // 0.
        int result = ((this.status == null) ? 0 : this.status.hashCode()) * 31;
        return result + ((this.errorText == null) ? 0 : this.errorText.hashCode());
    }

    @Override
    public String toString() {
        // The output labels errorText as error and status under its own name.
        return new StringBuilder("Status(status=").append(this.status).append(", error=")
                .append(this.errorText).append(')').toString();
    }
}
