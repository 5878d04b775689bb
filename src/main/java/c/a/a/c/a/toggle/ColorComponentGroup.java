/*
 * Fans one color out to a list of colorable controls, so several components can be driven as one
 * part. It keeps the last color itself and passes each setColor to every member in insertion
 * order.
 */
package c.a.a.c.a.toggle;

import vehicle.control.ControlComponent;

import app.scene.Color2;
import vehicle.control.ColorableControl;
import vehicle.control.ComponentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ColorComponentGroup implements ColorableControl {

    public final ComponentType type;
    public final List<ColorableControl> components;

    public Color2 color;

    public ColorComponentGroup(final ComponentType type) {
        Intrinsics.checkNotNullParameter(type, "type");

        this.type = type;
        // Starts as transparent black. Members added later keep their own color until the next
        // setColor reaches them.
        this.color = new Color2(0.0f, 0.0f, 0.0f, 0.0f);
        this.components = new ArrayList<>();
    }

    @Override
    public void setColor(final Color2 color) {
        Intrinsics.checkNotNullParameter(color, "color");

        // The color is stored before the loop, so getColor returns the new color even if a member
        // throws partway through.
        this.color = color;
        for (final ColorableControl item : components) {
            item.setColor(color);
        }
    }

    @Override
    public Color2 getColor() {
        return color;
    }

    /**
     * Duplicates are not filtered, so a component added twice receives each color twice.
     */
    public final void addComponent(final ColorableControl component) {
        Intrinsics.checkNotNullParameter(component, "component");
        components.add(component);
    }

    @Override
    public ComponentType getType() {
        return type;
    }
}
