/*
 * Sends STOP_ENGINE, code 8, with no payload; INSTANCE is shared.
 */
package app.device.command2;

public final class StopEngineCommand extends SimpleCommand {
    public static final StopEngineCommand INSTANCE = new StopEngineCommand();

    public StopEngineCommand() {
        super(CommandCode.STOP_ENGINE, EmptyBytes.EMPTY, null);
    }
}
