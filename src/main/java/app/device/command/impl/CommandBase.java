/*
 * Abstract Command base whose constructor ignores the marker argument and passes only the type up.
 */
package app.device.command.impl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.device.command4.Command;
import app.device.command4.CommandType;

public abstract class CommandBase extends Command {
    public CommandBase(CommandType commandType, DefaultConstructorMarker marker) {
        super(commandType);
    }
}
