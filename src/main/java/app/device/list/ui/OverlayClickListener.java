/*
 * Forwards a tap to the owning device-list fragment's onRefresh, the same action the collapse
 * listener triggers.
 */
package app.device.list.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OverlayClickListener implements View.OnClickListener {
    public final DeviceListFragment owner;

    public OverlayClickListener(DeviceListFragment deviceListFragment) {
        this.owner = deviceListFragment;
    }

    @Override
    public final void onClick(View view) {
        DeviceListFragment deviceListFragment = this.owner;
        KProperty<Object>[] delegatedProperties = DeviceListFragment.properties;
        // A null fragment stops here with an exception instead of failing later inside onRefresh.
        Intrinsics.checkNotNullParameter((Object) deviceListFragment, "this$0");
        deviceListFragment.onRefresh();
    }
}
