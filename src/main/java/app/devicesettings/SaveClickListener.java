/*
 * Starts a save of the device settings when the fragment's save button is clicked. It calls
 * saveSettings on the presenter held by the fragment's presenterDelegate, using propertyDelegates
 * index 1.
 */
package app.devicesettings;

import android.view.View;

import ru.melritra.pandoraevo.ui.deviceSettings.DeviceSettingsPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {
    public final DeviceSettingsFragment fragment;

    public SaveClickListener(DeviceSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        DeviceSettingsFragment fragment = this.fragment;
        DeviceSettingsFragment.Companion companion = DeviceSettingsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        ((DeviceSettingsPresenter) fragment.presenterDelegate.getValue(fragment, DeviceSettingsFragment.propertyDelegates[1])).saveSettings();
    }
}
