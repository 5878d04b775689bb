/*
 * A two-state part that shows onColor on one colorable control when open and offColor when closed.
 * state records which color was last applied. A second open or close in a row does nothing, while
 * reset always writes offColor. Lock, close, unlock and setLevel go to the interface defaults.
 */
package c.a.a.c.a.toggle;

import app.scene.Color2;
import vehicle.control.ColorableControl;
import vehicle.control.ComponentType;
import vehicle.control.ControlComponent;
import vehicle.control.DoorState;

import kotlin.jvm.internal.Intrinsics;

public final class SingleColorToggle implements ControlComponent {

    public final ComponentType type;
    public final ColorableControl colorComponent;

    public final Color2 onColor;
    public final Color2 offColor;
    public DoorState state;

    public SingleColorToggle(final ComponentType type,
                             final ColorableControl colorComponent,
                             final Color2 onColor,
                             final Color2 offColor,
                             final DoorState state,
                             final int defaultMask) {
        // Bit 0x10 selects the default state CLOSE; otherwise the state argument is used
        final DoorState initialState = (defaultMask & 0x10) != 0 ? DoorState.CLOSE : state;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(colorComponent, "colorComponent");
        Intrinsics.checkNotNullParameter(onColor, "onColor");
        Intrinsics.checkNotNullParameter(offColor, "offColor");
        // This check runs on the chosen state, so a null state argument is accepted when bit 0x10
        // of defaultMask is set.
        Intrinsics.checkNotNullParameter(initialState, "state");

        this.type = type;

        this.colorComponent = colorComponent;
        this.onColor = onColor;
        this.offColor = offColor;

        // No color is written at construction. The control keeps its current color until the first
        // open, close or reset.
        this.state = initialState;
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
        // The guard reads only state. If state was changed through setState without a matching
        // color write, open is skipped even though onColor was never shown.
        if (state == DoorState.OPEN) return;

        colorComponent.setColor(onColor);
        setState(DoorState.OPEN);
    }

    @Override
    public void closeComponent() {
        if (state == DoorState.CLOSE) return;

        colorComponent.setColor(offColor);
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
        ControlComponent.DefaultImpls.unlock(this);
    }

    @Override
    public void setLevel(final int level) {
        ControlComponent.DefaultImpls.setLevel(this, level);
    }

    @Override
    public void reset() {
        // Unlike closeComponent there is no guard here, so offColor is written even when state is
        // already CLOSE.
        colorComponent.setColor(offColor);
        setState(DoorState.CLOSE);
    }

    @Override
    public void stop() {
        // Nothing to stop
    }
}
