/*
 * Four-float color value that compares and hashes by the bit patterns of its channels.
 */
package app.scene;

import kotlin.jvm.internal.Intrinsics;

/** RGB + Alpha color.  */
public final class Color2 {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    /**
     * No range is enforced; any float, including a negative value or NaN, is stored as given.
     */
    public Color2(final float red, final float green, final float blue, final float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    /**
     * Boxing each channel routes the comparison through Float.equals, so NaN equals NaN and 0.0f
     * differs from -0.0f, unlike ==. This matches hashCode, which also uses floatToIntBits.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Color2)) return false;
        final Color2 that = (Color2) other;
        if (!Intrinsics.areEqual((Object) this.red, that.red)) return false;
        if (!Intrinsics.areEqual((Object) this.green, that.green)) return false;
        if (!Intrinsics.areEqual((Object) this.blue, that.blue)) return false;
        if (!Intrinsics.areEqual((Object) this.alpha, that.alpha)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.red);
        result = 31 * result + Float.floatToIntBits(this.green);
        result = 31 * result + Float.floatToIntBits(this.blue);
        result = 31 * result + Float.floatToIntBits(this.alpha);
        return result;
    }

    /**
     * The printed label is Color rather than the class name, for example Color(red=1.0, green=0.0,
     * blue=0.0, alpha=1.0).
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Color(");
        sb.append("red=").append(this.red);
        sb.append(", green=").append(this.green);
        sb.append(", blue=").append(this.blue);
        sb.append(", alpha=").append(this.alpha);
        sb.append(')');
        return sb.toString();
    }
}
