/*
 * Hosts the device map screen behind the app's PIN-locked auth base activity. It inflates
 * ActivityDevicesBinding, sets up the toolbar with a back arrow, and reads the map type and
 * optional track id from the launching intent. Those values go as arguments to a new
 * DeviceMapFragment placed in fragmentContainer. On recreation it leaves the restored fragment
 * alone and only restores the title, and opening and closing both use the same fade animations.
 */
package ru.melritra.pandoraevo.ui.map.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.devicemap.DeviceMapFragment;
import app.auth.view.AuthView;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.toolbar.AutoScrollToolbar;
import ru.melritra.pandoraevo.databinding.ActivityDevicesBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;


public final class DeviceMapActivity extends BaseAuthPinLockedActivity implements AuthView {

    /**
     * Property references for the Kotlin delegates: index 0 is binding, read by getRootView and
     * initViews, and index 1 is presenter.
     */
    public static final KProperty<Object>[] delegatedProperties;

    public final ViewBindingProperty binding = by.kirich1409.viewbindingdelegate.ActivityViewBindings.viewBindingActivity(this, (DeviceMapActivity activity) -> ActivityDevicesBinding.inflate(activity.getLayoutInflater()));

    /**
     * Starts at 1, but any launch with extras overwrites it. Bundle.getInt returns 0 for a missing
     * key, so extras without "map_type" give 0, not 1.
     */
    public int mapType = 1;
    /**
     * Null unless the intent carries "map_track_id"; while null, the key is left out of the
     * fragment arguments.
     */
    public Long trackId;

    // Property references used by the binding and presenter delegates
    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(DeviceMapActivity.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/ActivityDevicesBinding;");
        properties[0] = bindingProperty;
        PropertyReference1Impl presenterProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(DeviceMapActivity.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/map/activity/DeviceMapPresenter;");
        properties[1] = presenterProperty;
        delegatedProperties = properties;
    }

    public DeviceMapActivity() {
        DeviceMapPresenterFactory factory = DeviceMapPresenterFactory.INSTANCE;
        Class<DeviceMapPresenter> presenterClass = DeviceMapPresenter.class;
        MvpDelegate mvpDelegate = getMvpDelegate();
        // The key is the class name plus ".presenter", for example
        // ru.melritra.pandoraevo.ui.map.activity.DeviceMapPresenter.presenter.
        String key = presenterClass.getName() + "." + "presenter";
        new MoxyKtxDelegate<>(mvpDelegate, key, factory);
    }

    @Override
    public View getRootView() {
        CoordinatorLayout root = ((ActivityDevicesBinding) binding.getValue(this, delegatedProperties[0])).getRoot();
        return root;
    }

    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void initViews() {
        AutoScrollToolbar toolbar = ((ActivityDevicesBinding) binding.getValue(this, delegatedProperties[0])).toolbar.toolbar;
        setupToolbar(toolbar, true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mapType = extras.getInt("map_type");
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // could not be told apart from a real id of 0.
            if (extras.containsKey("map_track_id")) {
                trackId = extras.getLong("map_track_id");
            }
        }

        // Only a fresh start builds a fragment; after recreation the fragment manager restores the
        // previous one, so only the title needs restoring.
        if (savedState == null) {
            int type = mapType;
            Long track = trackId;
            Fragment fragment = new DeviceMapFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("map_type", type);
            if (track != null) {
                arguments.putLong("map_track_id", track.longValue());
            }
            fragment.setArguments(arguments);
            replaceFragment(R.id.fragmentContainer, fragment);
        } else {
            restoreTitle();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button, and returning true consumes the
        // event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}
