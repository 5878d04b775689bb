package app.device.command2;

public final class ActivateProgrammingModeCommand extends SimpleCommand {
    public ActivateProgrammingModeCommand(String pin) {
        super(CommandCode.ACTIVATE_PROGRAMMING_MODE, pinBytes(pin), null);
    }

    // A four-digit PIN becomes one byte per digit, zero sent as 10; any other length gives zeros.
    private static final byte[] pinBytes(String text) {
        // Always four bytes, so the payload length is fixed even when the PIN is rejected.
        byte[] bytes = new byte[4];
        if (text.length() == 4) {
            for (int i = 0; i < text.length(); i++) {
                // Example: "1203" gives 1, 2, 10, 3. A non-digit throws NumberFormatException.
                int digit = Integer.parseInt(String.valueOf(text.charAt(i)));
                bytes[i] = (byte) (digit == 0 ? 10 : digit);
            }
        }
        return bytes;
    }
}
