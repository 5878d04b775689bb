package app.cache.param2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CacheStringParam {
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of any other class are never equal to this one.
        if (!(obj instanceof CacheStringParam)) {
            return false;
        }
        CacheStringParam cacheStringParam = (CacheStringParam) obj;
        Objects.requireNonNull(cacheStringParam);
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        throw null;
    }

    /**
     * toString returns the same fixed text for every instance, whatever it holds.
     */
    public String toString() {
        return "CacheStringParam(key=null, value=null)";
    }
}
