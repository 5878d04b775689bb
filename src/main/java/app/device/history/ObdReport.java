/*
 * Serializable report holding a message, a phone string and a list of ObdCode entries. The three
 * references are null-checked and stored.
 */
package app.device.history;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObdReport implements Serializable {
    public final String message;
    public final List<ObdCode> obdCodes;
    public final String phone;

    // The numeric arguments are accepted but not stored.
    public ObdReport(String message, String phone, int firstNumber, float firstFraction, int secondNumber, float secondFraction, List<ObdCode> obdCode) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(obdCode, "obdCode");
        this.message = message;
        this.phone = phone;
        // The list is stored as passed, so its element order and any duplicates are kept
        // unchanged.
        this.obdCodes = obdCode;
    }
}
