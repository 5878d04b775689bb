/*
 * A part that steps through a list of colors on one colorable control. Opening shows the first
 * color, and each unlock moves to the next one. After the last color the part turns off with
 * offColor. index tracks the shown color and is -1 while off, and state records whether a color is
 * showing.
 */
package c.a.a.c.a.toggle;

import app.scene.Color2;
import vehicle.control.ColorableControl;
import vehicle.control.ComponentType;
import vehicle.control.ControlComponent;
import vehicle.control.DoorState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CyclingToggle implements ControlComponent {

    public final ComponentType type;
    public final ColorableControl colorComponent;

    public final List<Color2> colors;
    public final Color2 offColor;

    public DoorState state;
    /**
     * Position in colors of the color currently shown. A value of -1 means offColor is shown or
     * nothing has been applied yet.
     */
    public int index;

    public CyclingToggle(final ComponentType type,
                         final ColorableControl colorComponent,
                         final List<Color2> colors,
                         final Color2 offColor,
                         final DoorState state,
                         final int defaultMask) {
        // Bit 0x10 selects the default state CLOSE; otherwise the state argument is used
        final DoorState initialState = (defaultMask & 0x10) != 0 ? DoorState.CLOSE : state;
        // These null checks run on the chosen initial state, so a null state argument passes when
        // bit 0x10 of defaultMask is set.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(colorComponent, "colorComponent");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(offColor, "offColor");
        Intrinsics.checkNotNullParameter(initialState, "state");

        this.type = type;

        this.colorComponent = colorComponent;
        this.colors = colors;
        this.offColor = offColor;

        this.state = initialState;
        // Starts at -1 even when the initial state is OPEN, and no color is applied here. In that
        // case the first unlock goes to setLevel(0) and shows the first color.
        this.index = -1;
    }

    @Override
    public ComponentType getType() {
        return type;
    }

    public void setState(final DoorState state) {
        this.state = state;
    }

    @Override
    public DoorState getState() {
        return state;
    }

    @Override
    public void openComponent() {
        // If already open, the current color is kept rather than reset to the first.
        if (state == DoorState.OPEN) return;

        // colors must not be empty, because get(0) throws on an empty list.
        colorComponent.setColor(colors.get(0));
        this.index = 0;
        setState(DoorState.OPEN);
    }

    @Override
    public void closeComponent() {
        if (state == DoorState.CLOSE) return;

        colorComponent.setColor(offColor);
        this.index = -1;
        setState(DoorState.CLOSE);
    }

    @Override
    public void lock() {
        ControlComponent.DefaultImpls.lock(this);
    }

    @Override
    public void close() {
        ControlComponent.DefaultImpls.close(this);
    }

    @Override
    public void unlock() {
        // With three colors, unlock from OPEN at index 2 gives nextIndex 3, so the part closes.
        // From CLOSE, unlock jumps to index 0.
        if (state == DoorState.OPEN) {
            final int nextIndex = index + 1;
            if (nextIndex < colors.size()) {
                setLevel(nextIndex);
            } else {
                closeComponent();
            }
        } else {
            // Start again from the first color
            setLevel(0);
        }
    }

    @Override
    public void setLevel(final int level) {
        // Levels at or beyond the list size do nothing. So does the level already shown, so
        // re-selecting the current color writes nothing to the control.
        if ((level < colors.size()) && (index != level)) {
            colorComponent.setColor(colors.get(level));
            setState(DoorState.OPEN);
            index = level;
        }
    }

    @Override
    public void reset() {
        // Unlike closeComponent, this writes offColor even when already closed, which forces the
        // control back to the off color.
        colorComponent.setColor(offColor);
        this.index = -1;
        setState(DoorState.CLOSE);
    }

    @Override
    public void stop() {
        // Nothing to stop
    }
}
