/*
 * Abstract Command base for settings requests; it is the type FileCache.saveRequest accepts, and
 * the marker argument is ignored.
 */
package app.device.command.impl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.device.command4.Command;
import app.device.command4.CommandType;

public abstract class SettingsCommandBase extends Command {
    public SettingsCommandBase(CommandType commandType, DefaultConstructorMarker marker) {
        super(commandType);
    }
}
