/*
 * Marks commands built from a code and a data array, which are passed unchanged to Command.
 */
package app.device.command2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SimpleCommand extends Command {

    public SimpleCommand(CommandCode code, byte[] data, DefaultConstructorMarker marker) {
        super(code, data, null);
    }
}
