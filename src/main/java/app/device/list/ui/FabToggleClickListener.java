/*
 * Handles a tap on the main add-device floating button of the device list. The first tap marks the
 * menu open, sets the button's toggled state and reveals the Bluetooth and network add buttons. A
 * tap while the menu is open is handed to the fragment's updateFabs.
 */
package app.device.list.ui;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.ui.view.helper.BufferWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FabToggleClickListener implements View.OnClickListener {
    public final DeviceListFragment owner;

    public FabToggleClickListener(DeviceListFragment deviceListFragment) {
        this.owner = deviceListFragment;
    }

    @Override
    public final void onClick(View view) {
        DeviceListFragment deviceListFragment = this.owner;
        KProperty<Object>[] delegatedProperties = DeviceListFragment.properties;
        Intrinsics.checkNotNullParameter((Object) deviceListFragment, "this$0");
        // While the flag is true, updateFabs decides what happens; this listener never resets
        // addDeviceVisible itself.
        if (deviceListFragment.addDeviceVisible) {
            deviceListFragment.updateFabs();
            return;
        }
        // The flag is set before setToggled because that call is passed the field's new value,
        // true.
        deviceListFragment.addDeviceVisible = true;
        FloatingActionButton floatingActionButton = deviceListFragment.getBinding2().addNewDevice;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.addNewDevice");
        BufferWriter.setToggled(floatingActionButton, deviceListFragment.addDeviceVisible);
        FloatingActionButton floatingActionButton2 = deviceListFragment.getBinding2().addBleDevice;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton2, "binding.addBleDevice");
        // Both secondary buttons are shown on the same tap that sets the flag.
        BufferWriter.show(floatingActionButton2);
        FloatingActionButton floatingActionButton3 = deviceListFragment.getBinding2().addNetworkDevice;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton3, "binding.addNetworkDevice");
        BufferWriter.show(floatingActionButton3);
    }
}
