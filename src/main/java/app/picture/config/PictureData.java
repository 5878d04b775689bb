/*
 * Holds raw image bytes together with the PictureConfig that describes them.
 */
package app.picture.config;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Байты изображения и его параметры.
 */
public final class PictureData {
    /**
     * The array reference is stored as passed, so later changes to the caller's array show here;
     * nothing checks its length against width and height.
     */
    @NotNull
    public final byte[] bytes;
    @NotNull
    public final PictureConfig config;

    public PictureData(@NotNull final byte[] bytes, @NotNull final PictureConfig config) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Intrinsics.checkNotNullParameter(config, "config");
        this.bytes = bytes;
        this.config = config;
    }
}
