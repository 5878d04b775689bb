/*
 * Sends TURN_OFF_HEATER, code 22, with no payload; INSTANCE is a shared copy.
 */
package app.device.command2;

public final class TurnOffHeaterCommand extends SimpleCommand {
    public static final TurnOffHeaterCommand INSTANCE = new TurnOffHeaterCommand();

    public TurnOffHeaterCommand() {
        super(CommandCode.TURN_OFF_HEATER, EmptyBytes.EMPTY, null);
    }
}
