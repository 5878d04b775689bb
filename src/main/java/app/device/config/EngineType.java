/*
 * Maps each engine kind to a fixed integer code and back: getType gives a constant's code, and
 * Companion.fromType scans the constants for a matching code.
 */
package app.device.config;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EngineType {
    STANDARD(0),
    HYBRID(1),
    HYBRID_PLUS(2),
    ELECTRIC(3);

    public static final Companion Companion = new Companion(null);

    private final int type;

    EngineType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Falls back to STANDARD when no engine type has the given code.
        public final EngineType fromType(int type) {
            // Linear scan in declaration order by code value, not ordinal; fromType(2) stops at
            // HYBRID_PLUS, while fromType(7) runs past the end, leaves engineType null and so
            // returns STANDARD.
            EngineType[] values = EngineType.values();
            int length = values.length;
            int index = 0;
            EngineType engineType;
            while (true) {
                if (index >= length) {
                    engineType = null;
                    break;
                }
                engineType = values[index];
                index++;
                if (engineType.getType() == type) {
                    break;
                }
            }
            return engineType == null ? EngineType.STANDARD : engineType;
        }

    }
}
