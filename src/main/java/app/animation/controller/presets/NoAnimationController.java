/*
 * A control component with no animation: open and close only switch the state between OPEN and
 * CLOSE, starting from CLOSE, while stop and reset change nothing beyond a null check on the
 * instance.
 */
package app.animation.controller.presets;

import vehicle.control.ComponentType;
import vehicle.control.ControlComponent;
import vehicle.control.DoorState;

import kotlin.jvm.internal.Intrinsics;


public final class NoAnimationController implements ControlComponent {

    public DoorState state;

    public final ComponentType type;

    public NoAnimationController(ComponentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.state = DoorState.CLOSE;
    }

    @Override
    public void openComponent() {
        // Repeated opens are harmless, since the field is simply set to OPEN again and nothing
        // else runs.
        DoorState doorState = DoorState.OPEN;
        Intrinsics.checkNotNullParameter(doorState, "<set-?>");
        this.state = doorState;
    }

    @Override
    public void closeComponent() {
        DoorState doorState = DoorState.CLOSE;
        Intrinsics.checkNotNullParameter(doorState, "<set-?>");
        this.state = doorState;
    }

    @Override
    public void stop() {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public DoorState getState() {
        return this.state;
    }

    @Override
    public ComponentType getType() {
        return this.type;
    }

    /**
     * unlock, lock, close and setLevel forward to the interface's default implementations.
     */
    @Override
    public void unlock() {
        ControlComponent.DefaultImpls.unlock(this);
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
    public void setLevel(int i) {
        ControlComponent.DefaultImpls.setLevel(this, i);
    }

    @Override
    public void reset() {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
