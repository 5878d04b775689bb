/*
 * Sends ADDITIONAL_COMMAND_1 with no payload bytes; INSTANCE is a shared ready-made copy.
 */
package app.device.command2;

public final class AdditionalCommand1 extends SimpleCommand {
    public static final AdditionalCommand1 INSTANCE = new AdditionalCommand1();

    public AdditionalCommand1() {
        super(CommandCode.ADDITIONAL_COMMAND_1, EmptyBytes.EMPTY, null);
    }
}
