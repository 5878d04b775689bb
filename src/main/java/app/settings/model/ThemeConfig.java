/*
 * Holds the default theme name as a non-null string, read through the field or
 * getDefaultThemeName.
 */
package app.settings.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Тема по умолчанию.
 */
public final class ThemeConfig {
    @NotNull
    public final String defaultThemeName;

    public ThemeConfig(@NotNull final String defaultThemeName) {
        // Only null is rejected; an empty name is stored as passed.
        Intrinsics.checkNotNullParameter(defaultThemeName, "defaultThemeName");
        this.defaultThemeName = defaultThemeName;
    }

    public String getDefaultThemeName() {
        return defaultThemeName;
    }
}
