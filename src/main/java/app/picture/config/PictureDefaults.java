/*
 * Provides one shared placeholder picture with zero bytes, zero width and height, and an empty
 * format.
 */
package app.picture.config;

import org.jetbrains.annotations.NotNull;

public final class PictureDefaults {
    /**
     * Пустое изображение.
     */
    @NotNull
    public static final PictureData EMPTY_PICTURE = new PictureData(new byte[0], new PictureConfig(0, 0, ""));
}
