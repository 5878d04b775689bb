/*
 * Click handler for the save button that asks the fragment's presenter to save the settings.
 */
package app.devicesettings.menu;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.melritra.pandoraevo.ui.deviceSettings.menu.DeviceSettingsMenuPresenter;

public final class DeviceSettingsSaveListener implements View.OnClickListener {
    public final DeviceSettingsMenuFragment fragment;

    public DeviceSettingsSaveListener(DeviceSettingsMenuFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reads the presenter through the fragment's delegate at click time, using presenter slot 1,
     * so it always gets the presenter the delegate currently holds instead of a cached one.
     */
    @Override
    public final void onClick(View view) {
        DeviceSettingsMenuFragment owner = this.fragment;
        KProperty<Object>[] properties = DeviceSettingsMenuFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ((DeviceSettingsMenuPresenter) owner.presenterDelegate.getValue(owner, DeviceSettingsMenuFragment.delegatedProperties[1])).saveSettings();
    }
}
