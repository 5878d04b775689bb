/*
 * QualeTraException with a fixed message listing the system states that block entering programming
 * mode.
 */
package ru.melritra.evo.ble.protocol.qualetra.exception;

public final class QualeTraInvalidStateToEnterProgramMode extends QualeTraException {
    public QualeTraInvalidStateToEnterProgramMode() {
        super("It is not possible to enter programming mode when the system is armed, ignition is on, the system is in service mode");
    }
}
