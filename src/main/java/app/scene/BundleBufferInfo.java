/*
 * Field-less type whose equals treats any two instances as equal and whose toString always reports
 * assetStruct, sceneConfiguration and status as null.
 */
package app.scene;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BundleBufferInfo {
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BundleBufferInfo)) return false;
        Objects.requireNonNull((BundleBufferInfo) other);
        if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
        if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        throw null;
    }

    @Override
    public String toString() {
        return "BundleBufferInfo(assetStruct=null, sceneConfiguration=null, status=null)";
    }
}
