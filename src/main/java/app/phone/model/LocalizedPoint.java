package app.phone.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only lang can be reassigned; the coordinates are fixed at construction and held at float, not
 * double, precision.
 */
public final class LocalizedPoint {
    public String lang;
    public final float latitude;
    public final float longitude;

    public LocalizedPoint(String lang, float latitude, float longitude, int defaults) {
        // bit 1 selects the default, empty language
        String resolvedLang;
        if ((defaults & 1) != 0) {
            resolvedLang = "";
        } else {
            resolvedLang = null;
        }
        Intrinsics.checkNotNullParameter(resolvedLang, "lang");
        this.lang = resolvedLang;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
