package app.device.command3;

import x.q.a.l;
import x.q.b.k;

public final class TwoByteMatcher extends k implements l {
    public static final TwoByteMatcher instance = new TwoByteMatcher();

    public TwoByteMatcher() {
        super(1);
    }

    @Override
    public Object h(Object b) {
        // True only for 0x02, the start byte Frame writes.
        return ((Number) b).byteValue() == 0x02;
    }
}
