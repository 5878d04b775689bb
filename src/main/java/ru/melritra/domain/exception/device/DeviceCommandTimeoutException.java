/*
 * Throwable whose message is the timed-out command's name(); the helper null-checks the command
 * first, since super must be the constructor's first statement.
 */
package ru.melritra.domain.exception.device;

import app.device.command.DeviceCommand;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceCommandTimeoutException extends Throwable {
    public DeviceCommandTimeoutException(final DeviceCommand command) {
        super(commandName(command));
    }

    private static String commandName(final DeviceCommand command) {
        Intrinsics.checkNotNullParameter(command, "command");
        return command.name();
    }
}
