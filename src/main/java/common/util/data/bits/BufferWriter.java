package common.util.data.bits;

// Bit helpers for the settings masks that the cloud sends.
public final class BufferWriter {

    private BufferWriter() {
    }

    // Bit i of the mask becomes element i of the 32-element result.
    public static boolean[] bitfieldToBooleanArray(int mask) {
        boolean[] bits = new boolean[32];
        for (int i = 0; i < bits.length; i++) {
            bits[i] = ((mask >>> i) & 1) == 1;
        }
        return bits;
    }
}
