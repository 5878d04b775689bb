/*
 * Value object describing an image by width, height and a format string, with equality, hashing
 * and text form all defined over those three fields.
 */
package app.picture.config;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Параметры изображения: ширина, высота и формат.
 */
public final class PictureConfig {
    public final int width;
    public final int height;
    @NotNull
    public final String bitmapFormat;

    public PictureConfig(final int width, final int height, @NotNull final String bitmapFormat) {
        Intrinsics.checkNotNullParameter(bitmapFormat, "bitmapFormat");
        this.width = width;
        this.height = height;
        this.bitmapFormat = bitmapFormat;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(other instanceof PictureConfig)) return false;
        final PictureConfig that = (PictureConfig) other;
        // Width is compared first, then height, and the format strings are compared only when both
        // ints match.
        return this.width != that.width ? false : (this.height != that.height ? false : Intrinsics.areEqual(this.bitmapFormat, that.bitmapFormat));
    }

    @Override
    public int hashCode() {
        // Computes (width*31 + height)*31 plus the format hash: width 2, height 3 gives (62+3)*31
        // = 2015 plus the hash; int arithmetic wraps on overflow.
        return ((this.width * 31 + this.height) * 31) + this.bitmapFormat.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Produces text such as PictureConfig(width=2, height=3, bitmapFormat=PNG).
        StringBuilder builder = new StringBuilder("PictureConfig(width=").append(this.width).append(", height=");
        builder.append(this.height).append(", bitmapFormat=");
        return builder.append(this.bitmapFormat).append(')').toString();
    }
}
