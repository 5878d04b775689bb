/*
 * A colorable control of a given component type that reports a fully transparent black color and
 * ignores every color change.
 */
package app.led.stub;

import app.scene.Color2;
import vehicle.control.ColorableControl;
import vehicle.control.ComponentType;

import kotlin.jvm.internal.Intrinsics;

public final class NullLight implements ColorableControl {
    public final ComponentType type;

    public NullLight(ComponentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public Color2 getColor() {
        // Builds a new Color2 with all four components zero on each call.
        return new Color2(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public ComponentType getType() {
        return this.type;
    }

    // Setting a color has no effect on this control.
    @Override
    public void setColor(Color2 color) {
        // The null check still runs, so null throws even though the color is otherwise discarded.
        Intrinsics.checkNotNullParameter(color, "color");
    }
}
