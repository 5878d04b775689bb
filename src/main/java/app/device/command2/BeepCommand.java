/*
 * Sends the BEEP code with no payload; INSTANCE can be reused.
 */
package app.device.command2;

public final class BeepCommand extends SimpleCommand {
    public static final BeepCommand INSTANCE = new BeepCommand();

    public BeepCommand() {
        super(CommandCode.BEEP, EmptyBytes.EMPTY, null);
    }
}
