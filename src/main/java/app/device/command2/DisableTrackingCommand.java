/*
 * Sends DISABLE_TRACKING, code 32, with an empty payload; INSTANCE is a shared copy.
 */
package app.device.command2;

public final class DisableTrackingCommand extends SimpleCommand {
    public static final DisableTrackingCommand INSTANCE = new DisableTrackingCommand();

    public DisableTrackingCommand() {
        super(CommandCode.DISABLE_TRACKING, EmptyBytes.EMPTY, null);
    }
}
