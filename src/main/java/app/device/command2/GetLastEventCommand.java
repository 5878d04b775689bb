/*
 * Requests the last event with code 254, stored as byte -2, and sends no payload.
 */
package app.device.command2;

public final class GetLastEventCommand extends Command {
    public static final GetLastEventCommand INSTANCE = new GetLastEventCommand();

    public GetLastEventCommand() {
        super(CommandCode.GET_LAST_EVENT, EmptyBytes.EMPTY, null);
    }
}
