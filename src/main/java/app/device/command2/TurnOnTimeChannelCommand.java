/*
 * Sends TURN_ON_TIME_CHANNEL, code 33, with an empty payload; INSTANCE is a shared copy.
 */
package app.device.command2;

public final class TurnOnTimeChannelCommand extends SimpleCommand {
    public static final TurnOnTimeChannelCommand INSTANCE = new TurnOnTimeChannelCommand();

    public TurnOnTimeChannelCommand() {
        super(CommandCode.TURN_ON_TIME_CHANNEL, EmptyBytes.EMPTY, null);
    }
}
