/*
 * Serializable pair of a timestamp and a code string. The constructor rejects null for both.
 * equals, hashCode and toString use both fields, time first.
 */
package app.device.history;


import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ObdCode implements Serializable {
    public final String code;
    public final Date time;

    public ObdCode(Date time, String code) {
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(code, "code");
        this.time = time;
        // The Date is stored by reference, so mutating it afterwards changes equals and hashCode
        // for this instance.
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObdCode)) {
            return false;
        }
        ObdCode obdCode = (ObdCode) obj;
        if (!Intrinsics.areEqual(this.time, obdCode.time)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, obdCode.code);
    }

    @Override
    public int hashCode() {
        // Example: a time hash of 2 and a code hash of 5 give 5 + 2 * 31 = 67.
        return this.code.hashCode() + (this.time.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ObdCode(time=");
        builder.append(this.time);
        builder.append(", code=");
        return builder.append(this.code).append(')').toString();
    }
}
