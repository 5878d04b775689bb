/*
 * Moxy view contract for vehicle selection that adds three one-shot screen commands to the
 * sign-out view's commands.
 */
package app.vehicleselection.view;

import app.auth.pinlock.check.PinLockSignOutView;

import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface VehicleSelectionView extends PinLockSignOutView {

    @OneExecution
    void showVehicleSelection();

    @OneExecution
    void showVehicleConfigurator();

    @OneExecution
    void showDeviceNotSelected();
}
