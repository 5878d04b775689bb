/*
 * Sends OPEN_TRUNK, code 35, with no payload; INSTANCE is shared.
 */
package app.device.command2;

public final class OpenTrunkCommand extends SimpleCommand {
    public static final OpenTrunkCommand INSTANCE = new OpenTrunkCommand();

    public OpenTrunkCommand() {
        super(CommandCode.OPEN_TRUNK, EmptyBytes.EMPTY, null);
    }
}
