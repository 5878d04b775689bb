/*
 * Shows the Bluetooth devices found by a scan in a list and carries out the presenter's view
 * commands: toasts, dialogs, permission requests and moving on to the device-matching screen. The
 * presenter comes from a Moxy delegate fed by PresenterFactory, the adapter is looked up lazily in
 * the Koin lifecycle scope, and the binding is made by BindingFactory from the live view. The
 * latest DeviceList is kept in a bundle-backed property so onViewCreated can refill a recreated
 * view. All dialogs share loadingDialog, and each method that opens one dismisses the previous one
 * first.
 */
package app.bluetooth.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;
import java.util.Objects;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.main.client.navigation.Navigator;
import app.state.bundle.BundleProperty;
import app.ui.base.fragment.FragmentHost;
import app.auth.pinlock.check.BaseSignOutFragment;
import app.list.model.ListItem;
import app.bluetooth.devicematching.DeviceMatchingFragment;
import app.ui.list.decoration.DpSpacingDecoration;
import app.pin.dialog.ProgressDialog;
import app.toast.MessageKind;
import app.toast.ToastAlignment;
import app.toast.ToastLength;
import app.bluetooth.scan2.DeviceScanResult;
import app.bluetooth.scan2.PairingMode;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.FragmentScanBluetoothDevicesBinding;
import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.fragment.ScanBluetoothDevicePresenter;
import ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual.ScanBluetoothDeviceManualActivity;

/**
 * Serves both as the presenter's CheckDeviceView and as the adapter's click listener; the getters
 * read $$delegatedProperties entries 0 (binding), 1 (device list state) and 3 (presenter).
 */
