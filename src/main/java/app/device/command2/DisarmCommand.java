/*
 * Sends DISARM, code 2, with no payload; INSTANCE is shared.
 */
package app.device.command2;

public final class DisarmCommand extends SimpleCommand {
    public static final DisarmCommand INSTANCE = new DisarmCommand();

    public DisarmCommand() {
        super(CommandCode.DISARM, EmptyBytes.EMPTY, null);
    }
}
