package app.scene;

import vehicle.control.VehicleControls;
import vehicle.control.VehicleModel;
import x.q.b.j;

/**
 * It holds a VehicleControls and a VehicleModel together. Both references are final and fixed at
 * construction.
 */
public final class VehicleBinding {

    public final VehicleControls vehicleControl;
    public final VehicleModel vehicleView;

    public VehicleBinding(final VehicleControls vehicleControl, final VehicleModel vehicleView) {
        j.e(vehicleControl, "vehicleControl");
        j.e(vehicleView, "vehicleView");
        this.vehicleControl = vehicleControl;
        this.vehicleView = vehicleView;
    }
}
