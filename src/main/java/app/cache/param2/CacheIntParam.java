/*
 * Immutable key and int pair that CacheIntParamHandler hands to RequestSource.getResult. Equality
 * and hashing go by both fields, so two instances with the same key and value work as the same
 * entry in hash maps and sets.
 */
package app.cache.param2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CacheIntParam {

    public final String key;

    public final int value;

    public CacheIntParam(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheIntParam)) {
            return false;
        }
        CacheIntParam cacheIntParam = (CacheIntParam) obj;
        Objects.requireNonNull(cacheIntParam);
        if (!Intrinsics.areEqual(this.key, cacheIntParam.key)) {
            return false;
        }
        return this.value == cacheIntParam.value;
    }

    public int hashCode() {
        // For key "a" (hash 97) and value 5, this gives 31*97+5 = 3012, and the int arithmetic
        // wraps on overflow.
        return 31 * key.hashCode() + value;
    }

    public String toString() {
        return "CacheIntParam(key=" + key + ", value=" + value + ")";
    }
}
