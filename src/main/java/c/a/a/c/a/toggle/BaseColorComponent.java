/*
 * Drives the baseColorFactor parameter of one Filament material instance and remembers the last
 * color set. A toggle can use it to change a part's color and read that color back.
 */
package c.a.a.c.a.toggle;

import vehicle.control.ControlComponent;

import app.scene.Color2;
import vehicle.control.ColorableControl;
import vehicle.control.ComponentType;
import app.scene.gesture.FrameTime;

import com.google.android.filament.Colors;
import com.google.android.filament.MaterialInstance;

import kotlin.jvm.internal.Intrinsics;

public final class BaseColorComponent implements ColorableControl {

    public final MaterialInstance material;
    public final ComponentType type;

    public Color2 color;

    public BaseColorComponent(final MaterialInstance material, final ComponentType type) {
        Intrinsics.checkNotNullParameter(material, "material");
        Intrinsics.checkNotNullParameter(type, "type");

        this.material = material;
        this.type = type;
        // Starts as transparent black without writing it to the material. getColor reports this
        // value until the first setColor, whatever color the material actually holds.
        this.color = new Color2(0.0f, 0.0f, 0.0f, 0.0f);
    }

    @Override
    public void setColor(final Color2 color) {
        Intrinsics.checkNotNullParameter(color, "color");

        // The four channels are tagged as sRGB, so Filament treats them as sRGB rather than linear
        // values.
        material.setParameter("baseColorFactor", Colors.RgbaType.SRGB, color.red, color.green, color.blue,
                color.alpha);

        // Records the time of this change in the shared static FrameTime.lastChangeNanos, which
        // the emissive component also writes.
        FrameTime.lastChangeNanos = System.nanoTime();
        this.color = color;
    }

    @Override
    public Color2 getColor() {
        return color;
    }

    @Override
    public ComponentType getType() {
        return type;
    }
}
