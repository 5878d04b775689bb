/*
 * Holds a PIN string that is rejected as null only at construction, in a field that stays mutable.
 */
package app.pincode;

import kotlin.jvm.internal.Intrinsics;

public final class PinCode {
    public String pinCode;

    public PinCode(String pinCode) {
        Intrinsics.checkNotNullParameter(pinCode, "pinCode");
        this.pinCode = pinCode;
    }
}
