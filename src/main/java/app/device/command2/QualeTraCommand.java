/*
 * Wraps another command's toPacket() bytes as the payload of a PC_BASE_COMMAND.
 */
package app.device.command2;

public final class QualeTraCommand extends Command {
    public QualeTraCommand(app.device.command4.Command qualeTraRequestPackage) {
        super(CommandCode.PC_BASE_COMMAND, qualeTraRequestPackage.toPacket(), null);
    }
}
