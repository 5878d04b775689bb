/*
 * Maps three map providers to lowercase string keys and resolves a key back to its provider,
 * falling back to a caller-given default when no key matches.
 */
package app.settings.model;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MapProvider {
    GOOGLE("google"),

    YANDEX("yandex"),

    HMS("hms");

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Static shortcut that delegates to the companion lookup, so Java callers can skip the
     * Companion reference.
     */
    public static MapProvider fromType(String type, MapProvider defaultProvider) {
        return Companion.fromType(type, defaultProvider);
    }
    @NotNull
    private final String type;

    MapProvider(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Возвращает значение с указанным типом или {@code defaultProvider}, если такого нет.
         */
        @NotNull
        public final MapProvider fromType(@NotNull final String type, @NotNull final MapProvider defaultProvider) {
            // Error messages use the labels string and default, not the parameter names type and
            // defaultProvider.
            Intrinsics.checkNotNullParameter(type, "string");
            Intrinsics.checkNotNullParameter(defaultProvider, "default");
            // values() gives a fresh array on each call; the loop scans it in declaration order
            // and returns the first match.
            MapProvider[] providers = MapProvider.values();
            final int count = providers.length;
            int i = 0;
            while (i < count) {
                MapProvider element = providers[i];
                ++i;
                // Comparison is exact and case-sensitive: "yandex" finds YANDEX, while "Yandex" or
                // an empty string falls through to defaultProvider.
                if (Intrinsics.areEqual(element.getType(), type)) {
                    return element;
                }
            }
            return defaultProvider;
        }
    }
}
