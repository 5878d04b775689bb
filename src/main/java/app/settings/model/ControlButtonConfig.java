/*
 * Holds the default control-button type as a free-form string, so any non-null value, including an
 * empty one, is accepted.
 */
package app.settings.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Тип кнопки управления по умолчанию.
 */
public final class ControlButtonConfig {
    @NotNull
    public final String defaultControlButtonType;

    public ControlButtonConfig(@NotNull final String defaultControlButtonType) {
        // Null is rejected here at construction; the field is final, so the value cannot change
        // afterwards.
        Intrinsics.checkNotNullParameter(defaultControlButtonType, "defaultControlButtonType");
        this.defaultControlButtonType = defaultControlButtonType;
    }

    public String getDefaultControlButtonType() {
        return defaultControlButtonType;
    }
}
