/*
 * Sends TURN_ON_HEATER, code 21, with no payload; INSTANCE is a shared copy.
 */
package app.device.command2;

public final class TurnOnHeaterCommand extends SimpleCommand {
    public static final TurnOnHeaterCommand INSTANCE = new TurnOnHeaterCommand();

    public TurnOnHeaterCommand() {
        super(CommandCode.TURN_ON_HEATER, EmptyBytes.EMPTY, null);
    }
}
