package ru.melritra.pandoraevo.exeption;

import app.device.config.ConnectionType;

/**
 * Exception that is thrown if it was unable to switch connection type
 *
 * @param connectionType switch to this type of connection
 */
public final class CannotSwitchConnectionTypeException extends Throwable {
    /**
     * Extends Throwable, not Exception, so catch (Exception) misses it; a null type prints as
     * "null" in the message.
     */
    public CannotSwitchConnectionTypeException(ConnectionType connectionType) {
        super("It was unable to switch connection type to " + connectionType);
    }
}
