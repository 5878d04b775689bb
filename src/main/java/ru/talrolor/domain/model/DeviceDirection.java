/*
 * Maps each direction to a fixed int id through getId. The ids are set per constant and not by
 * ordinal, so UNKNOWN has id 255 while its ordinal is 2.
 */
package ru.talrolor.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DeviceDirection {
    OUT(0),
    IN(1),
    UNKNOWN(255);

    public static final Companion Companion = new Companion(null);
    private final int id;

    DeviceDirection(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
