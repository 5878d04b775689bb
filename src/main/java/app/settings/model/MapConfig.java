/*
 * Keeps only the default map name as a string, exposed directly and through a getter.
 */
package app.settings.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Карта по умолчанию. Тема карты проверяется, но не сохраняется.
 */
public final class MapConfig {
    @NotNull
    public final String defaultMapName;

    public MapConfig(@NotNull final String defaultMapName, @NotNull final String defaultMapThemeName) {
        Intrinsics.checkNotNullParameter(defaultMapName, "defaultMapName");
        // The name is checked first, so when both arguments are null the error names
        // defaultMapName.
        Intrinsics.checkNotNullParameter(defaultMapThemeName, "defaultMapThemeName");
        this.defaultMapName = defaultMapName;
    }

    public String getDefaultMapName() {
        return defaultMapName;
    }
}
