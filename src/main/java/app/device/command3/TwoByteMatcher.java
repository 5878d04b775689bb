/*
 * Shared predicate that is true when a Number's low byte is 0x02, the start byte that Frame writes
 * first.
 */
package app.device.command3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TwoByteMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
    public static final TwoByteMatcher instance = new TwoByteMatcher();

    public TwoByteMatcher() {
        super(1);
    }

    @Override
    public Boolean invoke(Object b) {
        // byteValue truncates, so 258 (0x102) also matches, and a non-Number argument throws
        // ClassCastException.
        return ((Number) b).byteValue() == 0x02;
    }
}
