package ru.melritra.domain.exception.device;

import app.device.command.DeviceCommand;

import x.q.b.j;

public final class DeviceCommandTimeoutException extends Throwable {
    public DeviceCommandTimeoutException(final DeviceCommand command) {
        super(commandName(command));
    }

    /**
     * The message is command.name(). This is static because it runs inside super(...).
     */
    private static String commandName(final DeviceCommand command) {
        j.e(command, "command");
        return command.name();
    }
}
