/*
 * Hosts the manual pairing steps under a toolbar with a fixed title, and reaches its layout
 * through a view-binding delegate keyed by Kotlin property metadata.
 */
package ru.melritra.pandoraevo.ui.bluetooth.scanDevice.manual;

import android.view.View;

import app.bluetooth.viewstate.ScanManualFragment;
import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityScanBluetoothDevicesManualBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;

/**
 * The manual Bluetooth connection screen that the scan screen's menu opens: a toolbar and, in its
 * content view, ScanManualFragment's list of steps that put the alarm unit into pairing mode.
 */
public final class ScanBluetoothDeviceManualActivity extends BaseAuthPinLockedActivity {
    /**
     * Property metadata for the delegate: getBinding passes entry 0 as the property the delegate
     * serves.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[] {
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ScanBluetoothDeviceManualActivity.class), "binding",
            "getBinding()Lru/melritra/pandoraevo/databinding/ActivityScanBluetoothDevicesManualBinding;")
    };
    /**
     * The same array under a second name; both fields hold one instance.
     */
    public static final KProperty<Object>[] propertyDescriptors = delegatedProperties;
    /**
     * The lambda inflates the binding from the activity's own layout inflater when the delegate
     * first needs it.
     */
    public final ViewBindingProperty bindingDelegate = ActivityViewBindings.viewBindingActivity(this,
        (ScanBluetoothDeviceManualActivity activity) -> ActivityScanBluetoothDevicesManualBinding.inflate(activity.getLayoutInflater()));

    public final ActivityScanBluetoothDevicesManualBinding getBinding() {
        return (ActivityScanBluetoothDevicesManualBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public View getRootView() {
        // Goes through getBinding, so the first call here is what inflates the layout.
        return getBinding().getRoot();
    }

    @Override
    public void initViews() {
        setupToolbar(getBinding().toolbar.toolbar, true);
        setTitleResource(R.string.scan_bluetooth_device_manual_title);
        // Only a first start adds the fragment; after recreation the fragment manager has already
        // restored it in contentView.
        if (savedState == null) {
            replaceFragment(R.id.contentView, new ScanManualFragment());
        }
    }

    /**
     * Entry and exit use the same fade pair, so opening and leaving the screen look alike.
     */
    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
