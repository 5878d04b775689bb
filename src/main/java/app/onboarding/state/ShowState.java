/*
 * Enumerates three display states, each carrying an int code from -1 to 1 that getValue returns.
 */
package app.onboarding.state;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ShowState {
    UNKNOWN(-1),
    NEED_SHOW(0),
    WAS_SHOWED(1);

    /**
     * The companion declares no members, so it only holds the Kotlin companion instance.
     */
    @NotNull
    public static final ShowState.Companion Companion = new ShowState.Companion(null);
    /**
     * The code differs from ordinal by one for every constant: UNKNOWN has ordinal 0 and value -1,
     * WAS_SHOWED has ordinal 2 and value 1.
     */
    private final int value;

    private ShowState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
