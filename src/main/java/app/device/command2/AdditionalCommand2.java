/*
 * Sends ADDITIONAL_COMMAND_2, whose code byte is -128, with no payload; INSTANCE is shared.
 */
package app.device.command2;

public final class AdditionalCommand2 extends SimpleCommand {
    public static final AdditionalCommand2 INSTANCE = new AdditionalCommand2();

    public AdditionalCommand2() {
        super(CommandCode.ADDITIONAL_COMMAND_2, EmptyBytes.EMPTY, null);
    }
}
