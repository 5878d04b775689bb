/*
 * Shows the device list screen on top of a pin-locked, signed-in base activity. The view binding
 * is inflated lazily from the layout inflater, and its root becomes the screen's root view.
 * initViews sets up the toolbar and, on a fresh start only, puts a DeviceListFragment into the
 * fragment container. Enter and exit use the same animation pair, and the home menu item is routed
 * to the back action.
 */
package ru.melritra.pandoraevo.ui.deviceList;

import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.device.list.ui.DeviceListFragment;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityDevicesBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;


public final class DeviceListActivity extends BaseAuthPinLockedActivity {

    /**
     * Kotlin property references passed as the property argument to the delegates' getValue; index
     * 0 is the binding reference.
     */
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceListActivity.class),
                    "binding", "getBinding()Lru/melritra/pandoraevo/databinding/ActivityDevicesBinding;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceListActivity.class),
                    "presenter", "getPresenter()Lru/melritra/pandoraevo/ui/deviceList/DeviceListPresenter;"))
    };

    public final ViewBindingProperty binding = by.kirich1409.viewbindingdelegate.ActivityViewBindings.viewBindingActivity(this, (DeviceListActivity activity) -> ActivityDevicesBinding.inflate(activity.getLayoutInflater()));

    public DeviceListActivity() {
        MvpDelegate mvpDelegate = getMvpDelegate();
        // Registers the presenter with the Moxy delegate
        new MoxyKtxDelegate<>(mvpDelegate, DeviceListPresenter.class.getName() + ".presenter",
                DeviceListPresenterFactory.instance);
    }

    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public View getRootView() {
        final CoordinatorLayout rootView =
                ((ActivityDevicesBinding) binding.getValue(this, delegatedProperties[0])).getRoot();
        return rootView;
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // The home item is consumed here by going back, and the method returns true; every other
        // item falls through to the base handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void initViews() {
        setupToolbar(((ActivityDevicesBinding) binding.getValue(this, delegatedProperties[0])).toolbar.toolbar, true);

        // After recreation the fragment manager already restores the fragment, so replacing it
        // again would add a second instance; only the title needs restoring.
        if (savedState == null) {
            replaceFragment(R.id.fragmentContainer, new DeviceListFragment());
        } else {
            restoreTitle();
        }
    }
}
