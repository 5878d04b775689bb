/*
 * Immutable key and long pair that CacheLongParamHandler passes to RequestSource.setLong. Equality
 * and hashing cover both fields, so equal contents compare equal.
 */
package app.cache.param2;


import kotlin.jvm.internal.Intrinsics;

public final class CacheLongParam {

    public final String key;

    public final long value;

    public CacheLongParam(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheLongParam)) {
            return false;
        }

        CacheLongParam that = (CacheLongParam) other;

        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }

        return this.value == that.value;
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        // Long.hashCode folds the high 32 bits into the low ones, so key "a" with value 5 gives
        // 31*97+5 = 3012.
        result = 31 * result + Long.hashCode(value);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("CacheLongParam(key=").append(key).append(", value=").append(value).append(')').toString();
    }
}
