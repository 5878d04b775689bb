/*
 * Base checked exception for Bluetooth operations; Kotlin's parameter check rejects a null message
 * once super has run.
 */
package ru.melritra.evo.ble.exceptions;

import kotlin.jvm.internal.Intrinsics;

public class BluetoothOperationException extends Exception {
    public BluetoothOperationException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
