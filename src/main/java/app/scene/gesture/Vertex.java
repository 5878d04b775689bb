/*
 * A vertex as a position plus a tangent-frame array, with value equality. equals and hashCode
 * compare the three coordinates bit-wise through Float.compare and floatToIntBits, so NaN equals
 * NaN while 0.0 and -0.0 differ. Tangents are compared by array content.
 */
package app.scene.gesture;

import java.util.Arrays;

import app.util.support.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Vertex {

    public final float x;
    public final float y;
    public final float z;
    public final float[] tangents;

    public Vertex(float x, float y, float z, float[] tangents) {
        Intrinsics.checkNotNullParameter(tangents, "tangents");
        this.x = x;
        this.y = y;
        this.z = z;
        // The array is stored by reference, so several vertices may share one tangent array, and a
        // later change to it shows in all of them.
        this.tangents = tangents;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vertex)) return false;

        Vertex vertex = (Vertex) o;

        if (Float.compare(x, vertex.x) != 0) return false;
        if (Float.compare(y, vertex.y) != 0) return false;
        if (Float.compare(z, vertex.z) != 0) return false;
        return Arrays.equals(tangents, vertex.tangents);
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, so vertices that are equal always share a hash.
        int result = Float.floatToIntBits(x) * 31;
        result = (result + Float.floatToIntBits(y)) * 31;
        result = (result + Float.floatToIntBits(z)) * 31;
        return Arrays.hashCode(tangents) + result;
    }

    @Override
    public String toString() {
        return AppUtils.newBuilderOne("Vertex(x=").append(x).append(", y=").append(y).append(", z=").append(z).append(", tangents=").append(Arrays.toString(tangents)).append(')').toString();
    }
}
