/*
 * Holds a boolean outcome and an error string read by Gson, with value equality over both.
 */
package api.common;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ActionResult {
    /**
     * The field is a primitive boolean, so a missing "state" key reads as false.
     */
    @SerializedName("state")
    private boolean state;

    @SerializedName("error")
    private String error;

    public final String getError() {
        return error;
    }

    public final boolean getState() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof ActionResult)) { return false; }

        ActionResult other = (ActionResult)o;

        if (this.state != other.state) { return false; }
        if (!Intrinsics.areEqual(this.error, other.error)) { return false; }

        return true;
    }

    @Override
    public int hashCode() {
        // true adds 1 and false adds 0, so true with a null error hashes to 31 and false with a
        // null error hashes to 0.
        int result = (this.state ? 1 : 0) * 31;
        return result + ((this.error == null) ? 0 : this.error.hashCode());
    }

    @Override
    public String toString() {
        return new StringBuilder("ActionResult(state=").append(this.state)
                .append(", error=").append(this.error).append(')').toString();
    }
}
