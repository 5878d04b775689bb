/*
 * Holds the touch-gesture state for a view that drives a Filament camera Manipulator: a tracking
 * flag, the current gesture mode, a current touch pair and separate touch histories for orbit, pan
 * and zoom. The pointer-count limits and zoom sensitivity are fixed per instance. clearTouches is
 * the one reset path: it empties all three histories, returns the mode to NONE and ends the
 * manipulator's grab. TouchPair records two points with a pointer count and derives their midpoint
 * and distance.
 */
package app.scene.gesture;

import android.view.View;

import com.google.android.filament.utils.Float2;
import com.google.android.filament.utils.Manipulator;

import java.util.ArrayList;

import app.util.support.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class GestureHandler {

    public final View view;
    public final Manipulator manipulator;
    public boolean tracking;
    public GestureMode mode;
    public TouchPair current;
    public final ArrayList<TouchPair> orbitTouches;
    public final ArrayList<TouchPair> panTouches;
    public final ArrayList<TouchPair> zoomTouches;
    public final int orbitPointerCount;
    public final int panPointerCount;
    public final int zoomPointerCount;

    public GestureHandler(View view, Manipulator manipulator) {
        // A new handler starts tracking, in mode NONE, with an empty current pair at the origin.
        this.tracking = true;
        this.mode = GestureMode.NONE;
        this.current = new TouchPair();
        this.orbitTouches = new ArrayList<TouchPair>();
        this.panTouches = new ArrayList<TouchPair>();
        this.zoomTouches = new ArrayList<TouchPair>();
        this.orbitPointerCount = 2;
        this.panPointerCount = 4;
        this.zoomPointerCount = 10;
        // The final field declared further down must be assigned exactly once here, before the
        // null checks run.
        zoomSensitivity = 0.1F;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(manipulator, "manipulator");
        this.view = view;
        this.manipulator = manipulator;
    }

    /**
     * Leaves current and tracking untouched; only the three histories and the mode are reset.
     */
    public final void clearTouches() {
        this.orbitTouches.clear();
        this.panTouches.clear();
        this.zoomTouches.clear();
        this.mode = GestureMode.NONE;
        // Ending the grab keeps the manipulator from carrying a half-finished gesture into the
        // next touch sequence.
        manipulator.grabEnd();
    }

    public final float zoomSensitivity;

    /**
     * Both points start at the origin with a count of zero until they are overwritten; the fields
     * are public and mutable.
     */
    public static final class TouchPair {
        public Float2 start;

        public TouchPair() {
            Float2 pt0 = new Float2(0.0F);
            Float2 pt1 = new Float2(0.0F);
            Intrinsics.checkNotNullParameter(pt0, "pt0");
            Intrinsics.checkNotNullParameter(pt1, "pt1");
            start = pt0;
            end = pt1;
            pointerCount = 0;
        }

        public Float2 end;
        public int pointerCount;

        public final Float2 midpoint() {
            Float2 first = this.start;
            Float2 second = this.end;

            // Averages each coordinate, so start (0,0) and end (4,2) give (2,1).
            return new Float2(
                    (first.getX() * 0.5F) + (second.getX() * 0.5F),
                    (first.getY() * 0.5F) + (second.getY() * 0.5F)
            );
        }

        // Distance between the two touch points.
        public final float length() {
            Float2 first = this.start;
            Float2 second = this.end;

            Float2 delta = new Float2(
                    first.getX() - second.getX(),
                    first.getY() - second.getY()
            );
            return (float) Math.sqrt(AppUtils.multiplyAddY2(delta, delta.getY(), (delta.getX() * delta.getX())));

        }

        public final int midX() {
            // The int cast truncates toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
            return (int) this.midpoint().getX();
        }

        public final int midY() {
            return (int) this.midpoint().getY();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TouchPair)) return false;

            TouchPair touchPair = (TouchPair) o;

            // Points are compared through Float2's own equality, and the pointer count must match
            // as well.
            if (!Intrinsics.areEqual(start, touchPair.start)) return false;
            if (!Intrinsics.areEqual(end, touchPair.end)) return false;
            return pointerCount == touchPair.pointerCount;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal pairs hash alike; since the fields
            // are mutable, a pair changed inside a hash set will not be found again.
            int result = start.hashCode();
            result = 31 * result + end.hashCode();
            result = 31 * result + pointerCount;
            return result;
        }

        @Override
        public String toString() {
            return AppUtils.appendIntChar(AppUtils.newBuilderOne("TouchPair(pt0=").append(start).append(", pt1=").append(end).append(", count="), pointerCount, ')');
        }
    }

    public enum GestureMode {
        /**
         * The mode set at construction and restored by clearTouches.
         */
        NONE,
        ORBIT,
        PAN,
        ZOOM
    }

}
