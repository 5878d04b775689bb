/*
 * Measurement system constants, each with a lowercase string from getValue that matches its
 * constant name, while name() returns the uppercase form.
 */
package ru.talrolor.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MeasurementSystem {
    METRIC("metric"),
    IMPERAL("imperal");

    public static final Companion Companion = new Companion(null);

    private final String value;

    MeasurementSystem(String value) {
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
