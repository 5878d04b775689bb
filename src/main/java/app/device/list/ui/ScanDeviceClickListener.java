/*
 * Handles a tap on the network-device button of the device list. Non-demo users are sent to the
 * presenter's add-network-device flow, and demo users get an error toast.
 */
package app.device.list.ui;

import android.view.View;

import app.account.Account;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ru.melritra.domain.exception.account.DemoAccountNotAvailableFuncException;
import ru.melritra.pandoraevo.ui.deviceList.deviceList.DeviceListPresenter;

public final class ScanDeviceClickListener implements View.OnClickListener {
    public final DeviceListFragment owner;

    public ScanDeviceClickListener(DeviceListFragment deviceListFragment) {
        this.owner = deviceListFragment;
    }

    @Override
    public final void onClick(View view) {
        DeviceListFragment deviceListFragment = this.owner;
        KProperty<Object>[] delegatedProperties = DeviceListFragment.properties;
        Intrinsics.checkNotNullParameter((Object) deviceListFragment, "this$0");
        DeviceListPresenter presenter = deviceListFragment.getPresenter2();
        Account account = presenter.accountInfo;
        // A null accountInfo is treated as a real account, so the flow opens; only demo accounts
        // are refused.
        if (account == null || !account.demo) {
            presenter.getViewState().showAddNetworkDevice();
        } else {
            // The error is shown at the bottom for the long duration, the same refusal the
            // Bluetooth add button gives.
            presenter.getViewState().showError(new DemoAccountNotAvailableFuncException(null, 1), ToastAlignment.BOTTOM, ToastLength.LONG);
        }
    }
}
