/*
 * Sends TURN_OFF_TIME_CHANNEL, code 34, with an empty payload; INSTANCE is a shared copy.
 */
package app.device.command2;

public final class TurnOffTimeChannelCommand extends SimpleCommand {
    public static final TurnOffTimeChannelCommand INSTANCE = new TurnOffTimeChannelCommand();

    public TurnOffTimeChannelCommand() {
        super(CommandCode.TURN_OFF_TIME_CHANNEL, EmptyBytes.EMPTY, null);
    }
}