public final class ScanBluetoothDeviceFragment
    extends BaseSignOutFragment
    implements CheckDeviceView, DeviceListAdapter.OnItemClickListener
{
    // slot 2 is left unset
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[] {
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanBluetoothDeviceFragment.class),
            "binding", "getBinding()Lru/melritra/pandoraevo/databinding/FragmentScanBluetoothDevicesBinding;"),
        new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanBluetoothDeviceFragment.class),
            "deviceListViewModel",
            "getDeviceListViewModel()Lru/melritra/pandoraevo/ui/bluetooth/scanDevice/fragment/ScanBluetoothDeviceViewModel;"),
        null,
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanBluetoothDeviceFragment.class),
            "presenter", "getPresenter()Lru/melritra/pandoraevo/ui/bluetooth/scanDevice/fragment/ScanBluetoothDevicePresenter;"),
    };
    
    /**
     * Request code that links the location permission request to onRequestPermissionsResult and
     * onActivityResult; beyond calling super, both act only on this code.
     */
    private static final int REQUEST_GPS_PERMISSION = 131;
    
    /**
     * The one dialog currently tracked: progress, Bluetooth, GPS or location rationale.
     * dismissDialog closes it but keeps the reference, so the field stays set after dismissal.
     */
    public AlertDialog loadingDialog;
    /**
     * Reads the fragment's view through requireView, so it can only be used once the view has been
     * created.
     */
    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Holds the last DeviceList passed to setData, starting from an empty list; onViewCreated
     * reads it back to refill the adapter of a new view.
     */
    public final BundleProperty.DefaultBundleProperty deviceListStateDelegate;
    /**
     * The adapter is resolved on the first getAdapter call; mode NONE does no locking, which suits
     * callers like these lifecycle and click callbacks that run on the main thread.
     */
    public final Lazy adapterLazy;
    /**
     * The presenter is held by Moxy under a tag made of the presenter class name plus
     * ".presenter", with PresenterFactory used to create it.
     */
    public final MoxyKtxDelegate presenterDelegate;
    public final int menuItemId;
    
    public ScanBluetoothDeviceFragment() {
        super(R.layout.fragment_scan_bluetooth_devices);
        DeviceList items = new DeviceList(EmptyList.INSTANCE);
        deviceListStateDelegate = createSavedValue(items);
        org.koin.core.scope.Scope scope = org.koin.androidx.scope.LifecycleOwnerExtKt.getLifecycleScope(this);
        adapterLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new AdapterFactory(scope, null, null));
        MvpDelegate mvpDelegate = getMvpDelegate();
        String delegateTag = ScanBluetoothDevicePresenter.class.getName() + "." + "presenter";
        presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, delegateTag, PresenterFactory.INSTANCE);
        menuItemId = 1223;
    }
    
    @Override
    public int getTitleId() {
        return R.string.scan_bluetooth_device_title;
    }
    
    /**
     * Closes any open dialog, then replaces the fragmentContainer content with a
     * DeviceMatchingFragment whose arguments carry the item under "device_arg"; when no host
     * listener is attached, nothing is shown.
     */
    @Override public void showCheckSystemFragment(final BleScanDeviceItem item) {
        dismissDialog();
        FragmentHost fragmentCallback = this.listener;
        if(fragmentCallback == null)return;
    
        Objects.requireNonNull(DeviceMatchingFragment.Companion);
        Fragment fragment = new DeviceMatchingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("device_arg", item);
        fragment.setArguments(bundle);
    
        fragmentCallback.replaceFragment(
            R.id.fragmentContainer, fragment);
    }
    
    @Override public void showPutSystemToPairingModeMessage() {
        MessageKind messageKind = MessageKind.WARNING;
        String message = getString(R.string.text_bluetooth_message_put_system_to_pairing_mode);
        
        showToast(messageKind, message, ToastAlignment.BOTTOM, ToastLength.LONG);
    }
    
    /**
     * If Android reports that a rationale should be shown, meaning the user refused before without
     * blocking further prompts, a dialog explains the need, with OK going to
     * RequestLocationPermissionListener; otherwise fine and coarse location are requested at once.
     */
    @Override public void showGpsPermission() {
        Activity activity = requireActivity();
        if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            dismissDialog();
            loadingDialog = new AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.text_permission_bluetooth_location))
            .setPositiveButton(getString(R.string.text_button_ok), new RequestLocationPermissionListener(this))
            .setNegativeButton(getString(R.string.text_button_cancel), new CloseDialogListener(this))
            .show();
        } else {
            dismissDialog();
            String[] permissions = new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            };
            // The request goes through the fragment, so the answer arrives in this fragment's
            // onRequestPermissionsResult with REQUEST_GPS_PERMISSION.
            requestPermissions(permissions, REQUEST_GPS_PERMISSION);
        }
    }
    
    /**
     * Does nothing when no dialog has been created yet; because the reference is not cleared,
     * repeated calls dismiss the same dialog again.
     */
    public final void dismissDialog() {
        AlertDialog dialog = loadingDialog;
        if(dialog != null) {
            dialog.dismiss();
        }
    }
    
    public final DeviceListAdapter getAdapter() {
        return (DeviceListAdapter)adapterLazy.getValue();
    }
    
    public final FragmentScanBluetoothDevicesBinding getBinding() {
        return (FragmentScanBluetoothDevicesBinding)bindingDelegate
            .getValue(this, $$delegatedProperties[0]);
    }
    
    public final ScanBluetoothDevicePresenter getPresenter() {
        return (ScanBluetoothDevicePresenter)presenterDelegate
            .getValue(this, $$delegatedProperties[3]);
    }
    
    /**
     * Closes any dialog, then starts ScanBluetoothDeviceManualActivity with an explicit intent
     * built from the fragment's context.
     */
    public final void openManualScan() {
        dismissDialog();
        Navigator navigator = getSettings();
        Context context = requireContext();
        Objects.requireNonNull(navigator);
        if (context != null) {
            context.startActivity(new Intent(context, ScanBluetoothDeviceManualActivity.class));
        }
    }
    
    /**
     * Dismissing first closes the bonding progress dialog opened by showBondingMessage before the
     * short success toast appears.
     */
    @Override public void showBondedMessage() {
        dismissDialog();
        MessageKind messageKind = MessageKind.SUCCESS;
        String message = getString(R.string.text_bluetooth_device_bonded);
        showToast(messageKind, message, ToastAlignment.BOTTOM, ToastLength.SHORT);
    }
    
    /**
     * Unlike showBondedMessage, this leaves loadingDialog open and shows a long warning toast
     * instead.
     */
    @Override public void showNotBondedMessage() {
        MessageKind messageKind = MessageKind.WARNING;
        String message = getString(R.string.text_bluetooth_device_bond_not_success);
        showToast(messageKind, message, ToastAlignment.BOTTOM, ToastLength.LONG);
    }
    
    /**
     * Replaces any dialog with one asking to enable Bluetooth; OK goes to EnableBluetoothListener,
     * Cancel goes to DismissDialogListener, and the new dialog becomes loadingDialog.
     */
    @Override public void showBluetoothEnable() {
        dismissDialog();
        loadingDialog = new AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.text_bluetooth_need_enable))
            .setPositiveButton(getString(R.string.text_button_ok), new EnableBluetoothListener(this))
            .setNegativeButton(getString(R.string.text_button_cancel), new DismissDialogListener(this))
            .show();
    }
    
    @Override public void showForgetDeviceFromMobilePhoneMessage() {
    
        MessageKind messageKind = MessageKind.SUCCESS;
        String message = getString(R.string.text_bluetooth_message_forget_device);
        showToast(messageKind, message, ToastAlignment.BOTTOM, ToastLength.LONG);
    }
    
    /**
     * Acts only on a BleScanDeviceItem whose address has an entry in the presenter's device map;
     * any other tap is a no-op. In boot mode the boot message is shown. In pairing mode, no bond
     * on either side launches SelectDeviceLambda, a device bond launches SelectDeviceDelayLambda
     * whatever the phone reports, and a phone-only bond shows the not-bonded message. In any other
     * mode, both bonds open the check screen; otherwise the user is asked to enter pairing mode.
     * Example: PAIRING, hasDeviceBond false, hasPhoneBond true ends in showNotBondedMessage.
     */
    @Override public void onItemClick(int position, final View view, final ListItem item) {
        BleScanDeviceItem ble = null;
        if ((item instanceof BleScanDeviceItem)) {
            ble = (BleScanDeviceItem)item;
        }
        if (ble == null) {
            return;
        }
        ScanBluetoothDevicePresenter presenter = getPresenter();
        String address = ble.address;
        Objects.requireNonNull(presenter);
        DeviceScanResult deviceState = presenter.getDevices().get(address);
        if (deviceState != null) {
            // route by the system's mode and by where the bond is known
            PairingMode mode = deviceState.getState();
            if (mode == PairingMode.BOOT) {
                ((CheckDeviceView) presenter.getViewState()).showSystemIsInBootModeMessage();
            } else if (mode == PairingMode.PAIRING) {
                boolean bonded = deviceState.getHasDeviceBond();
                if (!bonded && !deviceState.getHasPhoneBond()) {
                    presenter.safeLaunch(presenter.getRootJob(), (scope, continuation) -> new SelectDeviceLambda(presenter, deviceState).invoke(continuation));
                } else if (bonded) {
                    presenter.safeLaunch(presenter.getRootJob(), (scope, continuation) -> new SelectDeviceDelayLambda(presenter, deviceState).invoke(continuation));
                } else {
                    ((CheckDeviceView) presenter.getViewState()).showNotBondedMessage();
                }
            } else if (deviceState.getHasDeviceBond() && deviceState.getHasPhoneBond()) {
                presenter.safeLaunch(new SelectDeviceContinuation(presenter, deviceState, null));
            } else {
                ((CheckDeviceView) presenter.getViewState()).showPutSystemToPairingModeMessage();
            }
        }
    }
    
    /**
     * Stores the list, then switches the screen: an empty list clears the adapter and shows the
     * loading container, while a non-empty one shows the content and merges devices into the
     * adapter. Visibility changes only when it differs, and a view being hidden gets alpha 1 so it
     * is opaque when shown again.
     */
    @Override public void setData(final Object data) {
        DeviceList deviceList = (DeviceList) data;
        deviceListStateDelegate.setValue($$delegatedProperties[1], deviceList);
        if(deviceList.devices.isEmpty()) {
            getAdapter().clearItems();
            View loadingContainer = getBinding().loadingContainer;
            if(loadingContainer.getVisibility() == View.GONE) {
                loadingContainer.setVisibility(View.VISIBLE);
            }
            View contentView = getBinding().contentView;
            if(contentView.getVisibility() == View.VISIBLE) {
                contentView.setVisibility(View.GONE);
                contentView.setAlpha(1.0f);
            }
        } else {
            View loadingContainer = getBinding().loadingContainer;
            if(loadingContainer.getVisibility() == View.VISIBLE) {
                loadingContainer.setVisibility(View.GONE);
                loadingContainer.setAlpha(1.0f);
            }
            View contentView = getBinding().contentView;
            if(contentView.getVisibility() == View.GONE) {
                contentView.setVisibility(View.VISIBLE);
            }
            DeviceListAdapter adapter = getAdapter();
            List devices = deviceList.devices;
            Objects.requireNonNull(adapter);
            if(!devices.isEmpty()) {
                // replace known devices in place, append new ones
                for (int index = 0, count = devices.size(); index < count; index++) {
                    // Matching uses the items' equals, and adapter entries missing from the new
                    // list stay until an empty list clears them. Example: adapter [A, B] with new
                    // list [B2, C], where B2 equals B, becomes [A, B2, C].
                    int existing = adapter.items.indexOf(devices.get(index));
                    if (existing != -1) {
                        ((List) adapter.items).set(existing, devices.get(index));
                    } else {
                        ((List) adapter.items).add(devices.get(index));
                    }
                }
                // One full refresh follows the loop, because the individual set and add calls are
                // not reported to the adapter.
                adapter.notifyDataSetChanged();
            }
        }
    }
    
    @Override public void showSystemIsInBootModeMessage() {
    
        MessageKind messageKind = MessageKind.WARNING;
        String message = getString(R.string.text_bluetooth_message_system_is_in_boot);
    
        showToast(messageKind, message, ToastAlignment.BOTTOM, ToastLength.LONG);
    }
    
    /**
     * Location results arriving this way are handled the same as permission results: RESULT_OK
     * starts GPS observation in the presenter, and anything else shows the location warning; super
     * runs for every code.
     */
    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if(requestCode == REQUEST_GPS_PERMISSION) {
            if(resultCode == Activity.RESULT_OK) {
                getPresenter().startObserveGps();
            } else {
                MessageKind messageKind = MessageKind.WARNING;
                String message = getString(R.string.text_permission_bluetooth_location);
                
                showToast(messageKind, message, ToastAlignment.BOTTOM, ToastLength.LONG);
            }
        }
    
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    /**
     * Without setHasOptionsMenu, onCreateOptionsMenu and onOptionsItemSelected would never be
     * called for this fragment.
     */
    @Override public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }
    
    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        MenuItem menuItem = menu.add(0, menuItemId, 1, getString(R.string.text_scan_bluetooth_info));
        Context context = requireContext();
        
        int colorRes = R.attr.colorToolbarIconTint;
        Context context1 = requireContext();
        TypedValue value = new TypedValue();
        // The toolbar tint attribute is resolved with references followed; a value.data of 0 is
        // treated as unresolved and replaced.
        context1.getTheme().resolveAttribute(colorRes, value, true);
    
        int color = value.data;
        if(color == 0) {
            color = -65281;  // fallback color when the attribute is not resolved
        }
    
        int resId = R.drawable.ic_app_info;
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if(drawable == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // mutate gives this drawable its own state, so the tint does not alter other uses of the
        // same icon resource.
        Drawable drawable2 = drawable.mutate();
        drawable2.setTint(color);
        menuItem.setIcon(drawable2).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        super.onCreateOptionsMenu(menu, inflater);
    }
    
    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the info item is handled here; it opens the manual scan and consumes the event.
        if (item.getItemId() == menuItemId) {
            openManualScan();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Only the first grant result decides the outcome; an empty array, as when the request is
     * interrupted, counts as a denial and shows the warning.
     */
    @Override public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_GPS_PERMISSION) {
            boolean allowed = grantResults.length != 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if(allowed) {
                getPresenter().startObserveGps();
            } else {
                MessageKind messageKind = MessageKind.WARNING;
                String message = getString(R.string.text_permission_bluetooth_location);
                
                showToast(messageKind, message, ToastAlignment.BOTTOM, ToastLength.LONG);
            }
        }
    }
    
    /**
     * Starts in the loading state and underlines the scanInfo label, which opens ContinueListener
     * when tapped. It then wires the adapter into a vertical RecyclerView with a theme-coloured
     * divider and a spacing decoration, and refills the adapter from the saved device list.
     */
    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        getBinding().loadingContainer.setVisibility(View.VISIBLE);
        getBinding().contentView.setVisibility(View.GONE);
        getBinding().loadingHelp.setText(R.string.text_bluetooth_signal_scan_loading);
        getBinding().scanInfo.setText(R.string.text_button_scan_bluetooth_signal_info);
        CharSequence text = getBinding().scanInfo.getText();
        SpannableString string = new SpannableString(text);
        // The span runs from 0 to the full length, so the whole label is underlined;
        // EXCLUSIVE_EXCLUSIVE keeps it from spreading over text inserted at either end.
        string.setSpan(new UnderlineSpan(), 0, string.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        getBinding().scanInfo.setText(string, TextView.BufferType.SPANNABLE);
        getBinding().scanInfo.setOnClickListener(new ContinueListener(this));
        DeviceListAdapter adapter = getAdapter();
        adapter.itemClickListener = this;
        
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(),
            LinearLayoutManager.VERTICAL, false);
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        
        getBinding().recyclerView.setAdapter(getAdapter());
        
        Context context = requireContext();
        int orientation = linearLayoutManager.getOrientation();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, orientation);
        
        int colorRes = R.attr.colorListDivider;
        Context context1 = requireContext();
        TypedValue value = new TypedValue();
        context1.getTheme().resolveAttribute(colorRes, value, true);
        
        int color = value.data;
        if(color == 0) {
            color = -65281;  // fallback color when the attribute is not resolved
        }
        dividerItemDecoration.setDrawable(new ColorDrawable(color));
        getBinding().recyclerView.addItemDecoration(dividerItemDecoration);
    
        DpSpacingDecoration spaceItemDecoration = new DpSpacingDecoration(requireContext(), 16);
        
        getBinding().recyclerView.addItemDecoration(spaceItemDecoration);
        
        // Only a non-empty saved list is restored; an empty one leaves the adapter unchanged.
        if(!(((DeviceList) deviceListStateDelegate.getValue($$delegatedProperties[1])).devices.isEmpty())) {
            getAdapter().setItems(((DeviceList) deviceListStateDelegate.getValue($$delegatedProperties[1])).devices);
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter lives as long as the fragment while views come and go, so it is detached
        // before the view is destroyed to keep it from holding the old RecyclerView.
        getBinding().recyclerView.setAdapter(null);
        super.onDestroyView();
    }
    
    /**
     * Replaces any dialog with a progress dialog that an outside touch cannot close; cancelling it
     * calls CancelScanListener. It is kept in loadingDialog so a later showBondedMessage or
     * showCheckSystemFragment closes it.
     */
    @Override public void showBondingMessage() {
        dismissDialog();
        
        Context context = requireContext();
        ProgressDialog progressDialog = new ProgressDialog(context);
        String msg = getString(R.string.text_bluetooth_device_try_bond);
        AlertDialog dialog = progressDialog.buildProgressDialog(msg);
        dialog.setOnCancelListener(new CancelScanListener(this));
        dialog.setCanceledOnTouchOutside(false);
        loadingDialog = dialog;
        if(dialog != null) {
            dialog.show();
        }
    }
    
    /**
     * Replaces any dialog with one asking to turn on GPS; OK goes to OpenLocationSettingsListener
     * and Cancel goes to OkDismissListener.
     */
    @Override public void showGpsEnable() {
        dismissDialog();
        loadingDialog = new AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.text_permission_bluetooth_enable_gps))
            .setPositiveButton(getString(R.string.text_button_ok), new OpenLocationSettingsListener(this))
            .setNegativeButton(getString(R.string.text_button_cancel), new OkDismissListener(this))
            .show();
    }
}
