/*
 * Pairs one VehicleControls with one VehicleModel. Both are required and final, so a binding keeps
 * the same pair for its whole lifetime.
 */
package app.scene;

import vehicle.control.VehicleControls;
import vehicle.control.VehicleModel;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleBinding {

    public final VehicleControls vehicleControl;
    public final VehicleModel vehicleView;

    public VehicleBinding(final VehicleControls vehicleControl, final VehicleModel vehicleView) {
        Intrinsics.checkNotNullParameter(vehicleControl, "vehicleControl");
        Intrinsics.checkNotNullParameter(vehicleView, "vehicleView");
        this.vehicleControl = vehicleControl;
        this.vehicleView = vehicleView;
    }
}
