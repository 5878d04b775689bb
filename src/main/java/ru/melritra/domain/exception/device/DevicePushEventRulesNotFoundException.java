package ru.melritra.domain.exception.device;

public final class DevicePushEventRulesNotFoundException extends Throwable {

    public DevicePushEventRulesNotFoundException() {
        // null and 1 are both discarded by the callee, leaving a null message.
        this(null, 1);
    }

    // Both arguments are ignored; the message is always null.
    public DevicePushEventRulesNotFoundException(final String message, final int mask) {
        super((String) null);
    }
}
