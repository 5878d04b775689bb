/*
 * Sends the ARM code with an empty payload; INSTANCE is shared.
 */
package app.device.command2;

public final class ArmCommand extends SimpleCommand {
    public static final ArmCommand INSTANCE = new ArmCommand();

    public ArmCommand() {
        super(CommandCode.ARM, EmptyBytes.EMPTY, null);
    }
}
