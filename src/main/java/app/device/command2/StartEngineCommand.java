/*
 * Sends START_ENGINE, code 4, with an empty payload; INSTANCE is a shared copy.
 */
package app.device.command2;

public final class StartEngineCommand extends SimpleCommand {

    public static final StartEngineCommand INSTANCE = new StartEngineCommand();

    public StartEngineCommand() {
        super(CommandCode.START_ENGINE, EmptyBytes.EMPTY, null);
    }
}
