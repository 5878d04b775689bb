/*
 * Immutable key and String value pair that CacheStringParamHandler passes to
 * RequestSource.setString. Equality and hashing cover both fields.
 */
package app.cache.param2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class CacheStringParam {

    public final String key;

    public final String value;

    public CacheStringParam(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        // The value is not null-checked, so a null value is stored, and both equals and hashCode
        // accept it.
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheStringParam)) {
            return false;
        }
        CacheStringParam cacheStringParam = (CacheStringParam) obj;
        Objects.requireNonNull(cacheStringParam);
        if (!Intrinsics.areEqual(this.key, cacheStringParam.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, cacheStringParam.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Objects.hash gives 31*(31+key hash)+value hash, with null counting as 0, so key "a" with
        // a null value yields 31*128 = 3968.
        return Objects.hash(key, value);
    }

    public String toString() {
        return "CacheStringParam(key=" + key + ", value=" + value + ")";
    }
}
