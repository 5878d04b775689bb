/*
 * Forwards a tap to the owning device-list fragment's onRefresh, so the fragment decides what the
 * tap does.
 */
package app.device.list.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CollapseClickListener implements View.OnClickListener {
    public final DeviceListFragment owner;

    public CollapseClickListener(DeviceListFragment deviceListFragment) {
        this.owner = deviceListFragment;
    }

    @Override
    public final void onClick(View view) {
        DeviceListFragment deviceListFragment = this.owner;
        KProperty<Object>[] delegatedProperties = DeviceListFragment.properties;
        // Fails fast when the listener was built without a fragment, before onRefresh is reached.
        Intrinsics.checkNotNullParameter((Object) deviceListFragment, "this$0");
        deviceListFragment.onRefresh();
    }
}
