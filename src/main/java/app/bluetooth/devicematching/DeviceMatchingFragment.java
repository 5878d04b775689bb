/*
 * Hosts the Bluetooth device-matching flow as a Moxy view. The presenter, built lazily from the
 * BleScanDeviceItem under the "device_arg" argument, decides which dialog is shown. The fragment
 * keeps at most one dialog in the dialog field and dismisses the previous one before showing the
 * next. The listener classes of this package feed button presses and cancels back: they either
 * launch presenter work or call closeFragment, which removes this fragment from its activity.
 */
package app.bluetooth.devicematching;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import app.bluetooth.scan.BleScanDeviceItem;
import app.device.model.AlarmType;
import app.pin.dialog.ProgressDialog;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.auth.pinlock.check.BaseSignOutFragment;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.bluetooth.deviceMatching.DeviceMatchingPresenter;

/**
 * Fragment for Bluetooth device matching handling.
 */
public final class DeviceMatchingFragment extends BaseSignOutFragment implements MainView {

    /**
     * Holds the Kotlin property reference for presenter, which getPresenter passes to
     * presenterDelegate.getValue as the property being read.
     */
    public static final KProperty<Object>[] DELEGATED_PROPERTIES;
    public static final Companion Companion;
    /**
     * Holds the dialog currently or last shown. Every show method overwrites it only after
     * dismissing the old one.
     */
    public AlertDialog dialog;
    /**
     * Creates the presenter through PresenterFactory on first access and keeps it registered with
     * this fragment's MvpDelegate under the tag built in the constructor.
     */
    public final MoxyKtxDelegate<DeviceMatchingPresenter> presenterDelegate;

    static {
        KProperty<Object>[] properties = new KProperty[1];
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceMatchingFragment.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/bluetooth/deviceMatching/DeviceMatchingPresenter;");
        properties[0] = presenterProperty;
        DELEGATED_PROPERTIES = properties;
        Companion = new Companion(null);
    }

    public DeviceMatchingFragment() {
        super(0);
        // Builds the presenter for the device passed in the arguments
        final class PresenterFactory extends Lambda<DeviceMatchingPresenter> implements Function0<DeviceMatchingPresenter> {
            @Override
            public DeviceMatchingPresenter invoke() {
                Bundle arguments = DeviceMatchingFragment.this.getArguments();
                BleScanDeviceItem deviceItem = null;
                Serializable serializable;
                if (arguments == null) {
                    serializable = null;
                } else {
                    serializable = arguments.getSerializable("device_arg");
                }
                if (serializable instanceof BleScanDeviceItem) {
                    deviceItem = (BleScanDeviceItem) serializable;
                }
                // A missing argument, or one that is not a BleScanDeviceItem, falls back to a
                // placeholder item built from 0, empty strings and AlarmType.UNKNOWN, so building
                // the presenter does not fail here.
                BleScanDeviceItem device = deviceItem == null ? new BleScanDeviceItem(0, "", AlarmType.UNKNOWN, "") : deviceItem;
                return new DeviceMatchingPresenter(device);
            }

            public PresenterFactory() {
                super(0);
            }
        }
        PresenterFactory factory = new PresenterFactory();
        Class<DeviceMatchingPresenter> presenterClass = DeviceMatchingPresenter.class;
        MvpDelegate mvpDelegate = getMvpDelegate();
        // The tag is the presenter's class name followed by ".presenter", and it is the key under
        // which Moxy stores the presenter.
        String tag = presenterClass.getName() + "." + "presenter";
        presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, tag, factory);
    }

    /**
     * Close fragment.
     */
    public final void closeFragment() {
        // requireActivity throws if the fragment is not attached. commit only schedules the
        // removal, so it happens after the transaction runs.
        FragmentManager supportFragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.remove(this);
        transaction.commit();
    }

    public final void dismissDialog() {
        // Calling this with no dialog shown does nothing. The field still refers to the dismissed
        // dialog afterwards.
        AlertDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final DeviceMatchingPresenter getPresenter() {
        return presenterDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public void showDeviceAddedSuccessfully(String name, String model) {
        // Fills the success text with name then model. Both OK and cancel go to RetryClickListener
        // or RetryCancelListener, which start the move to the main screen.
        dismissDialog();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setIcon(R.drawable.ic_bluetooth);
        String string = getString(R.string.device_bluetooth_matching_success_message);
        String message = String.format(string, name, model);
        builder.setMessage(message);
        builder.setOnCancelListener(new RetryCancelListener(this));
        builder.setPositiveButton(getString(R.string.text_button_ok), new RetryClickListener(this));
        dialog = builder.show();
    }

    @Override
    public void showError(Throwable error) {
        showError(error, ToastAlignment.BOTTOM, ToastLength.SHORT);
    }

    @Override
    public void showConnectingDialog() {
        dismissDialog();
        Context context = requireContext();
        ProgressDialog progressDialog = new ProgressDialog(context);
        String string = getString(R.string.text_bluetooth_device_connecting);
        AlertDialog connectingDialog = progressDialog.buildProgressDialog(string);
        connectingDialog.setOnCancelListener(new CancelListener(this));
        // Only a back press can cancel this dialog, and that closes the fragment through
        // CancelListener.
        connectingDialog.setCanceledOnTouchOutside(false);
        dialog = connectingDialog;
        // This guard is needed because buildProgressDialog's result is stored and checked before
        // it is shown.
        if (connectingDialog != null) {
            connectingDialog.show();
        }
    }

    @Override
    public void showMain() {
        getSettings().openMain(requireContext(), true);
    }

    @Override
    public void showAddDeviceToBluetoothGroup(long deviceId) {
        dismissDialog();
        // One flag is shared by the three listeners. A press on Add sets it to true before the
        // dialog is dismissed, so DismissListener and AddToBluetoothCancelListener leave the
        // fragment open. Any other way of closing the dialog leaves it false and closes the
        // fragment.
        Ref.BooleanRef isClicked = new Ref.BooleanRef();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        String string = getString(R.string.device_bluetooth_matching_failed_add_to_bluetooth_message);
        builder.setMessage(string);
        builder.setPositiveButton(getString(R.string.text_button_add), new AddToBluetoothClickListener(isClicked, this));
        builder.setOnDismissListener(new DismissListener(isClicked, this));
        builder.setOnCancelListener(new AddToBluetoothCancelListener(isClicked, this));
        dialog = builder.show();
    }

    @Override
    public int getTitleId() {
        return R.string.scan_bluetooth_device_title;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Empty holder. Its marker argument is ignored and is passed as null from the static block.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
