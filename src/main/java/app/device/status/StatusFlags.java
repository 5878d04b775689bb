package app.device.status;

/**
 * The device's status word from the cloud, one flag a bit, lowest bit first (bit 0 is the first
 * constructor argument).
 */
public final class StatusFlags {
    private final boolean[] bits;

    public StatusFlags(boolean... bits) {
        this.bits = bits;
    }

    public boolean get(int bit) {
        return bit < bits.length && bits[bit];
    }
}
