/*
 * Sends ENABLE_TRACKING, code 16, with no payload; INSTANCE is a shared copy.
 */
package app.device.command2;

public final class EnableTrackingCommand extends SimpleCommand {
    public static final EnableTrackingCommand INSTANCE = new EnableTrackingCommand();

    public EnableTrackingCommand() {
        super(CommandCode.ENABLE_TRACKING, EmptyBytes.EMPTY, null);
    }
}
