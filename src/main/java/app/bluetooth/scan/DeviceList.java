/*
 * Serializable wrapper for scanned device items; a null list fails the constructor, and the given
 * list is stored as is.
 */
package app.bluetooth.scan;

import java.io.Serializable;
import java.util.List;

public final class DeviceList implements Serializable {

    public final List<BleScanDeviceItem> devices;

    public DeviceList(List<BleScanDeviceItem> devices) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devices, "devices");
        this.devices = devices;
    }
}
