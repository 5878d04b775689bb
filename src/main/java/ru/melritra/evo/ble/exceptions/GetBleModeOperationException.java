/*
 * BluetoothOperationException subclass with a fixed message and no arguments.
 */
package ru.melritra.evo.ble.exceptions;

public final class GetBleModeOperationException extends BluetoothOperationException {
    public GetBleModeOperationException() {
        super("Error while requesting Ble mode");
    }
}
