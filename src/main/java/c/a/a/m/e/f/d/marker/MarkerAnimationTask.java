/*
 * Stores one marker move as a start point, an end point and a reverse flag, and compares instances
 * by those three values. Two tasks with equal points and the same flag are equal and give the same
 * hash code, so tasks can be used as set elements or map keys.
 */
package c.a.a.m.e.f.d.marker;

import app.geo.location.Coordinates;

import java.util.Objects;

public final class MarkerAnimationTask {
    public final Coordinates fromPoint;
    public final Coordinates toPoint;
    public final boolean shouldReverseMarker;

    public MarkerAnimationTask(Coordinates fromPoint, Coordinates toPoint, boolean shouldReverseMarker) {
        this.fromPoint = fromPoint;
        this.toPoint = toPoint;
        this.shouldReverseMarker = shouldReverseMarker;
    }

    /**
     * Objects.equals lets null points compare as equal to each other without throwing.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarkerAnimationTask)) {
            return false;
        }
        MarkerAnimationTask markerAnimationTask = (MarkerAnimationTask) obj;
        if (!Objects.equals(this.fromPoint, markerAnimationTask.fromPoint)) {
            return false;
        }
        if (!Objects.equals(this.toPoint, markerAnimationTask.toPoint)) {
            return false;
        }
        return this.shouldReverseMarker == markerAnimationTask.shouldReverseMarker;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both points, so a task with a null point throws here, even though
        // equals accepts null points.
        int hash = this.fromPoint.hashCode() * 31;
        // The result is (fromHash × 31 + toHash) × 31 + flag; with hashes of 1 and 2 and the flag
        // true, that gives (31 + 2) × 31 + 1 = 1024.
        int hash2 = (this.toPoint.hashCode() + hash) * 31;
        int flag = this.shouldReverseMarker ? 1 : 0;
        return hash2 + flag;
    }

    @Override
    public String toString() {
        // Builds text such as MarkerAnimationTask(fromPoint=…, toPoint=…,
        // shouldReverseMarker=true), using each point's own toString.
        StringBuilder builder = new StringBuilder("MarkerAnimationTask(fromPoint=");
        builder.append(this.fromPoint);
        builder.append(", toPoint=");
        builder.append(this.toPoint);
        builder.append(", shouldReverseMarker=");
        builder.append(this.shouldReverseMarker);
        builder.append(')');
        return builder.toString();
    }
}
