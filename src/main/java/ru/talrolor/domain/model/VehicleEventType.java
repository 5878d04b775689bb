/*
 * Vehicle event kinds, each with an int typeId from getTypeId. The ids run 1 through 10 in
 * declaration order, so for those typeId is the ordinal plus one, while UNKNOWN is 255.
 */
package ru.talrolor.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum VehicleEventType {
    SYSTEM_EVENT(1),
    LOST_CONNECTION(2),
    CAR_MOVEMENT(3),
    LOW_BALANCE(4),
    GEO_ZONE(5),
    SPEED_LIMIT(6),
    FUEL_OVERRUN(7),
    NO_MOVEMENT(8),
    COORDINATES_SPREAD(9),
    NOT_ARMED(10),
    UNKNOWN(255);

    public static final Companion Companion = new Companion(null);
    private final int typeId;

    VehicleEventType(int typeId) {
        this.typeId = typeId;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
