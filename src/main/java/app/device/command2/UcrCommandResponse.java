/*
 * Reply to a command: byte 0 names the CommandCode answered and byte 1 holds its result value, so
 * the payload needs two bytes or construction throws.
 */
package app.device.command2;

public final class UcrCommandResponse extends CommandResponse {
    public final CommandCode command;

    public final byte value;

    public UcrCommandResponse(byte[] data) {
        super(ResponseType.UCR_COMMAND_RESPONSE, data, null);
        // Matching is byte to byte: 0xFF finds GET_CURRENT_STATE, whose code is stored as -1,
        // while 3 finds nothing and gives UNSUPPORTED.
        byte codeInByte = data[0];
        CommandCode found = null;
        for (CommandCode candidate : CommandCode.values()) {
            if (candidate.getCode() == codeInByte) {
                found = candidate;
                break;
            }
        }
        this.command = found == null ? CommandCode.UNSUPPORTED : found;
        this.value = data[1];
    }

    // A reply is complete once it carries the command's result byte.
    public final boolean isComplete() {
        return payload.length >= 2;
    }
}
