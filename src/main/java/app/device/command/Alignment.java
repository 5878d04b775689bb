/*
 * Two horizontal alignments, each carrying an integer code read through getAlignment: RIGHT is 0
 * and LEFT is 1.
 */
package app.device.command;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum Alignment {
    RIGHT(0),
    LEFT(1);
    
    public static final Companion Companion = new Companion(null);
    private final int alignment;

    /**
     * The companion has only a constructor and adds no behaviour.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    private Alignment(int alignment) {
        this.alignment = alignment;
    }

    public final int getAlignment() {
        return this.alignment;
    }
}
