package app.pincode;

import x.q.b.j;

/**
 * pinCode is public and non-final, so it can be reassigned after construction.
 */
public final class PinCode {
    public String pinCode;

    public PinCode(String pinCode) {
        j.e(pinCode, "pinCode");
        this.pinCode = pinCode;
    }
}
