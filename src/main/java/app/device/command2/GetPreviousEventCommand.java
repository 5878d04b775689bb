/*
 * Requests the previous event with code 253, stored as byte -3, and sends no payload; INSTANCE is
 * shared.
 */
package app.device.command2;

public final class GetPreviousEventCommand extends Command {
    public static final GetPreviousEventCommand INSTANCE = new GetPreviousEventCommand();

    public GetPreviousEventCommand() {
        super(CommandCode.GET_PREVIOUS_EVENT, EmptyBytes.EMPTY, null);
    }
}
