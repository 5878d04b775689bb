package ru.melritra.pandoraevo.ui.deviceSettings;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.devicesettings.menu.DeviceSettingsMenuFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ActivityAppSettingsBinding;
import ru.melritra.pandoraevo.ui.base.auth.BaseAuthPinLockedActivity;

import by.kirich1409.viewbindingdelegate.ActivityViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

/**
 * The alarm unit's settings screen, opened from the device menu. It reuses the app settings layout
 * and hosts DeviceSettingsMenuFragment in its fragmentContainer; the group editors the menu opens
 * replace it there. DeviceSettingsActivityPresenter follows the unit and leaves its programming
 * mode when the screen goes.
 */
public final class DeviceSettingsActivity extends BaseAuthPinLockedActivity {
    public final ViewBindingProperty binding = ActivityViewBindings.viewBindingActivity(this,
            (DeviceSettingsActivity activity) -> ActivityAppSettingsBinding.inflate(activity.getLayoutInflater()));

    public DeviceSettingsActivity() {
        // Registers the presenter with Moxy under the "<presenter class>.presenter" tag.
        new MoxyKtxDelegate<>(getMvpDelegate(), DeviceSettingsActivityPresenter.class.getName() + ".presenter",
                DeviceSettingsActivityPresenter::new);
    }

    @Override
    public View getRootView() {
        return ((ActivityAppSettingsBinding) binding.getValue(this, properties[0])).getRoot();
    }

    @Override
    public void initViews() {
        // The toolbar sits inside the included layout that carries the same id.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar).findViewById(R.id.toolbar);
        setupToolbar(toolbar, true);
        // After recreation the fragment manager brings back the fragments; only the title is restored.
        if (savedState == null) {
            replaceFragment(R.id.fragmentContainer, new DeviceSettingsMenuFragment());
        } else {
            restoreTitle();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setEnterTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void setExitTransition() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public static final KProperty<Object>[] properties = new KProperty[] {
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceSettingsActivity.class),
                    "binding", "getBinding()Lru/melritra/pandoraevo/databinding/ActivityAppSettingsBinding;"))
    };
}
