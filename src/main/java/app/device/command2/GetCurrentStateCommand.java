/*
 * Asks for the current state with code 255, stored as byte -1, and sends no payload.
 */
package app.device.command2;

public final class GetCurrentStateCommand extends Command {
    public static final GetCurrentStateCommand INSTANCE = new GetCurrentStateCommand();

    public GetCurrentStateCommand() {
        super(CommandCode.GET_CURRENT_STATE, EmptyBytes.EMPTY, null);
    }
}
