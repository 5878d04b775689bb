/*
 * Sends DEACTIVATE_PROGRAMMING_MODE with no payload; it extends Command directly rather than
 * SimpleCommand, and INSTANCE is shared.
 */
package app.device.command2;

public final class DeactivateProgrammingModeCommand extends Command {
    public static final DeactivateProgrammingModeCommand INSTANCE = new DeactivateProgrammingModeCommand();

    public DeactivateProgrammingModeCommand() {
        super(CommandCode.DEACTIVATE_PROGRAMMING_MODE, EmptyBytes.EMPTY, null);
    }
}
