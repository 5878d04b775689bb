/*
 * Base of the commands here: a CommandCode naming the action plus the data bytes sent with it,
 * both fixed at construction.
 */
package app.device.command2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Command {
    public final CommandCode code;
    public final byte[] data;

    private Command(CommandCode code, byte[] data) {
        this.code = code;
        this.data = data;
    }

    public Command(CommandCode commandCode, byte[] bytes, DefaultConstructorMarker marker) {
        this(commandCode, bytes);
    }
}
