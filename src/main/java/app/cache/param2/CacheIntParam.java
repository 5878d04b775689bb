package app.cache.param2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CacheIntParam {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of other classes are never equal to this one.
        if (!(obj instanceof CacheIntParam)) {
            return false;
        }
        CacheIntParam cacheIntParam = (CacheIntParam) obj;
        Objects.requireNonNull(cacheIntParam);
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        throw null;
    }

    /**
     * The text is fixed and identical for every instance.
     */
    public String toString() {
        return "CacheIntParam(key=null, value=0)";
    }
}
