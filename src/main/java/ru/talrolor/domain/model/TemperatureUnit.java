/*
 * Temperature unit constants, each with a one-letter symbol from getValue: "C" for CELSIUS and "F"
 * for FAHRENHEIT, while name() returns the full constant name.
 */
package ru.talrolor.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TemperatureUnit {
    CELSIUS("C"),
    FAHRENHEIT("F");

    public static final Companion Companion = new Companion(null);

    private final String value;

    TemperatureUnit(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
