/*
 * Sends TURN_ON_LIGHT, code 36, with no payload; INSTANCE is a shared copy.
 */
package app.device.command2;

public final class TurnOnLightCommand extends SimpleCommand {
    public static final TurnOnLightCommand INSTANCE = new TurnOnLightCommand();

    public TurnOnLightCommand() {
        super(CommandCode.TURN_ON_LIGHT, EmptyBytes.EMPTY, null);
    }
}
